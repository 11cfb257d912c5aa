package com.cydefen.gaomi;

import android.app.Activity;
import android.content.Intent;

import com.cydefen.gaomi.base.App;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the app under Robolectric, its requests going to one in-process backend
 * stand-in (started before the app first reads Server.IP).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public abstract class AppTest {

    static BackendServer backend;

    @Before
    public void startBackend() {
        synchronized (AppTest.class) {
            if (backend == null) {
                backend = BackendServer.start(0);
                System.setProperty("gaomi.server", backend.baseUrl());
            }
        }
    }

    /** Idles the main looper until the condition holds, while background requests run. */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Opens the screen the app started last, as Android would, and checks which it is. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
