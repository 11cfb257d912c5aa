/*
 * Robolectric tests of the schedule tab: the day list, month view, adding, editing, ticking,
 * deleting and sharing entries, and team members' files. Tests seed data straight through
 * presenter() calls whose done(...) listeners set flags that await polls. They then build a fresh
 * MainActivity with main() whenever the list must reload. Screens started by a tap are collected
 * with open, and their results are handed back by returnTo, because the test has to deliver them
 * itself. Popups and dialogs are reached through top(), which reads the window manager's private
 * list of root views. Views are found by walking only the visible tree: shown, text, visible,
 * cell.
 */
package com.cydefen.gaomi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.TeamReView;
import com.cydefen.gaomi.pojo.User;
import com.cydefen.gaomi.presenter.LoginRegisterPresenter;
import com.cydefen.gaomi.ui.MainActivity;
import com.cydefen.gaomi.ui.activity.login.LoginActivity;
import com.cydefen.gaomi.ui.activity.mine.PhotoKeepActivity;
import com.cydefen.gaomi.ui.activity.schedule.ChooseCustomerActivity;
import com.cydefen.gaomi.ui.activity.schedule.ChooseProActivity;
import com.cydefen.gaomi.ui.activity.schedule.SchDetailShareActivity;
import com.cydefen.gaomi.ui.activity.schedule.SchFileActivity;
import com.cydefen.gaomi.ui.activity.schedule.SchProFileActivity;
import com.cydefen.gaomi.ui.activity.schedule.SchSetTimeActivity;
import com.cydefen.gaomi.ui.activity.schedule.ScheduleAddActivity;
import com.cydefen.gaomi.ui.activity.schedule.ScheduleDetailActivity;
import com.cydefen.gaomi.ui.activity.schedule.TeamDetailActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The schedule tab, adding, seeing, editing, deleting and ticking entries, keeping and sharing them as images. */
public class ScheduleTest extends AppTest {

    /**
     * This date is taken once for the class. Every seeded date and expected label is built from
     * it, so all the tests agree on which day is "today".
     */
    static final LocalDate TODAY = LocalDate.now();

    @Test
    public void tabListsTheDayAndMovesBetweenDaysAndMonths() throws Exception {
        logIn();
        // Day 10 of the next month exists in every month, so no clamping is needed.
        LocalDate later = TODAY.plusMonths(1).withDayOfMonth(10);
        // type 1 entries count under the rb_gong tab's label and type 2 under rb_si's. taskType 6
        // with a date is a one-off on that day.
        add("晨会", 1, 6, TODAY.toString(), "0");
        add("买菜", 2, 6, TODAY.toString(), "0");
        add("月度复盘", 1, 6, later.toString(), "0");
        // The day is clamped to 28 so the date exists next year. For example, a today of the 31st
        // gives the 28th.
        LocalDate nextYear = TODAY.plusYears(1).withDayOfMonth(Math.min(TODAY.getDayOfMonth(), 28));
        add("明年计划", 1, 6, nextYear.toString(), "0");
        MainActivity main = main();
        await(() -> shown(main).contains("晨会"));
        // The label counts open entries over all entries. Each tab has one open entry of one.
        assertTrue(shown(main).contains("公事(1/1)"));
        assertTrue(shown(main).contains("私事(1/1)"));
        // rb_si switches the list to type 2 entries, which hides the type 1 entry.
        tap(main.findViewById(R.id.rb_si));
        await(() -> shown(main).contains("买菜"));
        assertFalse(shown(main).contains("晨会"));

        tap(main.findViewById(R.id.rb_gong));
        // tapDay pages the calendar forward to the month of later before tapping the day.
        tapDay(main.findViewById(R.id.calendarView), later);
        await(() -> shown(main).contains("月度复盘"));
        assertTrue(shown(main).contains(later.getYear() + "年" + later.getMonthValue() + "月"));
        // The private label still shows (0/0), because the counts belong to the picked day.
        assertTrue(shown(main).contains("私事(0/0)"));
        tap(main.findViewById(R.id.iv_today));
        await(() -> shown(main).contains("晨会"));

        // rb_fang shows the month grid. visible() returns the calendarView that is actually shown,
        // where findViewById would return the first one in the tree whatever its visibility.
        tap(main.findViewById(R.id.rb_fang));
        View month = visible(main.getWindow().getDecorView(), R.id.calendarView);
        // A day that has entries shows a dot in its cell text. The test waits for it, since the
        // marks load after the view does.
        await(() -> cell(month, TODAY.getDayOfMonth()).getText().toString().contains("•"));
        // Tapping a month cell opens a window for that day, which top() then reaches.
        tap(cell(month, TODAY.getDayOfMonth()));
        await(() -> shown(top()).contains("私事(1/1)"));
        assertTrue(shown(top()).contains(TODAY.getMonthValue() + "月" + TODAY.getDayOfMonth() + "日任务"));
        tap(top().findViewById(R.id.rb_si));
        assertTrue(shown(top()).contains("买菜"));

        // This pages the month grid a year ahead, and the day's window then lists that day's
        // rb_gong entries.
        tapDay(month, nextYear);
        tap(top().findViewById(R.id.rb_gong));
        await(() -> shown(top()).contains("明年计划"));
    }

    @Test
    public void addWithClientProjectAndWeeklyRepeatShowsOnItsDays() throws Exception {
        logIn();
        final boolean[] made = {false, false};
        // A client is created with only a name and phone. Flag 0 turns true once the client is
        // saved.
        presenter().client_file_useradd("", "王总", 1, "", "", 1, "13900001111", "", "", "", "", "", "", "", 0, 0, "", "",
                done(made, 0));
        presenter().project_files_project_name_add("年度项目", "", 0, done(made, 1));
        await(() -> made[0] && made[1]);
        MainActivity main = main();
        tap(main.findViewById(R.id.btn_float));
        ScheduleAddActivity add = open(ScheduleAddActivity.class);
        ((EditText) add.findViewById(R.id.et_title)).setText("拜访王总");
        ((EditText) add.findViewById(R.id.et_content)).setText("带合同");

        tap(add.findViewById(R.id.tv_client_name));
        ChooseCustomerActivity customers = open(ChooseCustomerActivity.class);
        await(() -> shown(customers).contains("王总"));
        tap(customers.findViewById(R.id.cb_checked));
        tap(customers.findViewById(android.R.id.button1));
        // returnTo delivers the chooser's result, so the add screen can show the picked client.
        returnTo(add, customers);
        tap(add.findViewById(R.id.tv_project_name));
        ChooseProActivity projects = open(ChooseProActivity.class);
        await(() -> shown(projects).contains("年度项目"));
        tap(projects.findViewById(R.id.cb_checked));
        tap(projects.findViewById(android.R.id.button1));
        returnTo(add, projects);
        assertTrue(shown(add).contains("王总"));
        assertTrue(shown(add).contains("年度项目"));

        tap(add.findViewById(R.id.tv_task_time));
        SchSetTimeActivity time = open(SchSetTimeActivity.class);
        // Weekly repeat shows the weekday names to pick from.
        repeat(time, R.id.tv_weekly);
        await(() -> shown(time).contains("周三"));
        tap(text(time, "周一"));
        tap(text(time, "周三"));
        tap(time.findViewById(android.R.id.button1));
        returnTo(add, time);
        // The label lists each picked day followed by a comma, inside the weekly label.
        assertTrue(shown(add).contains("每周(周一,周三,)"));
        tap(add.findViewById(R.id.btn_confirm));
        await(add::isFinishing);

        MainActivity again = main();
        View calendar = again.findViewById(R.id.calendarView);
        // next(MONDAY) is strictly after today, so this lands on a picked weekday that the weekly
        // entry should cover.
        tapDay(calendar, TODAY.with(TemporalAdjusters.next(DayOfWeek.MONDAY)));
        await(() -> shown(again).contains("拜访王总"));
        assertTrue(shown(again).contains("@王总"));
        assertTrue(shown(again).contains("《年度项目》"));
        // Tuesday was not picked, so its list must end up empty.
        tapDay(calendar, TODAY.with(TemporalAdjusters.next(DayOfWeek.TUESDAY)));
        // the day's answers may come back in any order; Tuesday's settles on an empty list
        await(() -> shown(again).contains("公事(0/0)") && !shown(again).contains("拜访王总"));
    }

    @Test
    public void clientsTickedInTheListAndInASearchAreBothKept() throws Exception {
        logIn();
        final boolean[] made = {false, false};
        presenter().client_file_useradd("", "王总", 1, "", "", 1, "13900001111", "", "", "", "", "", "", "", 0, 0, "", "",
                done(made, 0));
        presenter().client_file_useradd("", "李总", 1, "", "", 1, "13900002222", "", "", "", "", "", "", "", 0, 0, "", "",
                done(made, 1));
        await(() -> made[0] && made[1]);
        // The add screen is built directly, skipping the tab, because only its client label
        // matters here.
        ScheduleAddActivity add = Robolectric.buildActivity(ScheduleAddActivity.class).setup().get();
        tap(add.findViewById(R.id.tv_client_name));
        ChooseCustomerActivity customers = open(ChooseCustomerActivity.class);
        await(() -> shown(customers).contains("王总") && shown(customers).contains("李总"));
        View grouped = customers.findViewById(R.id.recyclerView);
        // The first checkbox in the grouped list is ticked. The test then climbs to the row that
        // is a direct child of recyclerView to learn which client that box was for.
        View row = grouped.findViewById(R.id.cb_checked);
        tap(row);
        while (row.getParent() != grouped) row = (View) row.getParent();
        // other is the client that was not ticked, and it is the one searched for next.
        String other = shown(row).contains("王总") ? "李总" : "王总";
        ((EditText) customers.findViewById(R.id.et_keyword)).setText(other);
        // Typing a keyword shows search results in a second list, recyclerView1.
        View results = customers.findViewById(R.id.recyclerView1);
        await(() -> results.isShown() && shown(results).contains(other));
        tap(results.findViewById(R.id.cb_checked));
        tap(customers.findViewById(android.R.id.button1));
        returnTo(add, customers);
        String names = ((TextView) add.findViewById(R.id.tv_client_name)).getText().toString();
        // Both names in the label show that the tick made before the search survived it.
        assertTrue(names, names.contains("王总") && names.contains("李总"));
    }

    @Test
    public void detailEditsTheEntryAndItsRepeatThenDeletesIt() throws Exception {
        logIn();
        add("周会", 1, 6, TODAY.toString(), "0");
        MainActivity main = main();
        await(() -> shown(main).contains("周会"));
        ScheduleDetailActivity detail = openDetail(main);
        ((EditText) detail.findViewById(R.id.et_title)).setText("周会改为每天");
        tap(detail.findViewById(R.id.tv_task_time));
        SchSetTimeActivity time = open(SchSetTimeActivity.class);
        // The repeat is changed to every day, so the entry should also show tomorrow.
        repeat(time, R.id.tv_every_day);
        tap(time.findViewById(android.R.id.button1));
        returnTo(detail, time);
        tap(detail.findViewById(R.id.btn_confirm));
        // The detail screen stays open after saving, so the test waits on its toast instead of on
        // finishing.
        await(() -> "修改完成".equals(ShadowToast.getTextOfLatestToast()));

        MainActivity again = main();
        await(() -> shown(again).contains("周会改为每天"));
        tapDay(again.findViewById(R.id.calendarView), TODAY.plusDays(1));
        // The entry now shows tomorrow and is counted there as one open entry.
        await(() -> shown(again).contains("周会改为每天") && shown(again).contains("公事(1/1)"));

        ScheduleDetailActivity last = openDetail(again);
        // On the detail screen button1 opens a menu. After 删除 is picked, the confirm dialog's
        // button1 is in the topmost window.
        tap(last.findViewById(android.R.id.button1));
        pick("删除");
        tap(top().findViewById(android.R.id.button1));
        await(last::isFinishing);
        MainActivity after = main();
        await(() -> shown(after).contains("公事(0/0)"));
        assertFalse(shown(after).contains("周会改为每天"));
    }

    @Test
    public void keepsTheDayAsAnImageAndSharesAnEntryAsOne() throws Exception {
        logIn();
        add("拜访客户", 1, 6, TODAY.toString(), "0");
        MainActivity main = main();
        await(() -> shown(main).contains("拜访客户"));
        tap(main.findViewById(R.id.iv_more));
        pick("图片保存");
        PhotoKeepActivity keep = open(PhotoKeepActivity.class);
        await(() -> shown(keep).contains("拜访客户"));
        // The .png files are counted before keeping, so that exactly one new image can be checked
        // for.
        int before = pictures().size();
        tap(keep.findViewById(android.R.id.button1));
        await(() -> "已保存到您的手机相册咯".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, pictures().size());
        tap(main.findViewById(R.id.iv_more));
        pick("文字分享");
        // Text sharing starts an intent that wraps another. The inner EXTRA_TEXT lists the day's
        // entries numbered from 1, each on its own line.
        Intent text = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(((Intent) text.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("\n1.拜访客户\n"));

        ScheduleDetailActivity detail = openDetail(main);
        tap(detail.findViewById(android.R.id.button1));
        pick("图片分享");
        SchDetailShareActivity share = open(SchDetailShareActivity.class);
        assertTrue(shown(share).contains("拜访客户"));
        tap(share.findViewById(android.R.id.button1));
        // The test waits until a list of share targets appears in the topmost window.
        await(() -> find(top(), AdapterView.class) != null);
        pick("微信");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's inner intent carries the image as EXTRA_STREAM. Its file must be
        // non-empty, and sharing also adds a second .png to the pictures directory.
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(image.getPath()).length() > 0);
        assertEquals(before + 2, pictures().size());
    }

    @Test
    public void teamMemberFilesOpenFromTheTeamDetail() throws Exception {
        // The user logged in here owns the group and is logged in again later by the mobile that
        // logIn returns.
        String leader = logIn();
        boolean[] made = {false, false, false, false, false};
        presenter().add_my_goroup("销售一组", done(made, 0));
        await(() -> made[0]);
        // The user saved after this second logIn is the member. The member's client, project and
        // join request are all created while the member is logged in.
        logIn();
        int member = Saver.getUser().getId();
        presenter().client_file_useradd("", "成员客户", 1, "", "", 1, "13900002222", "", "", "", "", "", "", "", 0, 0, "", "",
                done(made, 1));
        presenter().project_files_project_name_add("成员项目", "", 0, done(made, 2));
        presenter().member_warranty_status(2, done(made, 3));
        // The member asks to join the first user's group.
        presenter().join_my_goroup_superior2(leader, done(made, 4));
        await(() -> made[1] && made[2] && made[3] && made[4]);
        // Back as the leader, the test fetches the pending requests and approves the first one.
        logInAs(leader);
        TeamReView[] review = {null};
        presenter().my_goroup_authstr(1, new OnRequestListener<TeamReView>() {
            @Override
            public void onRequestSuccess(TeamReView data) {
                review[0] = data;
            }
        });
        await(() -> review[0] != null);
        // Flag 0 is cleared so that it can track the approval.
        made[0] = false;
        presenter().my_goroup_add(review[0].getList().get(0).getId(), done(made, 0));
        await(() -> made[0]);

        // The team detail is opened by its route for the member's id.
        ARouter.getInstance().build("/schedule/teamdetail").withInt("id", member).navigation();
        TeamDetailActivity detail = open(TeamDetailActivity.class);
        // The nickname loads asynchronously. It is then reused to check the titles of the client
        // and project file screens.
        await(() -> ((TextView) detail.findViewById(R.id.tv_nickname)).length() > 0);
        String nick = ((TextView) detail.findViewById(R.id.tv_nickname)).getText().toString();
        tap(detail.findViewById(R.id.tv_file));
        SchFileActivity clients = open(SchFileActivity.class);
        await(() -> shown(clients).contains("成员客户"));
        assertTrue(shown(clients).contains(nick + "的客户档案"));
        tap(clients.findViewById(R.id.rb_name));
        await(() -> shown(clients).contains("成员客户"));
        tap(detail.findViewById(R.id.tv_project_file));
        SchProFileActivity projects = open(SchProFileActivity.class);
        await(() -> shown(projects).contains("《成员项目》"));
        assertTrue(shown(projects).contains(nick + "的项目档案"));
    }

    // ---- rules and error paths ----

    @Test
    public void doneStateIsKeptPerDayForRepeatsAndOnceForOneOffs() throws Exception {
        logIn();
        // taskType 1 makes 打卡 repeat every day, while 交报告 (taskType 6) is on today only.
        add("打卡", 1, 1, TODAY.toString(), "0");
        add("交报告", 1, 6, TODAY.toString(), "0");
        MainActivity main = main();
        await(() -> shown(main).contains("公事(2/2)"));
        // Ticking moves the entry out of the open list, so the count goes from 2/2 to 1/2.
        tap(check(main, "打卡"));
        await(() -> shown(main).contains("公事(1/2)"));
        assertFalse(shown(main).contains("打卡"));
        tapDay(main.findViewById(R.id.calendarView), TODAY.plusDays(1));
        // Tomorrow 打卡 is open and unticked again, which shows that done state is kept per day for
        // a repeat.
        await(() -> shown(main).contains("公事(1/1)") && shown(main).contains("打卡"));
        assertFalse(check(main, "打卡").isChecked());
        tap(main.findViewById(R.id.iv_today));
        await(() -> shown(main).contains("公事(1/2)") && shown(main).contains("交报告"));
        tap(check(main, "交报告"));
        await(() -> shown(main).contains("公事(0/2)"));
        // btn_iscomplete shows the done entries, where both are ticked.
        tap(main.findViewById(R.id.btn_iscomplete));
        assertTrue(check(main, "打卡").isChecked());
        assertTrue(check(main, "交报告").isChecked());
        // Unticking returns 打卡 to open and the count to 1/2.
        tap(check(main, "打卡"));
        await(() -> shown(main).contains("公事(1/2)"));
        assertFalse(check(main, "打卡").isChecked());
    }

    @Test
    public void repeatKindsGiveTheirLabelsAndAPickedDateItsTaskTime() throws Exception {
        logIn();
        ScheduleAddActivity add = Robolectric.buildActivity(ScheduleAddActivity.class).setup().get();
        TextView label = add.findViewById(R.id.tv_task_time);
        // kinds and labels line up by index. The labels are regular expressions, so their
        // parentheses are escaped. The lunar label accepts any text inside the parentheses.
        int[] kinds = {R.id.tv_every_day, R.id.tv_per_month, R.id.tv_new_calendar, R.id.tv_lunar_calendar, R.id.tv_one};
        String[] labels = {"每天", "每月\\(15,\\)", "每年新历\\(" + TODAY + "\\)", "每年农历\\(.+\\)", TODAY.toString()};
        for (int i = 0; i < kinds.length; i++) {
            SchSetTimeActivity time = setTime(add);
            repeat(time, kinds[i]);
            if (kinds[i] == R.id.tv_per_month) {
                // The monthly picker shows days up to 31, and the test waits for it before picking
                // the 15th.
                await(() -> shown(time).contains("31"));
                tap(text(time, "15"));
            }
            tap(time.findViewById(android.R.id.button1));
            returnTo(add, time);
            assertTrue(labels[i] + " / " + label.getText(), label.getText().toString().matches(labels[i]));
        }

        // Tapping a day in the grid without a repeat gives exactly that date of the current month
        // as the label, for example the 9th and the 19th.
        for (int day : new int[]{9, 19}) {
            SchSetTimeActivity time = setTime(add);
            tap(cell(time.findViewById(R.id.calendarView), day));
            tap(time.findViewById(android.R.id.button1));
            returnTo(add, time);
            assertEquals(TODAY.withDayOfMonth(day).toString(), label.getText().toString());
        }
    }

    @Test
    public void checksShowTheirMessageAndSendNothing() throws Exception {
        logIn();
        MainActivity empty = main();
        await(() -> shown(empty).contains("公事(0/0)"));
        tap(empty.findViewById(R.id.iv_more));
        pick("文字分享");
        assertEquals("您目前没有日程可分享,赶紧去新建吧", ShadowToast.getTextOfLatestToast());
        add("原标题", 1, 6, TODAY.toString(), "0");
        MainActivity main = main();
        tap(main.findViewById(R.id.btn_float));
        ScheduleAddActivity add = open(ScheduleAddActivity.class);
        tap(add.findViewById(R.id.btn_confirm));
        assertEquals("请输入任务标题", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        await(() -> shown(main).contains("原标题"));
        ScheduleDetailActivity detail = openDetail(main);
        ((EditText) detail.findViewById(R.id.et_title)).setText("  ");
        tap(detail.findViewById(R.id.btn_confirm));
        assertEquals("请输入任务标题", ShadowToast.getTextOfLatestToast());

        // The add screen from earlier is still open, so its client chooser can be opened from it.
        tap(add.findViewById(R.id.tv_client_name));
        ChooseCustomerActivity customers = open(ChooseCustomerActivity.class);
        tap(customers.findViewById(android.R.id.button1));
        assertEquals("请先选择客户", ShadowToast.getTextOfLatestToast());
        assertFalse(customers.isFinishing());

        MainActivity again = main();
        // All the rejected attempts left the one seeded entry unchanged.
        await(() -> shown(again).contains("公事(1/1)"));
        assertTrue(shown(again).contains("原标题"));
    }

    @Test
    public void monthMarksFollowRepeatsAndEndDates() throws Exception {
        logIn();
        // end is the 14th, so the one-to-end entry covers the 1st through the 14th.
        LocalDate first = TODAY.withDayOfMonth(1), end = first.plusDays(13);
        // taskType 2 with the text "周一," repeats every Monday.
        add("每周一", 1, 2, "周一,", "0");
        add("到期日", 2, 1, first.toString(), end.toString());
        MainActivity main = main();
        tap(main.findViewById(R.id.rb_fang));
        View month = visible(main.getWindow().getDecorView(), R.id.calendarView);
        // The end day always carries a dot, so the test waits on it until the marks have loaded.
        await(() -> cell(month, end.getDayOfMonth()).getText().toString().contains("•"));
        for (LocalDate d = first; d.getMonth() == TODAY.getMonth(); d = d.plusDays(1)) {
            // Every day expects one dot from the weekly entry when it is a Monday from today on,
            // and one from the ranged entry up to end inclusive. For example, a Monday 8th after
            // today expects 2, and a Monday 15th expects 1.
            int marks = (d.getDayOfWeek() == DayOfWeek.MONDAY && !d.isBefore(TODAY) ? 1 : 0) + (d.isAfter(end) ? 0 : 1);
            String text = cell(month, d.getDayOfMonth()).getText().toString();
            // The dots are counted as the length lost when all of them are removed from the cell
            // text.
            assertEquals(d.toString(), marks, text.length() - text.replace("•", "").length());
        }
    }

    // ---- helpers ----

    /** Waits for the screen the app starts (ARouter starts it after its interceptors run), then opens it. */
    static <T extends Activity> T open(Class<T> type) throws Exception {
        // The test peeks without taking, so next(type) is given the activity that was started.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    /** A tap, then what it posted (fragment switches, popups) runs. */
    static void tap(View view) {
        view.performClick();
        // Running the main looper after the click lets whatever the click posted take effect
        // before the next check.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Only success sets the flag. A failed request leaves it false, so the await on it never
     * succeeds.
     */
    static OnRequestListener<String> done(final boolean[] flags, final int i) {
        return new OnRequestListener<String>() {
            @Override
            public void onRequestSuccess(String data) {
                flags[i] = true;
            }
        };
    }

    static void add(String title, int type, int taskType, String taskTime, String end) throws Exception {
        boolean[] made = {false};
        // The entry is created through the presenter with a fixed content text. taskTime holds a
        // date or weekday list, and end holds an end date or "0".
        presenter().calendar_add("0", "0", title, "详情", type, 0, "0", taskTime, taskType, end, done(made, 0));
        await(() -> made[0]);
    }

    static void logInAs(String mobile) throws Exception {
        User[] user = {null};
        // The login goes through a throwaway LoginActivity with the shared PASSWORD.
        new LoginRegisterPresenter(Robolectric.buildActivity(LoginActivity.class).setup().get()).login(mobile, PASSWORD,
                new OnRequestListener<User>() {
                    @Override
                    public void onRequestSuccess(User data) {
                        user[0] = data;
                    }
                });
        await(() -> user[0] != null);
        // Storing the user in Saver makes later presenter calls act as that user.
        Saver.login(user[0]);
    }

    static MainActivity main() {
        // A new MainActivity is built each time, so its lists load anew from the server.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the detail of the list's first row through its edit icon. */
    static ScheduleDetailActivity openDetail(Activity main) throws Exception {
        // visible returns the first shown edit icon in depth-first order, which is the first
        // row's.
        tap(visible(main.getWindow().getDecorView(), R.id.iv_edit));
        ScheduleDetailActivity detail = open(ScheduleDetailActivity.class);
        // The detail fields load after the screen opens.
        await(() -> ((EditText) detail.findViewById(R.id.et_title)).length() > 0);
        return detail;
    }

    static SchSetTimeActivity setTime(ScheduleAddActivity add) throws Exception {
        tap(add.findViewById(R.id.tv_task_time));
        return open(SchSetTimeActivity.class);
    }

    /** Picks a repeat kind in the set-time screen's popup. */
    static void repeat(SchSetTimeActivity time, int kind) {
        // rb_repect_set switches on repeat mode, tv_repeat_type opens the popup, and the chosen
        // kind is tapped in the topmost window.
        tap(time.findViewById(R.id.rb_repect_set));
        tap(time.findViewById(R.id.tv_repeat_type));
        tap(top().findViewById(kind));
    }

    /** Hands a finished screen's result back to the screen that started it, as Android would. */
    static void returnTo(Activity caller, Activity started) {
        // The started screen must already be finishing. Its result code and data are passed back
        // with its own intent as the request.
        assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** The topmost window: the last dialog or popup shown, else the newest screen. */
    @SuppressWarnings("unchecked")
    static View top() {
        try {
            // WindowManagerGlobal is not public, so its singleton and its mViews list of root
            // views are reached by reflection.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
            // Newer windows come later in the list, so the scan runs backwards and the first shown
            // root wins.
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).isShown()) return all.get(i);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no window");
    }

    /** Taps the item showing text in the topmost window's list (a popup menu or a dialog's items). */
    static void pick(String text) {
        AdapterView<?> list = find(top(), AdapterView.class);
        assertNotNull("no list shown", list);
        for (int i = 0; i < list.getCount(); i++) {
            // Items are matched by the text of String.valueOf on each adapter item.
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        fail("no item " + text);
    }

    static <T> T find(View view, Class<T> type) {
        // The search is depth-first in child order, and the root itself is checked first.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views under root. */
    static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static View visible(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = visible(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible view showing exactly text. */
    static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    static View text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // Only an exact match of the whole text counts.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The done box of the visible list row titled title. */
    static CheckBox check(Activity activity, String title) {
        View row = text(activity, title);
        assertNotNull("no row " + title, row);
        while (row.findViewById(R.id.cb_status) == null) row = (View) row.getParent();
        return row.findViewById(R.id.cb_status);
    }

    /** A day's cell of the shown month of a calendar view. */
    static TextView cell(View calendar, int day) {
        for (TextView tv : textViews(calendar)) {
            // The cell text may carry dots on lines after the day number, so only its first line
            // is compared, and only clickable text views count.
            if (tv.isClickable() && tv.getText().toString().split("\n")[0].equals(String.valueOf(day))) return tv;
        }
        throw new AssertionError("no day " + day);
    }

    /** Pages the calendar to the date's month and taps the date. */
    static void tapDay(View calendar, LocalDate date) {
        String title = date.getYear() + "年" + date.getMonthValue() + "月";
        // The calendar is paged with › at most 24 times (two years) until the month header shows.
        // If it never shows, the following cell call throws.
        for (int i = 0; i < 24 && text(calendar, title) == null; i++) tap(text(calendar, "›"));
        tap(cell(calendar, date.getDayOfMonth()));
    }

    private static List<TextView> textViews(View view) {
        List<TextView> out = new ArrayList<>();
        // isShown also requires every ancestor to be visible.
        if (view instanceof TextView && view.isShown()) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(textViews(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static List<File> pictures() {
        // listFiles gives null when the directory is missing or unreadable, and the result is then
        // an empty list.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        List<File> out = new ArrayList<>();
        if (files != null) {
            for (File f : files) if (f.getName().endsWith(".png")) out.add(f);
        }
        return out;
    }
}
