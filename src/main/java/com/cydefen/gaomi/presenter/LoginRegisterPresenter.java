/*
 * Builds and sends the account requests for login, SMS code sending, registration, password reset
 * and phone-number change, each to a path under Server.IP through the inherited post or postString
 * helper. Each method that checks input stops at the first failed check, shows a message and calls
 * iView.dismissLoading, so the view's loading state is cleared without any request being sent.
 * Each request also copies its signed fields into a map, passes it to QfpayUtil.sign and adds the
 * result as the "sign" body parameter. Login's reply is parsed as User; the other replies go to
 * the listener through postString.
 */
package com.cydefen.gaomi.presenter;

import android.text.TextUtils;

import com.cydefen.gaomi.base.BasePresenter;
import com.cydefen.gaomi.base.IView;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.base.Server;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.User;
import com.cydefen.gaomi.util.QfpayUtil;
import com.cydefen.gaomi.util.Validate;
import com.coder.zzq.smartshow.toast.SmartToast;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

public class LoginRegisterPresenter extends BasePresenter {

    /**
     * Replaced by a new HashMap at the start of every request build, so it only holds the signed
     * fields of the most recent call.
     */
    Map<String, Object> map;

    public LoginRegisterPresenter(IView iView) {
        super(iView);
    }

    /**
     * No input checks run here; mobile and password are sent as given, and the reply is mapped to
     * User before reaching the listener.
     */
    public void login(String mobile, String password, OnRequestListener<User> onRequestListener) {
        RequestParams requestParams = new RequestParams(Server.IP + "/logon/logon");
        requestParams.addBodyParameter("mobile", mobile);
        requestParams.addBodyParameter("password", password);

        map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        // The sign covers exactly the entries put into map, so a body parameter added without a
        // matching map entry is sent unsigned.
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams, "登录失败，请检查您的网络连接", User.class, onRequestListener);
    }

    /**
     * Takes a raw OnRequestListener, so the reply type is not fixed by this signature.
     */
    public void smsSend(String mobile, OnRequestListener onRequestListener) {
        if (!Validate.validatePhoneNum(mobile)) {
            iView.showToast("请输入正确的手机号码");
            iView.dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams(Server.IP + "/logon/sms");
        requestParams.addBodyParameter("mobile", mobile);

        map = new HashMap<>();
        map.put("mobile", mobile);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams, "发送失败，请检查您的网络连接", onRequestListener);

    }

    /**
     * 发送带类型参数的短信验证码
     */

    public void smsSend(String mobile, int type, OnRequestListener onRequestListener) {
        if (!Validate.validatePhoneNum(mobile)) {
            iView.showToast("请输入正确的手机号码");
            iView.dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams(Server.IP + "/logon/sms");
        requestParams.addBodyParameter("mobile", mobile);
        // type goes in through addParameter while mobile is a body parameter, but both enter the
        // sign map; type is signed as an Integer, not a String.
        requestParams.addParameter("type", type);
        map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams, "发送失败，请检查您的网络连接", onRequestListener);

    }

    public void register(String mobile, String code, String password1, String password2, boolean register, OnRequestListener<String> onRequestListener) {
        if (!Validate.validatePhoneNum(mobile)) {
            iView.showToast("请输入正确的手机号码");
            iView.dismissLoading();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            iView.showToast("请输入短信验证码");
            iView.dismissLoading();
            return;
        }

        if (TextUtils.isEmpty(password1)) {
            iView.showToast("请输入密码！");
            iView.dismissLoading();
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            iView.showToast("请确认输入密码！");
            iView.dismissLoading();
            return;
        }
        // By this point both passwords are non-empty, because TextUtils.isEmpty also rejects null,
        // so equals cannot be called on a null password1.
        if (!password1.equals(password2)) {
            // This message and the one below go through SmartToast directly, while the other
            // checks use iView.showToast.
            SmartToast.show("输入的密码不一致，请检查");
            iView.dismissLoading();
            return;
        }

        // register carries the agreement checkbox state; false stops the request just like an
        // invalid field.
        if (!register) {
            SmartToast.show("请勾选星云注册协议");
            iView.dismissLoading();
            return;
        }

        RequestParams requestParams = new RequestParams(Server.IP + "/logon/register");
        // mobile is added with addParameter and the password and code fields as body parameters,
        // yet all four are signed.
        requestParams.addParameter("mobile", mobile);
        requestParams.addBodyParameter("password1", password1);
        requestParams.addBodyParameter("password2", password2);
        requestParams.addBodyParameter("code", code);
        map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password1", password1);
        map.put("password2", password2);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams, "注册失败，请检查您的网络连接", onRequestListener);
    }

    public void forget_password(String mobile, String code, String password1, String password2, OnRequestListener<String> onRequestListener) {
        if (!Validate.validatePhoneNum(mobile)) {
            iView.showToast("请输入正确的手机号码");
            iView.dismissLoading();
            return;
        }
        // Equality is checked before the empty checks, so password1 must be non-null on entry; two
        // empty passwords pass here and are then stopped by the empty check below.
        if (!password1.equals(password2)) {
            SmartToast.show("输入的密码不一致，请检查");
            iView.dismissLoading();
            return;
        }
        if (TextUtils.isEmpty(password1)) {
            iView.showToast("请输入密码！");
            iView.dismissLoading();
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            iView.showToast("请确认输入密码！");
            iView.dismissLoading();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            iView.showToast("请输入验证码！");
            iView.dismissLoading();
            return;
        }
        // The fields and signing match register; only the endpoint path differs.
        RequestParams requestParams = new RequestParams(Server.IP + "/logon/forget_password");
        requestParams.addParameter("mobile", mobile);
        requestParams.addBodyParameter("password1", password1);
        requestParams.addBodyParameter("password2", password2);
        requestParams.addBodyParameter("code", code);
        map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password1", password1);
        map.put("password2", password2);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams, "注册失败，请检查您的网络连接", onRequestListener);
    }

    public void reset_phone(String mobile, String code, OnRequestListener<String> onRequestListener) {
        if (!Validate.validatePhoneNum(mobile)) {
            iView.showToast("请输入正确的手机号码");
            iView.dismissLoading();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            iView.showToast("请输入验证码！");
            iView.dismissLoading();
            return;
        }

        RequestParams requestParams = new RequestParams(Server.IP + "/center/mobile_edit");
        // Requires Saver.getUser() to return the logged-in user, since its session_id is read once
        // for the parameter and again for the sign map.
        requestParams.addParameter("session_id", Saver.getUser().getSession_id());
        // The new number goes as mobile_new; the current number is not sent, only the session.
        requestParams.addBodyParameter("mobile_new", mobile);
        requestParams.addBodyParameter("code", code);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("mobile_new", mobile);
        map.put("code", code);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams, "重置失败，请检查您的网络连接", onRequestListener);
    }
}
