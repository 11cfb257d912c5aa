package com.cydefen.gaomi;

import android.app.Activity;
import android.content.Intent;

import com.cydefen.gaomi.base.App;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.User;
import com.cydefen.gaomi.presenter.LoginRegisterPresenter;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.activity.login.LoginActivity;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendServer;
import standin.host.DeviceApps;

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
    static int users;
    static final String PASSWORD = "abc12345";

    @Before
    public void startBackend() throws Exception {
        synchronized (AppTest.class) {
            if (backend == null) {
                backend = BackendServer.start(0);
                System.setProperty("gaomi.server", backend.baseUrl());
            }
        }
        // ARouter's init runs once a JVM and keeps the first test's Application; each test has its own.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        DeviceApps.install(RuntimeEnvironment.getApplication());
    }

    /** Runs what a tap left pending (ButterKnife turns clicks back on from the main looper). */
    /** Answers and image loads still on their way land in this test, not in the next one's start. */
    @After
    public void idle() throws Exception {
        for (int quiet = 0, i = 0; quiet < 5 && i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            quiet = shadowOf(android.os.Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /** A new mobile number each call, so the tests' users never meet in the shared backend. */
    static String newMobile() {
        return String.format("1390000%04d", ++users);
    }

    /**
     * Registers a new user with the SMS code the backend stand-in made, and logs in as
     * LoginActivity does (the presenter's login, then Saver.login). Returns the mobile.
     */
    static String logIn() throws Exception {
        String mobile = register(newMobile());
        final User[] user = {null};
        new LoginRegisterPresenter(login()).login(mobile, PASSWORD, new OnRequestListener<User>() {
            @Override
            public void onRequestSuccess(User data) {
                user[0] = data;
            }
        });
        await(() -> user[0] != null);
        Saver.login(user[0]);
        return mobile;
    }

    static String register(String mobile) throws Exception {
        LoginRegisterPresenter presenter = new LoginRegisterPresenter(login());
        final int[] codes = {0, 0};
        presenter.smsSend(mobile, new OnRequestListener<String>() {
            @Override
            public void onRequestSuccess(String data) {
            }

            @Override
            public void onFlagGet(int code) {
                codes[0] = code;
            }
        });
        await(() -> codes[0] != 0);
        presenter.register(mobile, backend.smsCode(mobile), PASSWORD, PASSWORD, true, new OnRequestListener<String>() {
            @Override
            public void onRequestSuccess(String data) {
            }

            @Override
            public void onFlagGet(int code) {
                codes[1] = code;
            }
        });
        await(() -> codes[1] != 0);
        assertEquals(200, codes[1]);
        return mobile;
    }

    /** The app's presenter, reporting to a screen of its own. */
    static UserPresenter presenter() {
        return new UserPresenter(login());
    }

    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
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

    /** Lets the device's app that the screen started for a result (DeviceApps) answer it, as Android would. */
    static void answer(Activity screen) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        String app = started.intent.resolveActivity(screen.getPackageManager()).getClassName();
        Activity done = Robolectric.buildActivity(Class.forName(app).asSubclass(Activity.class), new Intent(started.intent)).setup().get();
        shadowOf(screen).receiveResult(started.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Opens the screen the app started last, as Android would, and checks which it is. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
