/*
 * Drives the splash screen under Robolectric and checks which screen it opens next: login on a
 * fresh install, home once logged in, or a lock screen when lock flags are saved. Each case builds
 * the splash activity, advances the main looper, then takes the started activity from the
 * inherited next helper.
 */
package com.cydefen.gaomi;

import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.ui.MainActivity;
import com.cydefen.gaomi.ui.activity.login.LoginActivity;
import com.cydefen.gaomi.ui.activity.mine.OpenPatternPswActivity;
import com.cydefen.gaomi.ui.activity.mine.SplashActivity;
import com.cydefen.gaomi.ui.activity.mine.VerifyFingerActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTest {

    @Test
    public void newInstallShowsSplashThenLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advancing the main looper clock by two seconds runs the splash screen's delayed tasks,
        // so its navigation has already happened when next looks for the started screen.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        LoginActivity login = next(LoginActivity.class);
        assertNotNull(login.findViewById(R.id.btn_login));
    }

    @Test
    public void loggedInUserGoesHome() throws Exception {
        logIn();
        start();
        next(MainActivity.class);
    }

    /** A lock comes before home: the fingerprint lock first, then the gesture lock (asked with gestureFlg 3). */
    @Test
    public void lockScreensComeFirst() throws Exception {
        logIn();
        Saver.putGestureFlag(true);
        start();
        OpenPatternPswActivity pattern = next(OpenPatternPswActivity.class);
        assertEquals(3, pattern.getIntent().getIntExtra("gestureFlg", -1));

        // The gesture flag is still saved at this point, so with both flags set the fingerprint
        // screen is the one expected.
        Saver.putFingerFlg(true);
        start();
        next(VerifyFingerActivity.class);
    }

    private static void start() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
    }
}
