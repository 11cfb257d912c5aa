/*
 * Walks the team screens under Robolectric, switching between accounts to act as a team leader and
 * as members: creating and renaming a team, applying to join, reviewing applications, authorising
 * a member's files, leaving and removal, and search. Screens are opened through ARouter paths with
 * open, and asynchronous results are awaited by polling view text, toasts or the finishing state.
 * Some setup skips the screens and calls presenter methods directly, with a Result listener whose
 * flag ok checks against 200. Views are found by id or text with a reverse depth-first walk that
 * ignores anything not shown.
 */
package com.cydefen.gaomi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.TeamReView;
import com.cydefen.gaomi.pojo.User;
import com.cydefen.gaomi.ui.activity.mine.CommitStatusActivity;
import com.cydefen.gaomi.ui.activity.mine.MyTeamActivity;
import com.cydefen.gaomi.ui.activity.mine.TeamAddActivity;
import com.cydefen.gaomi.ui.activity.mine.TeamJoinFirstActivity;
import com.cydefen.gaomi.ui.activity.mine.TeamReviewActivity;
import com.cydefen.gaomi.ui.activity.mine.WarrantActivity;
import com.cydefen.gaomi.ui.activity.schedule.MyCreateTeamActivity;
import com.cydefen.gaomi.ui.activity.schedule.SchFileActivity;
import com.cydefen.gaomi.ui.activity.schedule.SearchTeamActivity;
import com.cydefen.gaomi.ui.activity.schedule.TeamDetailActivity;
import com.cydefen.gaomi.ui.activity.schedule.TeamListCalendarActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeamTest extends AppTest {


    @Test
    public void createRenameJoinAndApprove() throws Exception {
        // Each logIn returns the mobile number of the account it signs in with. The leader's User
        // is kept because a later logIn replaces the saved one, and Saver.login(leader) switches
        // back to it.
        String leaderMobile = logIn();
        User leader = Saver.getUser();
        TeamAddActivity add = open("/user/teamcreate", TeamAddActivity.class);
        ((EditText) add.findViewById(R.id.tv_name)).setText("精英队");
        withText(add, "创建团队").performClick();
        // Creating the team finishes the screen, so waiting on isFinishing waits for the request
        // to complete.
        await(add::isFinishing);

        final MyTeamActivity team = open("/user/myteam", MyTeamActivity.class);
        await(() -> "精英队".equals(text(team, R.id.tv_c_team_name)));
        team.findViewById(R.id.iv_rename).performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(android.R.id.edit)).setText("飞鹰队");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "飞鹰队".equals(text(team, R.id.tv_c_team_name)));

        String memberMobile = logIn();
        final TeamJoinFirstActivity join = open("/user/teamjoin", TeamJoinFirstActivity.class);
        ((EditText) join.findViewById(R.id.et_phone)).setText(leaderMobile);
        await(() -> "飞鹰队".equals(text(join, R.id.tv_team_name)));
        withText(join, "申请加入").performClick();
        await(join::isFinishing);
        assertEquals("入团申请提交成功", text(next(CommitStatusActivity.class), R.id.tv_content));

        Saver.login(leader);
        final TeamReviewActivity review = open("/user/teamreview", TeamReviewActivity.class);
        // The approve button belongs to a list row that appears only after the pending
        // applications load, so the test waits before clicking it.
        await(() -> find(review, R.id.btn_yes) != null);
        find(review, R.id.btn_yes).performClick();
        await(() -> "待审核(0)".equals(text(review, R.id.rb_review)));
        // A second review screen is opened to read the reviewed tab. After approval the pending
        // count reads 待审核(0) and the reviewed count 已审核(1), and the row reads the member's mobile
        // followed by )申请加入团队.
        final TeamReviewActivity review2 = open("/user/teamreview", TeamReviewActivity.class);
        review2.findViewById(R.id.rb_reviewed).performClick();
        await(() -> withText(review2, memberMobile + ")申请加入团队") != null);
        assertEquals("已审核(1)", text(review2, R.id.rb_reviewed));

        final MyCreateTeamActivity members = open(ARouter.getInstance().build("/team/teamlist").withString("name", "飞鹰队"),
                MyCreateTeamActivity.class);
        // For an eleven-digit number such as 13800009999, substring(7) keeps 9999, so the member
        // row reads 用户9999.
        await(() -> withText(members, "用户" + memberMobile.substring(7)) != null);
        assertEquals("全部团员(1)", text(members, R.id.rb_all_team));
    }


    @Test
    public void leaderSeesMemberOnlyAsFarAsAuthorised() throws Exception {
        String leaderMobile = logIn();
        User leader = Saver.getUser();
        // Setup here goes through the presenter instead of the screens. The leader creates the
        // team, a second account applies using the leader's number, and that account adds two
        // client files, one with warranty 1 and one with 0.
        ok(presenter()::add_my_goroup, "授权队");
        logIn();
        User member = Saver.getUser();
        ok(presenter()::join_my_goroup_superior2, leaderMobile);
        addClient("甲客户", 1);
        addClient("乙客户", 0);
        Saver.login(leader);
        Result<TeamReView> pending = new Result<>();
        // Only one member has applied, so entry 0 of the list returned for argument 1 is that
        // member's application, and its id is passed to my_goroup_add.
        presenter().my_goroup_authstr(1, pending);
        ok(presenter()::my_goroup_add, (Object) pending.await().getList().get(0).getId());

        // 0: not authorised, the leader's views of the member are refused
        TeamDetailActivity detail = open(ARouter.getInstance().build("/schedule/teamdetail").withInt("id", member.getId()),
                TeamDetailActivity.class);
        await(() -> ("用户" + member.getMobile().substring(7)).equals(text(detail, R.id.tv_nickname)));
        // The schedule entry opens the calendar screen, which refuses with a toast while the
        // member's warranty is still 0.
        detail.findViewById(R.id.tv_sch_manage).performClick();
        next(TeamListCalendarActivity.class);
        await(() -> "未授权不能查看".equals(ShadowToast.getTextOfLatestToast()));

        // 1: half, only the files the member marked as authorised; 2: all of them
        setWarranty(member, R.id.cb_ban_warranty);
        Saver.login(leader);
        final SchFileActivity half = open(files(member), SchFileActivity.class);
        await(() -> withText(half, "甲客户") != null);
        assertNull(withText(half, "乙客户"));
        setWarranty(member, R.id.cb_warranty);
        Saver.login(leader);
        final SchFileActivity all = open(files(member), SchFileActivity.class);
        await(() -> withText(all, "甲客户") != null && withText(all, "乙客户") != null);
    }

    @Test
    public void reviewRejectsAndJoinRules() throws Exception {
        String leaderMobile = logIn();
        User leader = Saver.getUser();
        ok(presenter()::add_my_goroup, "审核队");

        // the leader cannot join his own team: the lookup works, the application fails
        final TeamJoinFirstActivity self = open("/user/teamjoin", TeamJoinFirstActivity.class);
        ((EditText) self.findViewById(R.id.et_phone)).setText(leaderMobile);
        await(() -> "审核队".equals(text(self, R.id.tv_team_name)));
        withText(self, "申请加入").performClick();
        await(self::isFinishing);
        assertEquals("入团申请提交失败", text(next(CommitStatusActivity.class), R.id.tv_content));

        // an unknown number shows no team; ten digits send nothing
        logIn();
        final TeamJoinFirstActivity join = open("/user/teamjoin", TeamJoinFirstActivity.class);
        EditText phone = (EditText) join.findViewById(R.id.et_phone);
        phone.setText("1380000999");
        // Ten digits are checked at once, without waiting, since no lookup is expected and the
        // second part of the form stays GONE.
        assertEquals(View.GONE, join.findViewById(R.id.tab_join_second).getVisibility());
        phone.setText("13800009999");
        await(() -> "该手机号还没有创建团队".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, join.findViewById(R.id.tab_join_second).getVisibility());

        // a second application while the first waits is refused; the leader rejects the first
        ok(presenter()::join_my_goroup_superior2, leaderMobile);
        User member = Saver.getUser();
        Result<String> again = new Result<>();
        // Result is used directly instead of ok because the expected flag here is 400, not 200.
        presenter().join_my_goroup_superior2(leaderMobile, again);
        again.await();
        assertEquals(400, again.flag);
        Saver.login(leader);
        final TeamReviewActivity review = open("/user/teamreview", TeamReviewActivity.class);
        await(() -> find(review, R.id.btn_no) != null);
        find(review, R.id.btn_no).performClick();
        await(() -> "待审核(0)".equals(text(review, R.id.rb_review)));

        Saver.login(member);
        final MyTeamActivity mine = open("/user/myteam", MyTeamActivity.class);
        await(() -> text(mine, R.id.tv_string).contains("未通过审核"));
    }

    @Test
    public void memberExitsAndLeaderRemovesMember() throws Exception {
        String leaderMobile = logIn();
        User leader = Saver.getUser();
        ok(presenter()::add_my_goroup, "退出队");
        Thread.sleep(1000);
        // This pattern has fixed-width, zero-padded fields, so string order matches time order,
        // and the compareTo check below holds when the shown join time is this moment or later.
        String joining = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        User[] members = new User[2];
        // Each member applies and is approved before the next one applies, so the pending list
        // holds one entry each time and get(0) is the current member's application.
        for (int i = 0; i < 2; i++) {
            logIn();
            members[i] = Saver.getUser();
            ok(presenter()::join_my_goroup_superior2, leaderMobile);
            Saver.login(leader);
            Result<TeamReView> pending = new Result<>();
            presenter().my_goroup_authstr(1, pending);
            ok(presenter()::my_goroup_add, (Object) pending.await().getList().get(0).getId());
        }

        Saver.login(members[0]);
        final MyTeamActivity mine = open("/user/myteam", MyTeamActivity.class);
        await(() -> "退出队".equals(text(mine, R.id.tv_join_name)));
        assertTrue(text(mine, R.id.tv_join_time).compareTo(joining) >= 0);
        mine.findViewById(R.id.btn_team_out).performClick();
        // Leaving asks for confirmation in a dialog. confirm clicks its positive button, after
        // which the joined-team panel is hidden.
        confirm();
        await(() -> mine.findViewById(R.id.tab_john_team).getVisibility() == View.GONE);

        Saver.login(leader);
        TeamDetailActivity detail = open(ARouter.getInstance().build("/schedule/teamdetail").withInt("id", members[1].getId()),
                TeamDetailActivity.class);
        detail.findViewById(R.id.btn_group_delete).performClick();
        confirm();
        await(detail::isFinishing);
        final MyTeamActivity team = open("/user/myteam", MyTeamActivity.class);
        // Of the two members, one left and one was removed, so the leader's screen reads 0人.
        await(() -> "0人".equals(text(team, R.id.tv_c_team_num)));
    }

    @Test
    public void searchFindsMemberByName() throws Exception {
        String leaderMobile = logIn();
        User leader = Saver.getUser();
        ok(presenter()::add_my_goroup, "搜索队");
        String memberMobile = logIn();
        ok(presenter()::join_my_goroup_superior2, leaderMobile);
        Saver.login(leader);
        Result<TeamReView> pending = new Result<>();
        presenter().my_goroup_authstr(1, pending);
        ok(presenter()::my_goroup_add, (Object) pending.await().getList().get(0).getId());

        final SearchTeamActivity search = open("/team/search", SearchTeamActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText(memberMobile.substring(7));
        await(() -> withText(search, "用户" + memberMobile.substring(7)) != null);
        // row climbs from the matched text to the clickable list row, and that row's count field
        // is expected to be empty for this member.
        assertEquals("", ((TextView) row(withText(search, "用户" + memberMobile.substring(7))).findViewById(R.id.tv_count)).getText().toString());
        row(withText(search, "用户" + memberMobile.substring(7))).performClick();
        TeamDetailActivity detail = next(TeamDetailActivity.class);
        await(() -> text(detail, R.id.tv_first_nick).startsWith("上级："));
        ((EditText) search.findViewById(R.id.et_search)).setText("无此人");
        await(() -> search.findViewById(R.id.tv_no_data).isShown());
    }

    // ---- small helpers: open a screen as its caller does, read and find views ----

    static <T extends Activity> T open(String path, Class<T> type) {
        return open(ARouter.getInstance().build(path), type);
    }

    static <T extends Activity> T open(com.alibaba.android.arouter.facade.Postcard postcard, Class<T> type) {
        // Draining the queue of started activities first makes next return the activity that this
        // navigation starts, not one left over from an earlier step.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop screens started earlier and not opened
        }
        postcard.navigation();
        return next(type);
    }

    static String text(Activity a, int id) {
        // Throws a NullPointerException if the id is absent, and a ClassCastException if the view
        // is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown view with that id inside the screen (list rows included), or null. */
    static View find(Activity a, int id) {
        return find(a.getWindow().getDecorView(), id, null);
    }

    /** The last shown view whose text contains the text, or null. */
    static View withText(Activity a, String text) {
        return find(a.getWindow().getDecorView(), 0, text);
    }

    static View find(View v, int id, String text) {
        // A hidden view is skipped along with its whole subtree, so rows of an invisible tab never
        // match.
        if (!v.isShown()) return null;
        if (v instanceof ViewGroup) {
            // Children are visited from last to first, and a group is tested only after its
            // children, so the deepest, last-added match is returned.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) v).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        // An id of 0 turns id matching off and a null text turns text matching off. find(Activity,
        // int) passes null text, and withText passes id 0.
        if (id != 0 && v.getId() == id) return v;
        if (text != null && v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        return null;
    }

    static void setWarranty(User member, int box) throws Exception {
        Saver.login(member);
        // The warranty screen is opened with warranty 0. box is the check box to tick: the test
        // uses cb_ban_warranty for half and cb_warranty for full authorisation. btn_keep then
        // saves and closes the screen.
        WarrantActivity warrant = open(ARouter.getInstance().build("/user/warranty").withInt("warranty", 0), WarrantActivity.class);
        warrant.findViewById(box).performClick();
        warrant.findViewById(R.id.btn_keep).performClick();
        await(warrant::isFinishing);
    }

    static com.alibaba.android.arouter.facade.Postcard files(User member) {
        return ARouter.getInstance().build("/sch/filelist").withInt("id", member.getId()).withString("nick", member.getNickname());
    }

    static void addClient(String name, int warranty) throws Exception {
        Result<String> r = new Result<>();
        // Only name and warranty vary between calls; the other arguments are fixed, and the call
        // must answer with flag 200.
        presenter().client_file_useradd("", name, 1, "", "", 1, "13800000000", "", "", "", "", "", "", "", warranty, 0, "", "", r);
        r.await();
        assertEquals(200, r.flag);
    }

    /** One of the presenter's calls: an argument and the listener for its answer. */
    interface Call<A> {
        void send(A arg, OnRequestListener<String> listener);
    }

    @SuppressWarnings("unchecked")
    static <A> void ok(Call<A> call, Object arg) throws Exception {
        Result<String> r = new Result<>();
        call.send((A) arg, r);
        r.await();
        assertEquals(200, r.flag);
    }

    /**
     * Records the listener's answer: flag holds the status code, and 0 means no answer yet, which
     * is the condition await polls on.
     */
    static class Result<T> extends OnRequestListener<T> {
        /**
         * volatile so a write from any thread is seen by the polling loop in await.
         */
        volatile int flag;
        T data;

        @Override
        public void onRequestSuccess(T d) {
            data = d;
        }

        @Override
        public void onFlagGet(int f) {
            flag = f;
        }

        T await() throws Exception {
            AppTest.await(() -> flag != 0);
            return data;
        }
    }

    /** The view, or the nearest ancestor that reacts to a tap (a list row). */
    static View row(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(android.R.id.button1).performClick();
    }
}
