/*
 * Checks, through the app's presenters against the shared backend, the responses the account flows
 * depend on: status codes, messages and data. Answer records the code from onFlagGet, the message
 * from onRequestFailed and the data from onRequestSuccess. Its await() waits for a non-zero code.
 * The sign test also posts raw forms over HttpURLConnection, so the backend sees exactly the sign
 * given.
 */
package com.cydefen.gaomi;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cydefen.gaomi.base.IView;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.AccountBean;
import com.cydefen.gaomi.pojo.User;
import com.cydefen.gaomi.pojo.UserInfo;
import com.cydefen.gaomi.presenter.LoginRegisterPresenter;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.MainActivity;
import com.cydefen.gaomi.ui.activity.login.LoginActivity;
import com.cydefen.gaomi.util.QfpayUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contracts the account jobs rest on, through the app's presenters against the backend stand-in. */
public class BackendContractTest extends AppTest {

    @Test
    public void registerThenLogIn() throws Exception {
        String mobile = register(newMobile());
        LoginRegisterPresenter presenter = new LoginRegisterPresenter(screen());
        Answer<User> user = new Answer<>();
        presenter.login(mobile, PASSWORD, user);
        // The code arrives through onFlagGet; 200 is what the tests treat as success.
        assertEquals(200, user.await());
        assertEquals(mobile, user.data.getPhone());
        assertFalse(user.data.getSession_id().isEmpty());
        // Stores the logged-in user before the account request, which must then report this same
        // mobile.
        Saver.login(user.data);
        Answer<AccountBean> account = new Answer<>();
        new UserPresenter(screen()).account(account);
        assertEquals(200, account.await());
        assertEquals(mobile, account.data.getMobile());

        Answer<String> again = new Answer<>();
        // Asks for a code for a mobile that is already registered, passing the extra argument 1,
        // and expects a refusal with the already-registered message.
        presenter.smsSend(mobile, 1, again);
        assertNotEquals(200, again.await());
        assertEquals("该手机号已注册", again.msg);
        Answer<User> wrong = new Answer<>();
        presenter.login(mobile, PASSWORD + "x", wrong);
        assertNotEquals(200, wrong.await());
        assertEquals("密码错误", wrong.msg);
        Answer<User> unknown = new Answer<>();
        // A fresh mobile that was never registered gets the not-registered message.
        presenter.login(newMobile(), PASSWORD, unknown);
        assertNotEquals(200, unknown.await());
        assertEquals("该手机号未注册", unknown.msg);
    }

    /** A session the backend does not know gets 201: a made-up one, and one a password reset ended. */
    @Test
    public void badSessionGets201() throws Exception {
        String mobile = logIn();
        User forged = Saver.getUser();
        String real = forged.getSession_id();
        // Appending a character makes a session the backend has never issued.
        forged.setSession_id(real + "x");
        Saver.login(forged);
        Answer<AccountBean> account = new Answer<>();
        new UserPresenter(screen()).account(account);
        assertEquals(201, account.await());
        // A 201 comes with no data, so the success callback never set it.
        assertNull(account.data);

        // Puts the real session back, so that only the password reset below can end it.
        forged.setSession_id(real);
        Saver.login(forged);
        LoginRegisterPresenter presenter = new LoginRegisterPresenter(screen());
        Answer<String> sms = new Answer<>();
        presenter.smsSend(mobile, sms);
        assertEquals(200, sms.await());
        Answer<String> reset = new Answer<>();
        presenter.forget_password(mobile, backend.smsCode(mobile), "new" + PASSWORD, "new" + PASSWORD, reset);
        assertEquals(200, reset.await());
        account = new Answer<>();
        new UserPresenter(screen()).account(account);
        // The session that worked before the reset is refused now.
        assertEquals(201, account.await());
    }

    /** The trial runs from registration by the backend's clock; once over, the mine tab's cloud is closed. */
    @Test
    public void expiredTrialIsStoppedAtTheGate() throws Exception {
        String mobile = logIn();
        Answer<UserInfo> info = new Answer<>();
        new UserPresenter(screen()).getUserInfo(info);
        assertEquals(200, info.await());
        // A newly registered user is within the trial, and defaults is 0.
        assertEquals(0, info.data.getDefaults());
        // ageUser is called with days − 1 and later with 1, e.g. 6 and then 1 if days were 7.
        // defaults stays 0 after the first call and becomes 1 after the second.
        backend.ageUser(mobile, info.data.getDays() - 1);
        info = new Answer<>();
        new UserPresenter(screen()).getUserInfo(info);
        info.await();
        assertEquals(0, info.data.getDefaults());
        backend.ageUser(mobile, 1);
        info = new Answer<>();
        new UserPresenter(screen()).getUserInfo(info);
        info.await();
        assertEquals(1, info.data.getDefaults());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTest.tap(home.findViewById(R.id.rb_main_mine));
        // The expected text is built from days, and it includes the space the screen shows before
        // the last word.
        String tips = "您" + info.data.getDays() + "天试用期限已过，无法 查看档案";
        // Waits for the nickname to load before tapping the cloud tab, so the tap meets the loaded
        // trial state.
        await(() -> ((TextView) home.findViewById(R.id.tv_nick)).getText().length() > 0);
        HomeTest.tap(home.findViewById(R.id.tab_cloud));
        assertEquals(tips, ((TextView) HomeTest.lastWindow().findViewById(R.id.tv_tips)).getText().toString());
        // The tab showed the tips window and started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The sign: sorted keys, nulls left out, any change of key or value changes it; the backend refuses a wrong one. */
    @Test
    public void signRule() throws Exception {
        Map<String, Object> a = new HashMap<>();
        a.put("mobile", "13800000000");
        a.put("type", 1);
        // A reverse-order map with type as the String "1" and a null value must sign the same as
        // the plain map, because sign re-sorts, uses String.valueOf and skips nulls.
        Map<String, Object> b = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        b.put("type", "1");
        b.put("mobile", "13800000000");
        b.put("nothing", null);
        assertEquals(QfpayUtil.sign(a), QfpayUtil.sign(b));
        assertTrue(QfpayUtil.sign(a).matches("[0-9a-f]{32}"));
        // Changing only a value changes the sign.
        b.put("type", 2);
        assertNotEquals(QfpayUtil.sign(a), QfpayUtil.sign(b));
        b.remove("type");
        // Changing only a key name changes the sign as well.
        b.put("typ", 1);
        assertNotEquals(QfpayUtil.sign(a), QfpayUtil.sign(b));

        String mobile = register(newMobile());
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", mobile);
        login.put("password", PASSWORD);
        String sign = QfpayUtil.sign(login);
        assertEquals(200, post("logon/logon", login, sign).getIntValue("code"));
        // Dropping the first character and appending "0" keeps the length at 32 but alters the
        // sign.
        JSONObject refused = post("logon/logon", login, sign.substring(1) + "0");
        assertEquals(402, refused.getIntValue("code"));
        // A form with no sign at all is refused with the same 402.
        assertEquals(402, post("logon/logon", login, null).getIntValue("code"));
        login.put("password", PASSWORD + "x");
        // A sign made for the old password does not cover the changed password.
        assertEquals(402, post("logon/logon", login, sign).getIntValue("code"));
    }

    private static IView screen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** A form POST as xUtils sends it, with the given sign (none when null). */
    private static JSONObject post(String path, Map<String, Object> params, String sign) throws Exception {
        StringBuilder body = new StringBuilder();
        // Only values are URL-encoded; keys go in as they are, in the HashMap's iteration order.
        for (Map.Entry<String, Object> e : params.entrySet()) {
            body.append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8")).append('&');
        }
        // The sign goes last. With no sign the body ends with a trailing '&'.
        if (sign != null) body.append("sign=").append(sign);
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = c.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
        // getInputStream throws on an HTTP error status, so the 402 codes checked above come from
        // the JSON body.
        InputStream in = c.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // read returns -1 at end of stream, which ends the loop.
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return JSONObject.parseObject(buf.toString("UTF-8"));
    }

    /** What a presenter answered: the code, the message and the data. */
    static class Answer<T> extends OnRequestListener<T> {
        /**
         * Zero means no answer yet, and await relies on that.
         */
        int code;
        String msg;
        T data;

        @Override
        public void onRequestSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onFlagGet(int code) {
            this.code = code;
        }

        @Override
        public void onRequestFailed(String msg) {
            this.msg = msg;
        }

        /**
         * Waits for a non-zero code, then drains the main looper once more so anything the
         * presenter posted along with the code has run before msg or data are read.
         */
        int await() throws Exception {
            AppTest.await(() -> code != 0);
            ShadowLooper.idleMainLooper();
            return code;
        }
    }
}
