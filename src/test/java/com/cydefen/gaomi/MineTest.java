/*
 * Robolectric tests for the "mine" area: the profile on the main tab, editing personal info and
 * uploading photos, settings and logout, feedback, messages, teaching and web content pages, QR
 * code sharing and referral lists. Most tests log in with the inherited helpers, open a screen by
 * route or take the activity it starts, drive views with tap and poll with await until
 * server-backed content arrives. Several tests log in as other users to create data and then
 * restore the first user with Saver.login, so the session Saver holds is shared across steps and
 * the order of those calls matters. The package-private static helpers at the end build on the
 * same session and looper.
 */
package com.cydefen.gaomi;

import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.pojo.User;
import com.cydefen.gaomi.presenter.LoginRegisterPresenter;
import com.cydefen.gaomi.ui.MainActivity;
import com.cydefen.gaomi.ui.activity.login.LoginActivity;
import com.cydefen.gaomi.ui.activity.mine.AboutUsActivity;
import com.cydefen.gaomi.ui.activity.mine.CommitStatusActivity;
import com.cydefen.gaomi.ui.activity.mine.CustomerServiceActivity;
import com.cydefen.gaomi.ui.activity.mine.FeedBackActivity;
import com.cydefen.gaomi.ui.activity.mine.InDirectRecommActivity;
import com.cydefen.gaomi.ui.activity.mine.LevelExplainActivity;
import com.cydefen.gaomi.ui.activity.mine.MessageActivity;
import com.cydefen.gaomi.ui.activity.mine.MessageDetailActivity;
import com.cydefen.gaomi.ui.activity.mine.MyRecommActivity;
import com.cydefen.gaomi.ui.activity.mine.PersonalInfoActivity;
import com.cydefen.gaomi.ui.activity.mine.QrCodeActivity;
import com.cydefen.gaomi.ui.activity.mine.SettingActivity;
import com.cydefen.gaomi.ui.activity.mine.TeachDetailActivity;
import com.cydefen.gaomi.ui.activity.mine.TeachingCenterActivity;
import com.cydefen.gaomi.ui.activity.mine.TeamRuleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.host.DeviceApps;

import static com.cydefen.gaomi.TeamTest.confirm;
import static com.cydefen.gaomi.TeamTest.find;
import static com.cydefen.gaomi.TeamTest.ok;
import static com.cydefen.gaomi.TeamTest.open;
import static com.cydefen.gaomi.TeamTest.row;
import static com.cydefen.gaomi.TeamTest.text;
import static com.cydefen.gaomi.TeamTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts from AppTest's environment and relies on the helpers imported from TeamTest and
 * defined at the bottom of this class.
 */
public class MineTest extends AppTest {


    @Test
    public void mineTabShowsProfileTeamAndPendingBadge() throws Exception {
        // The leader's mobile is kept because the second user needs it to ask to join the leader's
        // team.
        String leaderMobile = logIn();
        User leader = Saver.getUser();
        ok(presenter()::add_my_goroup, "我的队");
        // A second logIn replaces the session with a new user, and that user's single join request
        // is what the badge later shows as "1".
        logIn();
        ok(presenter()::join_my_goroup_superior2, leaderMobile);
        // The leader is restored before MainActivity is built, so the tab shows the leader's
        // profile and team.
        Saver.login(leader);

        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_main_mine));
        await(() -> "我的队".equals(text(main, R.id.tv_group)));
        // The default nickname is "用户" followed by the mobile from index 7 on, so "abcdefg1234"
        // would give "用户1234".
        assertEquals("用户" + leaderMobile.substring(7), text(main, R.id.tv_nick));
        assertEquals("未授权", text(main, R.id.tv_warranty_status));
        assertEquals(View.VISIBLE, main.findViewById(R.id.qq_bzview).getVisibility());
        assertEquals("1", text(main, R.id.qq_bzview));
    }

    @Test
    public void personalInfoEditsAreKept() throws Exception {
        logIn();
        final PersonalInfoActivity info = open("/user/personalinfo", PersonalInfoActivity.class);
        // Waiting for the creation time confirms the profile has loaded before any field is
        // edited.
        await(() -> text(info, R.id.tv_createtime).length() > 0);
        ((EditText) info.findViewById(R.id.et_nickname)).setText("张经理");
        tap(info.findViewById(R.id.et_gender));
        // The gender choice opens in a separate window, so the women option is looked up under
        // popup() and not under the activity.
        TeamTest.find(popup(), R.id.tv_women, null).performClick();
        tap(info.findViewById(R.id.tv_industry));
        // Industry is chosen first because the job list depends on it; personalInfoRules shows the
        // toast when it is not.
        tap(row(TeamTest.find(popup(), 0, "金融")));
        tap(info.findViewById(R.id.tv_job));
        // The job list fills in after the industry is chosen, so the test waits for the row before
        // tapping it.
        await(() -> TeamTest.find(popup(), 0, "保险代理人") != null);
        tap(row(TeamTest.find(popup(), 0, "保险代理人")));
        ((EditText) info.findViewById(R.id.et_id_number)).setText("110101199003071234");
        ((EditText) info.findViewById(R.id.tv_job_number)).setText("A1024");
        tap(info.findViewById(R.id.btn_keep));
        // Saving finishes the screen, and the next screen opened then shows the stored values.
        await(info::isFinishing);

        final PersonalInfoActivity again = open("/user/personalinfo", PersonalInfoActivity.class);
        await(() -> "张经理".equals(text(again, R.id.et_nickname)));
        assertEquals("女", text(again, R.id.et_gender));
        assertEquals("金融", text(again, R.id.tv_industry));
        assertEquals("保险代理人", text(again, R.id.tv_job));
        assertEquals("110101199003071234", text(again, R.id.et_id_number));
        // The age is the current year minus 1990, which is the year inside the ID number entered
        // above.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1990), text(again, R.id.tv_age));
        assertEquals("A1024", text(again, R.id.tv_job_number));
    }

    @Test
    public void idCardPhotoIsTakenUploadedAndKept() throws Exception {
        logIn();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so tapping the card photo can start the camera
        // screen straight away.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final PersonalInfoActivity info = open("/user/personalinfo", PersonalInfoActivity.class);
        await(() -> text(info, R.id.tv_createtime).length() > 0);
        tap(info.findViewById(R.id.iv_card_positive));
        // The started intent is only recorded, so the camera activity is built by hand from that
        // same intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult toCamera = shadowOf(info).getNextStartedActivityForResult();
        com.cydefen.gaomi.ui.activity.mine.CameraActivity cameraScreen =
                Robolectric.buildActivity(com.cydefen.gaomi.ui.activity.mine.CameraActivity.class, toCamera.intent).setup().get();
        answer(cameraScreen);
        assertTrue(cameraScreen.isFinishing());
        // The camera's result code and intent are passed back to the info screen, as the framework
        // would do on return.
        shadowOf(info).receiveResult(toCamera.intent, shadowOf(cameraScreen).getResultCode(), shadowOf(cameraScreen).getResultIntent());
        // The upload runs in the background and reports success through this toast.
        await(() -> "身份证正面上传成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(info.findViewById(R.id.btn_keep));
        await(info::isFinishing);

        final PersonalInfoActivity again = open("/user/personalinfo", PersonalInfoActivity.class);
        final android.widget.ImageView front = (android.widget.ImageView) again.findViewById(R.id.iv_card_positive);
        await(() -> front.getDrawable() != null);
        // Only the front was photographed, so the back image stays empty after reloading.
        assertNull(((android.widget.ImageView) again.findViewById(R.id.iv_card_negative)).getDrawable());
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndShownOnTheMineTab() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        DeviceApps.picture(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera/me.jpg"), 300, 400);
        final PersonalInfoActivity info = open("/user/personalinfo", PersonalInfoActivity.class);
        await(() -> text(info, R.id.tv_createtime).length() > 0);
        final android.widget.ImageView head = (android.widget.ImageView) info.findViewById(R.id.iv_head);
        // The old drawable is kept so a change can be detected by reference.
        final Object before = head.getDrawable();
        tap(head);
        answer(info); // the gallery
        answer(info); // the crop
        // Comparing references shows that the cropped upload replaced the avatar.
        await(() -> head.getDrawable() != before);
        tap(info.findViewById(R.id.btn_keep));
        await(info::isFinishing);

        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_main_mine));
        // Once the main tab loads, the avatar that Saver stores is a server path containing
        // "/files/".
        await(() -> Saver.getAvator().contains("/files/"));
        await(() -> ((android.widget.ImageView) main.findViewById(R.id.iv_avatar)).getDrawable() != null);
    }

    @Test
    public void personalInfoRules() throws Exception {
        logIn();
        final PersonalInfoActivity info = open("/user/personalinfo", PersonalInfoActivity.class);
        await(() -> text(info, R.id.tv_createtime).length() > 0);
        tap(info.findViewById(R.id.tv_job));
        // Choosing a job before an industry is refused with a toast.
        assertEquals("请先选择行业", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_id_number)).setText("11010119X0030712");
        // The ID number is checked as soon as the text changes, and an invalid one leaves the age
        // at "0".
        assertEquals("输入的身份证号码可能不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(info, R.id.tv_age));
    }

    @Test
    public void settingsEntriesVersionAndLogout() throws Exception {
        logIn();
        final SettingActivity setting = open("/user/setting", SettingActivity.class);
        // The version row shows the app's version name, and tapping it reports that no update
        // exists.
        assertEquals("1.0", text(setting, R.id.tv_version_name));
        tap(setting.findViewById(R.id.tab_version));
        await(() -> "您已经是最新版啦".equals(ShadowToast.getTextOfLatestToast()));

        tap(setting.findViewById(R.id.tab_about_us));
        // Each entry starts its own activity, which next takes from the started intents.
        AboutUsActivity about = next(AboutUsActivity.class);
        await(() -> html(about).contains("关于我们"));
        tap(setting.findViewById(R.id.tab_personal_info));
        next(PersonalInfoActivity.class);
        tap(setting.findViewById(R.id.tab_message));
        next(MessageActivity.class);

        tap(setting.findViewById(R.id.btn_logout));
        // Logout first asks for confirmation. Afterwards the login state is cleared, the settings
        // screen finishes and login opens.
        confirm();
        assertFalse(Saver.getLoginState());
        assertTrue(setting.isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void feedbackIsSentAndReportedDone() throws Exception {
        logIn();
        FeedBackActivity feedback = open("/user/feedback", FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加导出客户档案的功能");
        tap(feedback.findViewById(R.id.btn_commit));
        await(feedback::isFinishing);
        CommitStatusActivity done = next(CommitStatusActivity.class);
        assertTrue(withText(done, "提交成功") != null);
        // The status screen is shared and shows the feedback-specific message.
        assertEquals("意见反馈提交成功", text(done, R.id.tv_content));
    }

    @Test
    public void feedbackRefusesShortOrBlankText() throws Exception {
        logIn();
        FeedBackActivity feedback = open("/user/feedback", FeedBackActivity.class);
        EditText content = (EditText) feedback.findViewById(R.id.et_content);
        // Commit stays disabled while the text is empty and while it is short, and the tip is
        // shown.
        assertFalse(feedback.findViewById(R.id.btn_commit).isEnabled());
        content.setText("太短了");
        assertFalse(feedback.findViewById(R.id.btn_commit).isEnabled());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.tv_tips).getVisibility());
        // Ten spaces are long enough to enable the button, but the check on commit rejects blank
        // content with a toast.
        content.setText("          ");
        assertTrue(feedback.findViewById(R.id.btn_commit).isEnabled());
        tap(feedback.findViewById(R.id.btn_commit));
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        // Sleeping and then draining the looper lets any delayed work run, which shows that the
        // screen stays open and starts nothing.
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(feedback.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void messagesListAndDetail() throws Exception {
        logIn();
        final MessageActivity messages = open("/mine/message", MessageActivity.class);
        // The welcome message is waited for because the list loads from the server.
        await(() -> withText(messages, "欢迎使用") != null);
        tap(row(withText(messages, "欢迎使用")));
        final MessageDetailActivity detail = next(MessageDetailActivity.class);
        // The detail screen fetches its body separately, so the test waits for it.
        await(() -> text(detail, R.id.tv_content).contains("免费试用"));
        assertEquals("欢迎使用", text(detail, R.id.txt_title));
    }

    @Test
    public void messagesComeInPagesOfTen() throws Exception {
        String leaderMobile = logIn();
        User leader = Saver.getUser();
        ok(presenter()::add_my_goroup, "消息队");
        // Eleven users join, which gives more messages than one page holds.
        for (int i = 0; i < 11; i++) {
            logIn();
            ok(presenter()::join_my_goroup_superior2, leaderMobile);
        }
        Saver.login(leader);
        final MessageActivity messages = open("/mine/message", MessageActivity.class);
        final android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) messages.findViewById(R.id.recyclerView);
        // The first load stops at ten items.
        await(() -> list.getAdapter().getItemCount() >= 10);
        assertEquals(10, list.getAdapter().getItemCount());
        // A very large scroll reaches the end of the list and triggers loading of the next page.
        list.scrollBy(0, 100000);
        // Twelve is one more than the eleven joins.
        await(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void teachingCentreAndContentPages() throws Exception {
        logIn();
        final TeachingCenterActivity teaching = open("/user/teaching", TeachingCenterActivity.class);
        await(() -> withText(teaching, "如何创建团队") != null);
        tap(row(withText(teaching, "如何创建团队")));
        final TeachDetailActivity article = next(TeachDetailActivity.class);
        // The article's description and its web content are checked separately, the web content
        // through the last HTML loaded.
        await(() -> "我的页面进入我的团队".equals(text(article, R.id.tv_desc)));
        assertTrue(html(article).contains("创建团队"));

        // Each static page is opened and its loaded HTML is checked for a phrase it contains.
        assertTrue(loaded(open("/user/levelexplain", LevelExplainActivity.class)).contains("高级团队长"));
        assertTrue(loaded(open("/user/customerservice", CustomerServiceActivity.class)).contains("意见反馈"));
        assertTrue(loaded(open("/user/teamrule", TeamRuleActivity.class)).contains("新建团队规则"));
    }

    @Test
    public void qrCodeIsShownSavedAndShared() throws Exception {
        logIn();
        final QrCodeActivity qr = open("/user/qrcode", QrCodeActivity.class);
        final android.widget.ImageView image = (android.widget.ImageView) qr.findViewById(R.id.iv_qrcode);
        await(() -> image.getDrawable() != null);
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), "高秘分享码.png");
        // The file is deleted first, so its existence later proves that the save happened in this
        // test.
        saved.delete();
        tap(qr.findViewById(android.R.id.button1));
        // Sharing before saving is refused with a toast.
        assertEquals("请先保存二维码到手机", ShadowToast.getTextOfLatestToast());

        tap(withText(qr, "保存二维码到手机"));
        await(saved::isFile);
        tap(qr.findViewById(android.R.id.button1));
        // Share now opens an item dialog, and its first item leads to a chooser.
        android.app.AlertDialog board = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(board).clickOnItem(0);
        android.content.Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, and the shared link travels as
        // its text.
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        String link = send.getStringExtra(android.content.Intent.EXTRA_TEXT);
        // The link names the QR image by the current user's id.
        assertTrue(link, link.contains("/files/qrcode_" + Saver.getUser().getId() + ".png"));
        await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recommendationsAndARecommendedUsersOwn() throws Exception {
        logIn();
        User a = Saver.getUser();
        // b registers with a as referrer, and c registers with b as referrer, which gives a one
        // direct and one indirect referral.
        String b = registerReferred(a.getId());
        User bUser = logInAs(b);
        String c = registerReferred(bUser.getId());
        // a is restored as the session user before the list is opened.
        Saver.login(a);

        final MyRecommActivity mine = open("/user/myrecomm", MyRecommActivity.class);
        await(() -> "1人".equals(text(mine, R.id.tv_direct_count)));
        assertEquals("1人", text(mine, R.id.tv_indirect_count));
        // Tapping b's row opens b's own list, which shows c and a title naming b.
        tap(row(withText(mine, "用户" + b.substring(7))));
        final InDirectRecommActivity theirs = next(InDirectRecommActivity.class);
        await(() -> withText(theirs, "用户" + c.substring(7)) != null);
        assertTrue(withText(theirs, "用户" + b.substring(7) + "推荐") != null);
    }

    /** Registers a new user the way the QR code's link does: the registration carries the referrer's id. */
    static String registerReferred(int referrer) throws Exception {
        // A fresh mobile is used so each call registers a new account.
        String mobile = newMobile();
        TeamTest.Result<String> sms = new TeamTest.Result<>();
        // The SMS is sent through the app's presenter so that the backend issues a code, which
        // smsCode then reads.
        new LoginRegisterPresenter(Robolectric.buildActivity(LoginActivity.class).setup().get()).smsSend(mobile, sms);
        sms.await();
        java.util.Map<String, Object> form = new java.util.LinkedHashMap<>();
        form.put("mobile", mobile);
        form.put("code", backend.smsCode(mobile));
        form.put("password1", PASSWORD);
        form.put("password2", PASSWORD);
        form.put("referrer_id", referrer);
        // The signature is computed over a copy of the fields added so far and is then added last;
        // the LinkedHashMap keeps every field in insertion order in the body.
        form.put("sign", com.cydefen.gaomi.util.QfpayUtil.sign(new java.util.HashMap<>(form)));
        StringBuilder body = new StringBuilder();
        for (java.util.Map.Entry<String, Object> e : form.entrySet()) {
            // The body is form-encoded: pairs are joined by "&", and each value is turned into a
            // string and then URL-encoded as UTF-8.
            body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(java.net.URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        // The request goes straight to the backend's register endpoint and not through any screen.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "/logon/register").openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(body.toString().getBytes("UTF-8"));
        // The "\\A" delimiter makes Scanner return the whole reply as one token.
        String reply = new java.util.Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // The reply is the assertion message, so a failure shows the server's answer.
        assertTrue(reply, reply.contains("\"code\":200"));
        return mobile;
    }

    /**
     * Logs in through the presenter with the shared PASSWORD and blocks until the callback
     * delivers the user.
     */
    static User logInAs(String mobile) throws Exception {
        TeamTest.Result<User> user = new TeamTest.Result<>();
        new LoginRegisterPresenter(Robolectric.buildActivity(LoginActivity.class).setup().get()).login(mobile, PASSWORD, user);
        return user.await();
    }

    /**
     * Clicks, then drains the main looper, so work posted by the click has run before the next
     * assertion.
     */
    static void tap(View v) {
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Waits for the page's web view to receive non-empty HTML and returns it.
     */
    static String loaded(android.app.Activity page) throws Exception {
        await(() -> html(page).length() > 0);
        return html(page);
    }

    /**
     * Reads the HTML from the last loadDataWithBaseURL call on R.id.webView, or returns "" if none
     * was made, so it can be polled safely.
     */
    static String html(android.app.Activity page) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    /** The root view of the window (popup or dialog) shown last. */
    @SuppressWarnings("unchecked")
    static View popup() throws Exception {
        // Draining the looper first lets pending windows get added. The newest window is then the
        // last entry of WindowManagerGlobal's private mViews list, read by reflection. An empty
        // list makes get(-1) throw.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.List<View> all = (java.util.List<View>) views.get(global.getMethod("getInstance").invoke(null));
        return all.get(all.size() - 1);
    }
}
