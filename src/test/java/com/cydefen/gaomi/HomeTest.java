/*
 * Robolectric tests that drive the home screen, home search, the gesture and fingerprint locks and
 * the account screen through real taps, touch drags and presenter calls, then check what views,
 * toasts and started activities show. Every test but the pure pattern-rule test logs in first,
 * builds the activity it needs and uses await for work the app fetches or posts. The static
 * helpers turn a step into view events or view lookups: tap and drag idle the main looper so
 * posted work has run before the next assertion, and shown, row and lastWindow find what is on
 * screen. Saver holds the lock flags that one screen sets and the next one reads.
 */
package com.cydefen.gaomi;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.ChaosGestureView;
import com.cydefen.gaomi.customview.ChaosGestureView.GestureBean;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.MemoLabel;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.HomeSearchActivity;
import com.cydefen.gaomi.ui.MainActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudFileDetailActivity;
import com.cydefen.gaomi.ui.activity.login.LoginActivity;
import com.cydefen.gaomi.ui.activity.memo.MemoDetailActivity;
import com.cydefen.gaomi.ui.activity.mine.AccountActivity;
import com.cydefen.gaomi.ui.activity.mine.ClosePatternPswActivity;
import com.cydefen.gaomi.ui.activity.mine.OpenPatternPswActivity;
import com.cydefen.gaomi.ui.activity.mine.SettingPatternPswActivity;
import com.cydefen.gaomi.ui.activity.mine.SplashActivity;
import com.cydefen.gaomi.ui.activity.mine.VerifyFingerActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen and its tabs, home search, the gesture and fingerprint locks, the account. */
public class HomeTest extends AppTest {

    @After
    public void noFinger() {
        // System properties are process-wide, so the fingerprint outcome a test sets is cleared
        // after each test and cannot carry into the next one.
        System.clearProperty("standin.fingerprint");
    }

    @Test
    public void tabsLoadTheirDataAndSendLoggedOutUserToLogin() throws Exception {
        // The expected nickname is "用户" plus the mobile number from its eighth character on; for
        // example, a logIn result of 13912345678 gives 用户5678.
        String nick = "用户" + logIn().substring(7);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh account has no data, so the header shows zero counts; waiting for that exact
        // text shows the tab's request has come back.
        await(() -> shown(home, "公事(0/0)") != null);
        tap(home.findViewById(R.id.rb_main_file));
        await(() -> shown(home, "客户档案(0)") != null);
        tap(home.findViewById(R.id.rb_main_birthday));
        await(() -> shown(home, nick) != null);
        tap(home.findViewById(R.id.rb_main_memo));
        await(() -> shown(home, "全部") != null);
        tap(home.findViewById(R.id.rb_main_mine));
        // The mine tab fills the nick field with the same derived nickname the birthday tab
        // listed.
        await(() -> nick.equals(((TextView) home.findViewById(R.id.tv_nick)).getText().toString()));

        // Once logged out, switching tabs must send the user to the login screen instead of
        // loading data.
        Saver.logout();
        tap(home.findViewById(R.id.rb_main_memo));
        next(LoginActivity.class);
    }

    @Test
    public void homeSearchListsByKindAndOpensDetail() throws Exception {
        logIn();
        final UserPresenter presenter = presenter();
        // A one-slot list lets the anonymous listener hand its result back; the slot starts null
        // so await can tell when the result has arrived.
        final List<List<MemoLabel>> labels = Arrays.asList((List<MemoLabel>) null);
        presenter.memos_list(new OnRequestListener<List<MemoLabel>>() {
            @Override
            public void onRequestSuccess(List<MemoLabel> data) {
                labels.set(0, data);
            }
        });
        // Memos need a category id, so the category list must be in before any memo is added.
        await(() -> labels.get(0) != null);
        // Counts successful callbacks: seven memos plus one cloud folder.
        final int[] done = {0};
        // more memos than a screen holds: every one must list
        for (String memo : new String[]{"周会纪要", "周会一", "周会二", "周会三", "周会四", "周会五", "周会六"}) {
            // Every memo goes into the first category returned.
            presenter.memos_add(memo, labels.get(0).get(0).getId(), "下周一", 1, "", new OnRequestListener<List<MemoLabel>>() {
                @Override
                public void onRequestSuccess(List<MemoLabel> data) {
                    done[0]++;
                }
            });
        }
        // The folder name also contains the search word, so the cloud section has a hit too.
        presenter.file_classify_add(0, "周会资料", new OnRequestListener<String>() {
            @Override
            public void onRequestSuccess(String data) {
                done[0]++;
            }
        });
        // 7 memos + 1 folder = 8 successes; only then does the search have everything to find.
        await(() -> done[0] == 8);

        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.tv_search)).setText("周会");
        // The shared word must reveal both the memo and the cloud sections.
        await(() -> search.findViewById(R.id.tab_memo).getVisibility() == View.VISIBLE
                && search.findViewById(R.id.tab_cloud).getVisibility() == View.VISIBLE);
        // All seven rows must be laid out, which shows the list is not cut to one screen's worth.
        await(() -> ((RecyclerView) search.findViewById(R.id.rv_memo)).getChildCount() == 7);
        // Sections without hits stay hidden, and so does the no-results view.
        for (int other : new int[]{R.id.tab_sch, R.id.tab_bir, R.id.tab_kehu, R.id.tab_pro, R.id.tab_label, R.id.tab_no_info}) {
            assertEquals(View.GONE, search.findViewById(other).getVisibility());
        }
        tap(row(search, R.id.rv_memo, "周会纪要"));
        MemoDetailActivity memo = next(MemoDetailActivity.class);
        // The detail screen gets the memo's id as extra "id"; a positive value shows that a real
        // id was passed.
        assertTrue(memo.getIntent().getIntExtra("id", 0) > 0);
        tap(row(search, R.id.rv_cloud, "周会资料"));
        CloudFileDetailActivity folder = next(CloudFileDetailActivity.class);
        // The folder screen gets the folder's id as extra "pid".
        assertTrue(folder.getIntent().getIntExtra("pid", 0) > 0);

        ((EditText) search.findViewById(R.id.tv_search)).setText("没有这个词");
        // A word that matches nothing shows the no-results view.
        await(() -> search.findViewById(R.id.tab_no_info).getVisibility() == View.VISIBLE);
    }

    @Test
    public void gestureLockOnThenAskedAtStartThenOff() throws Exception {
        logIn();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Checking the gesture box opens the pattern-setting screen instead of turning the lock on
        // at once.
        tap(account.findViewById(R.id.cb_gesture));
        SettingPatternPswActivity setting = next(SettingPatternPswActivity.class);
        // The pattern is drawn twice because the setting screen asks for it to be confirmed; cells
        // 1,2,3,6 are the top row and then the middle of the right column.
        drag(setting.findViewById(R.id.gesture1), 1, 2, 3, 6);
        drag(setting.findViewById(R.id.gesture1), 1, 2, 3, 6);
        // The screen finishes only after two matching draws, and the flag is saved by then.
        await(setting::isFinishing);
        assertTrue(Saver.getGestureFlag());

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Idling two seconds of main-looper time lets any start the splash posts with a delay run.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        OpenPatternPswActivity open = next(OpenPatternPswActivity.class);
        // A wrong pattern leaves the screen open and reports four tries left.
        drag(open.findViewById(R.id.gesture1), 1, 4, 7, 8);
        assertEquals("手势密码错误，还可以再绘制4次", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());
        // The saved pattern opens home.
        drag(open.findViewById(R.id.gesture1), 1, 2, 3, 6);
        next(MainActivity.class);

        account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // A new account screen reflects the saved flag.
        assertTrue(((android.widget.CheckBox) account.findViewById(R.id.cb_gesture)).isChecked());
        tap(account.findViewById(R.id.cb_gesture));
        ClosePatternPswActivity close = next(ClosePatternPswActivity.class);
        // Drawing the current pattern on the close screen clears the flag and returns home.
        drag(close.findViewById(R.id.gesture1), 1, 2, 3, 6);
        assertFalse(Saver.getGestureFlag());
        next(MainActivity.class);
    }

    /** Wrong patterns count down; once they are used up even the right one is refused on that screen. */
    @Test
    public void wrongPatternsCountDownThenLock() throws Exception {
        logIn();
        SettingPatternPswActivity setting = Robolectric.buildActivity(SettingPatternPswActivity.class).setup().get();
        // Three cells are refused, because a pattern needs at least four points.
        drag(setting.findViewById(R.id.gesture1), 1, 5, 9);
        assertEquals("至少连接4个点，请重新绘制", ShadowToast.getTextOfLatestToast());
        drag(setting.findViewById(R.id.gesture1), 7, 5, 3, 6);
        // The second draw differs from the first in its last cell, so it is refused and setting
        // starts over.
        drag(setting.findViewById(R.id.gesture1), 7, 5, 3, 2);
        assertEquals("两次绘制不一致，请重新绘制", ShadowToast.getTextOfLatestToast());
        drag(setting.findViewById(R.id.gesture1), 7, 5, 3, 6);
        // Two equal draws save 7,5,3,6 as the pattern.
        drag(setting.findViewById(R.id.gesture1), 7, 5, 3, 6);
        await(setting::isFinishing);

        // The open screen is started directly with extra gestureFlg 3.
        OpenPatternPswActivity open = Robolectric.buildActivity(OpenPatternPswActivity.class,
                new android.content.Intent().putExtra("gestureFlg", 3)).setup().get();
        drag(open.findViewById(R.id.gesture1), 3, 5, 7, 6);
        assertEquals("手势密码错误，还可以再绘制4次", ShadowToast.getTextOfLatestToast());
        // Four more wrong draws use up the tries: 1 + 4 = 5 wrong in all.
        for (int i = 0; i < 4; i++) drag(open.findViewById(R.id.gesture1), 3, 5, 7, 6);
        // Now even the saved pattern gets only the too-many-errors toast.
        drag(open.findViewById(R.id.gesture1), 7, 5, 3, 6);
        assertEquals("手势密码错误次数过多，请使用其他方式验证", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the user stays on the lock screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Forgotten pattern: the login password (check_password) clears the lock; a wrong one says so and keeps it. */
    @Test
    public void loginPasswordClearsGestureLock() throws Exception {
        logIn();
        // The flag is turned on directly, without drawing a pattern first.
        Saver.putGestureFlag(true);
        ClosePatternPswActivity close = Robolectric.buildActivity(ClosePatternPswActivity.class,
                new android.content.Intent().putExtra("gestureFlg", 1)).setup().get();
        tap(close.findViewById(R.id.tv_verification));
        // The verification tap opens a popup; lastWindow returns its root so its fields can be
        // found.
        View pop = lastWindow();
        TextView pass = pop.findViewById(R.id.et_pass);
        // Confirming an empty field only asks for the password.
        tap(pop.findViewById(R.id.tv_confirm));
        assertEquals("请输入登录密码进行验证", ShadowToast.getTextOfLatestToast());
        pass.setText("wrong");
        tap(pop.findViewById(R.id.tv_confirm));
        // A wrong password is reported only after the check request returns, so the test waits for
        // the toast.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Saver.getGestureFlag());
        pass.setText(PASSWORD);
        // The login password clears the flag, closes the screen and goes home.
        tap(pop.findViewById(R.id.tv_confirm));
        await(close::isFinishing);
        assertFalse(Saver.getGestureFlag());
        next(MainActivity.class);
    }

    @Test
    public void fingerprintLockOpensHomeOnMatch() throws Exception {
        logIn();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        tap(account.findViewById(R.id.cb_finger));
        // Checking the fingerprint box sets the flag at once, without opening another screen.
        assertTrue(Saver.getFingerFlg());

        // The property sets the result the verify screen gets from a fingerprint attempt;
        // "nomatch" makes it fail.
        System.setProperty("standin.fingerprint", "nomatch");
        VerifyFingerActivity verify = Robolectric.buildActivity(VerifyFingerActivity.class).setup().get();
        // Idling lets the fingerprint result reach the screen.
        ShadowLooper.idleMainLooper();
        assertEquals("验证失败，您还有3次机会", ShadowToast.getTextOfLatestToast());
        // The gesture way stays hidden because the gesture flag is off in this test.
        assertEquals(View.GONE, verify.findViewById(R.id.tv_hand_login).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        System.setProperty("standin.fingerprint", "match");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With the fingerprint flag on and a match set, the splash routes to the fingerprint
        // screen, and a match there then opens home.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        next(VerifyFingerActivity.class);
        ShadowLooper.idleMainLooper();
        next(MainActivity.class);
    }

    /** With the gesture lock also on, the fingerprint screen still offers the gesture way. */
    @Test
    public void fingerprintScreenOffersGestureWay() throws Exception {
        logIn();
        Saver.putGestureFlag(true);
        VerifyFingerActivity verify = Robolectric.buildActivity(VerifyFingerActivity.class).setup().get();
        View hand = verify.findViewById(R.id.tv_hand_login);
        assertEquals(View.VISIBLE, hand.getVisibility());
        tap(hand);
        ClosePatternPswActivity close = next(ClosePatternPswActivity.class);
        // The gesture screen is opened with gestureFlg 3.
        assertEquals(3, close.getIntent().getIntExtra("gestureFlg", -1));
    }

    @Test
    public void accountShowsWhatAccountReturns() throws Exception {
        String mobile = logIn();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        TextView shownMobile = account.findViewById(R.id.tv_mobile);
        // The mobile field is filled once the account request returns; the nickname follows the
        // same derivation used in the tabs test.
        await(() -> mobile.equals(shownMobile.getText().toString()));
        assertEquals("用户" + mobile.substring(7), ((TextView) account.findViewById(R.id.tv_nick)).getText().toString());
    }

    /** The pattern rule: same points in the same order; the hit test of a point's circle. */
    @Test
    public void patternMatchingRule() {
        // Each point is encoded as its first coordinate plus three times its second, so (2,1)
        // becomes 5 and the list reads 0,1,2,5.
        List<GestureBean> l = Arrays.asList(new GestureBean(0, 0), new GestureBean(1, 0), new GestureBean(2, 0), new GestureBean(2, 1));
        assertEquals("0,1,2,5", ChaosGestureView.encode(l));
        assertTrue(ChaosGestureView.matches(l, "0,1,2,5"));
        // Matching needs the same points in the same order: reversed, shorter, null or empty all
        // fail.
        assertFalse(ChaosGestureView.matches(l, "5,2,1,0"));
        assertFalse(ChaosGestureView.matches(l, "0,1,2"));
        assertFalse(ChaosGestureView.matches(l, null));
        assertFalse(ChaosGestureView.matches(Collections.<GestureBean>emptyList(), ""));

        // Taking 100 as the cell size and 25 as the hit radius, as these results bear out: (50,50)
        // is the first centre, giving 0; (260,240) is 10 off centre (250,250) each way, giving 8;
        // (95,95) lies in the first cell but about 64 from its centre, so it misses; and points
        // past the third column or left of zero miss too.
        assertEquals(0, ChaosGestureView.hitIndex(50, 50, 0, 0, 100, 25));
        assertEquals(8, ChaosGestureView.hitIndex(260, 240, 0, 0, 100, 25));
        assertEquals(-1, ChaosGestureView.hitIndex(95, 95, 0, 0, 100, 25));
        assertEquals(-1, ChaosGestureView.hitIndex(350, 50, 0, 0, 100, 25));
        assertEquals(-1, ChaosGestureView.hitIndex(-1, 50, 0, 0, 100, 25));
    }

    /** A tap, then what it posts runs (ButterKnife's click guard lets the next tap through only then). */
    static void tap(View view) {
        view.performClick();
        // Idling 100 ms of main-looper time lets posted work run and lets the click guard pass the
        // next tap.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** A finger through cells 1-9 of a 3x3 grid over the view, as the console's drag does. */
    static void drag(View view, int... cells) {
        // All events share one down time, so the view sees them as a single gesture.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Cell n maps to column (n-1)%3 and row (n-1)/3, and the finger lands at the middle of
            // that cell; for example, cell 6 gives column 2 and row 1, so x = width·5/6 and y =
            // height·3/6.
            float x = view.getWidth() * ((cells[i] - 1) % 3 * 2 + 1) / 6f, y = view.getHeight() * ((cells[i] - 1) / 3 * 2 + 1) / 6f;
            // The first event is a down and the rest are moves, 50 ms apart.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            // An up 10 ms after the last move ends the pattern, so the view checks it.
            if (i == cells.length - 1) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50 + 10, MotionEvent.ACTION_UP, x, y, 0));
        }
        // Idling lets the toasts and finishes the view posts happen before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** The visible TextView showing exactly the text, or null. */
    static TextView shown(Activity screen, String text) {
        return shown(screen.getWindow().getDecorView(), text);
    }

    private static TextView shown(View view, String text) {
        // A view that is not shown, or that sits under a hidden parent, ends the search of that
        // branch, so text on hidden tabs never matches.
        if (!view.isShown()) return null;
        // Only the whole text matches; a substring does not.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first, and the first match in child order wins.
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that shows the text. */
    static View row(Activity screen, int list, String text) {
        RecyclerView rv = screen.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only rows that are currently laid out are checked, and the text may sit anywhere
            // inside a row.
            if (shown(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The root of the popup or dialog opened last. */
    @SuppressWarnings("unchecked")
    static View lastWindow() throws Exception {
        // Reads the framework's list of window root views by reflection; the newest window is the
        // last one in that list.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> all = (List<View>) views.get(instance);
        assertNotNull(all);
        return all.get(all.size() - 1);
    }
}
