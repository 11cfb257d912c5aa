/*
 * Robolectric tests that drive the account screens against the shared in-process backend that
 * AppTest starts. Each test takes a fresh mobile from newMobile, so users never collide across
 * tests. The flow is: type into fields, tap, then either await a condition while the main looper
 * idles, or use next() to open the screen the app started last. Login outcomes are checked through
 * the login presenter directly, using logInResult.
 */
package com.cydefen.gaomi;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.LoginRegisterPresenter;
import com.cydefen.gaomi.ui.MainActivity;
import com.cydefen.gaomi.ui.activity.login.LoginActivity;
import com.cydefen.gaomi.ui.activity.login.RegisterActivity;
import com.cydefen.gaomi.ui.activity.login.RegisterAgrActivity;
import com.cydefen.gaomi.ui.activity.mine.AccountActivity;
import com.cydefen.gaomi.ui.activity.mine.ResetPassActivity;
import com.cydefen.gaomi.ui.activity.mine.ResetPhoneActivity;
import com.cydefen.gaomi.ui.activity.mine.SettingActivity;
import com.cydefen.gaomi.ui.activity.mine.SplashActivity;
import com.cydefen.gaomi.util.Validate;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.cydefen.gaomi.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, register, log in, reset password, change phone, log out. */
public class AccountTest extends AppTest {

    @Test
    public void registerOnScreenThenLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Opening registration starts RegisterActivity, which next() takes from the started
        // intents and builds.
        tap(login.findViewById(R.id.txt_register));
        RegisterActivity register = next(RegisterActivity.class);
        String mobile = newMobile();
        type(register, R.id.et_phone, mobile);
        final Button code = register.findViewById(R.id.btn_get_code);
        tap(code);
        // Waits for the get-code button to turn disabled before reading the toast, so the send
        // request has come back.
        await(() -> !code.isEnabled());
        assertEquals("已发送成功，请查看", ShadowToast.getTextOfLatestToast());
        // The backend keeps the code it generated for each mobile, so the test types the real
        // code.
        type(register, R.id.et_code, backend.smsCode(mobile));
        type(register, R.id.et_pass, PASSWORD);
        type(register, R.id.et_confirm_pass, PASSWORD);
        tap(register.findViewById(R.id.toAgreement));
        RegisterAgrActivity agreement = next(RegisterAgrActivity.class);
        // Waits until the agreement screen shows its title, then goes back to ticking the box on
        // the register screen, which is still alive.
        await(() -> HomeTest.shown(agreement, "用户注册协议") != null);
        tap(register.findViewById(R.id.cb_agreement));
        tap(register.findViewById(R.id.btn_register));
        await(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // The same login screen from the start is reused; the second it waits first keeps this tap
        // from being ignored.
        logInOnScreen(login, mobile, PASSWORD);
        // The login state is set only after the backend answers, so it is awaited rather than
        // asserted straight away.
        await(() -> Saver.getLoginState());
        next(MainActivity.class);
        assertEquals(mobile, Saver.getUser().getPhone());
    }

    @Test
    public void wrongPasswordShowsBackendMessageAndStays() throws Exception {
        String mobile = register(newMobile());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logInOnScreen(login, mobile, "wrong" + PASSWORD);
        // Awaits the exact message, because the toast is empty until the answer arrives.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Saver.getLoginState());
        assertFalse(login.isFinishing());
        // Nothing was started, which shows that the failed login left the app on the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        String mobile = register(newMobile());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.txt_forget));
        ResetPassActivity reset = next(ResetPassActivity.class);
        type(reset, R.id.et_phone, mobile);
        tap(reset.findViewById(R.id.btn_get_code));
        // The reset screen is not checked for a toast, so the code stored by the backend signals
        // that the send has gone through.
        await(() -> backend.smsCode(mobile) != null);
        type(reset, R.id.et_code, backend.smsCode(mobile));
        type(reset, R.id.et_pass, "new" + PASSWORD);
        type(reset, R.id.et_confirm_pass, "new" + PASSWORD);
        tap(reset.findViewById(R.id.btn_reset_pass));
        // Peeks instead of taking the intent, so that next() can still consume it and check that
        // it is LoginActivity.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(LoginActivity.class);

        // After the reset, the old password is refused and only the new one logs in.
        assertEquals("密码错误", logInResult(mobile, PASSWORD));
        assertEquals("", logInResult(mobile, "new" + PASSWORD));
    }

    @Test
    public void changePhoneThenLogInWithNewNumber() throws Exception {
        String old = logIn();
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class).setup();
        AccountActivity account = controller.get();
        tap(account.findViewById(R.id.tab_phone));
        // Pauses and stops the account screen as Android would when another screen covers it.
        controller.pause().stop();
        ResetPhoneActivity reset = next(ResetPhoneActivity.class);
        // The reset screen starts filled with the current number.
        assertEquals(old, ((TextView) reset.findViewById(R.id.et_phone)).getText().toString());
        String mobile = newMobile();
        type(reset, R.id.et_new_phone, mobile);
        tap(reset.findViewById(R.id.btn_get_code));
        await(() -> backend.smsCode(mobile) != null);
        type(reset, R.id.et_code, backend.smsCode(mobile));
        tap(reset.findViewById(R.id.btn_reset_phone));
        await(reset::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        // Bringing the account screen back is what makes it show the new number, which is awaited
        // in tv_mobile.
        controller.restart().resume();
        await(() -> mobile.equals(((TextView) account.findViewById(R.id.tv_mobile)).getText().toString()));

        assertEquals("", logInResult(mobile, PASSWORD));
        // The old number is no longer registered at all.
        assertEquals("该手机号未注册", logInResult(old, PASSWORD));
    }

    @Test
    public void logOutThenNextStartShowsLogin() throws Exception {
        logIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.btn_logout));
        // android.R.id.button1 is the dialog's positive button, which confirms the logout.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        next(LoginActivity.class);
        assertFalse(Saver.getLoginState());

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper two seconds, so a start the splash screen posted with a delay
        // runs before the check for LoginActivity.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        next(LoginActivity.class);
    }

    /** The register checks run in their order; each shows its message and sends nothing (the code stays unused). */
    @Test
    public void registerChecksInOrderAndSendNothing() throws Exception {
        String mobile = newMobile();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone, mobile);
        tap(register.findViewById(R.id.btn_get_code));
        await(() -> !register.findViewById(R.id.btn_get_code).isEnabled());
        // Each row gives a field name, the text put into it and the toast expected. Fields keep
        // their earlier text, so each row fixes the previous failure and exposes the next check,
        // e.g. the second row puts back the valid mobile and leaves the code empty.
        String[][] steps = {
                {"et_phone", "1390000", "请输入正确的手机号码"},
                {"et_phone", mobile, "请输入短信验证码"},
                {"et_code", backend.smsCode(mobile), "请输入密码！"},
                {"et_pass", PASSWORD, "请确认输入密码！"},
                {"et_confirm_pass", PASSWORD + "x", "输入的密码不一致，请检查"},
                {"et_confirm_pass", PASSWORD, "请勾选星云注册协议"},
        };
        for (String[] step : steps) {
            // Turns a field name such as "et_code" into its R.id value at run time.
            type(register, register.getResources().getIdentifier(step[0], "id", register.getPackageName()), step[1]);
            tap(register.findViewById(R.id.btn_register));
            // Here nothing should come back, so there is no condition to await, only a short wait
            // for a request that might have gone out.
            settle();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        tap(register.findViewById(R.id.cb_agreement));
        tap(register.findViewById(R.id.btn_register));
        await(register::isFinishing);
        // The code sent before the failed attempts still registers, which shows that none of them
        // used it up.
        assertEquals("", logInResult(mobile, PASSWORD));
    }

    /** The phone rule (Validate) and its use: a wrong number shows the message and asks for no code. */
    @Test
    public void phoneCheck() throws Exception {
        assertTrue(Validate.validatePhoneNum("13800000000"));
        assertTrue(Validate.validatePhoneNum("19912345678"));
        // Null, empty, starting with 12, ten digits, twelve digits, a letter, and a leading space
        // each fail.
        for (String bad : new String[]{null, "", "12800000000", "1380000000", "138000000001", "1380000000a", " 13800000000"}) {
            assertFalse(bad, Validate.validatePhoneNum(bad));
        }
        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class).setup().get();
        type(reset, R.id.et_phone, "12800000000");
        tap(reset.findViewById(R.id.btn_get_code));
        settle();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // No code exists for the bad number, so no request reached the backend.
        assertNull(backend.smsCode("12800000000"));
        // The button stays enabled because no countdown started.
        assertTrue(reset.findViewById(R.id.btn_get_code).isEnabled());
    }

    /** Lets a request that may have been sent come back. */
    private static void settle() throws Exception {
        // Thirty rounds of 10 ms of looper time plus 10 ms of real time, about 300 ms in all, give
        // background requests time to answer.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps login as a person would (the button ignores a second tap within a second). */
    private static void logInOnScreen(LoginActivity login, String mobile, String password) throws Exception {
        // Waits a second before typing so the tap falls outside the button's one-second window.
        Thread.sleep(1000);
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_pass, password);
        tap(login.findViewById(R.id.btn_login));
    }

    /** The login presenter's answer: "" when it logs in, otherwise the backend's message. */
    private static String logInResult(String mobile, String password) throws Exception {
        // An array lets the anonymous listener write the result. Null means there is no answer
        // yet, "" means success, and anything else is the backend's message.
        final String[] result = {null};
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new LoginRegisterPresenter(screen).login(mobile, password, new OnRequestListener<com.cydefen.gaomi.pojo.User>() {
            @Override
            public void onRequestSuccess(com.cydefen.gaomi.pojo.User user) {
                result[0] = "";
            }

            @Override
            public void onRequestFailed(String msg) {
                result[0] = msg;
            }
        });
        // Idles the main looper until either callback has filled the slot, or fails after ten
        // seconds.
        await(() -> result[0] != null);
        return result[0];
    }
}
