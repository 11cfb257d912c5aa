package com.cydefen.gaomi;

import com.cydefen.gaomi.ui.activity.login.LoginActivity;
import com.cydefen.gaomi.ui.activity.mine.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTest {

    @Test
    public void newInstallShowsSplashThenLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        LoginActivity login = next(LoginActivity.class);
        assertNotNull(login.findViewById(R.id.btn_login));
    }
}
