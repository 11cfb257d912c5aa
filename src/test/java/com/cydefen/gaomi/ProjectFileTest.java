/*
 * Robolectric tests that create, list, edit and delete project files by tapping through the app's
 * screens as a user would, on a screen configuration 2000dp tall. Each test logs in and seeds
 * projects with addProject, which fills in the add screen reached by its route. It then opens the
 * manage list from the files tab and walks on to the detail, more, record and batch screens. Every
 * screen is picked up with screen(...) right after the tap that starts it. openProject depends on
 * the list reloading each time comeBack brings it to the front, so the tests keep the list's
 * ActivityController rather than only its activity.
 */
package com.cydefen.gaomi;

import android.widget.CheckBox;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydefen.gaomi.ui.activity.file.FileDetailListActivity;
import com.cydefen.gaomi.ui.activity.file.FileProAddActivity;
import com.cydefen.gaomi.ui.activity.file.FileProBatchActivity;
import com.cydefen.gaomi.ui.activity.file.FileProDetailActivity;
import com.cydefen.gaomi.ui.activity.file.FileProManageActivity;
import com.cydefen.gaomi.ui.activity.file.FileProMoreActivity;
import com.cydefen.gaomi.ui.activity.file.FileProUserAddActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.cydefen.gaomi.ClientFileTest.backOutOfDocuments;
import static com.cydefen.gaomi.ClientFileTest.byRow;
import static com.cydefen.gaomi.ClientFileTest.comeBack;
import static com.cydefen.gaomi.ClientFileTest.groups;
import static com.cydefen.gaomi.ClientFileTest.pairs;
import static com.cydefen.gaomi.ClientFileTest.okDialog;
import static com.cydefen.gaomi.ClientFileTest.pickPhoto;
import static com.cydefen.gaomi.ClientFileTest.screen;
import static com.cydefen.gaomi.ClientFileTest.startFromFilesTab;
import static com.cydefen.gaomi.ClientFileTest.tap;
import static com.cydefen.gaomi.ClientFileTest.tapRow;
import static com.cydefen.gaomi.ClientFileTest.text;
import static com.cydefen.gaomi.ClientFileTest.title;
import static com.cydefen.gaomi.ClientFileTest.texts;
import static com.cydefen.gaomi.ClientFileTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Project files: the list, adding and editing a project, its records and batch actions. */
@Config(qualifiers = "h2000dp")
public class ProjectFileTest extends AppTest {

    @Test
    public void projectsListedByTimeAndByName() throws Exception {
        logIn();
        addProject("阳光花园", "");
        addProject("蓝天小区", "");
        FileProManageActivity manage = startFromFilesTab(R.id.tv_file_project, FileProManageActivity.class).get();
        // The list loads asynchronously, so the test waits until both the count in the title (2
        // here) and both rows are present. In the default order the project added second is listed
        // first.
        await(() -> "项目档案(2)".equals(title(manage)) && texts(manage, R.id.tv_nickname).size() == 2);
        assertEquals(Arrays.asList("《蓝天小区》", "《阳光花园》"), texts(manage, R.id.tv_nickname));
        // rb_name switches the list to name order, where each row sits under its letter header: L
        // before Y.
        tap(manage, R.id.rb_name);
        await(() -> groups(manage, R.id.tv_nickname).equals(pairs("L", "《蓝天小区》", "Y", "《阳光花园》")));
    }

    @Test
    public void addSeeAndEditAProject() throws Exception {
        logIn();
        // The controller is kept so that comeBack can later bring this same list back to the
        // front.
        ActivityController<FileProManageActivity> manage = startFromFilesTab(R.id.tv_file_project, FileProManageActivity.class);
        tap(manage.get(), R.id.btn_float);
        FileProAddActivity add = screen(FileProAddActivity.class);
        type(add, R.id.et_name, "阳光花园");
        type(add, R.id.et_desc, "楼盘项目");
        // The warranty box ticked here is read back as checked on the more screen.
        tap(add, R.id.cb_warranty);
        tap(add, R.id.btn_confirm);
        // The add screen finishes only after a successful confirm. A failed check leaves it open,
        // as projectChecksShowTheirMessageAndSendNothing shows.
        await(add::isFinishing);
        comeBack(manage);
        await(() -> texts(manage.get(), R.id.tv_nickname).contains("《阳光花园》"));

        FileProDetailActivity detail = openProject(manage, "阳光花园");
        assertEquals("楼盘项目", text(detail, R.id.tv_desc));
        tap(detail, R.id.tv_more);
        FileProMoreActivity more = screen(FileProMoreActivity.class);
        // The more screen fills its fields after it opens, so the name must appear before the
        // other fields are read.
        await(() -> "阳光花园".equals(text(more, R.id.et_name)));
        assertEquals("楼盘项目", text(more, R.id.et_desc));
        assertTrue(((CheckBox) more.findViewById(R.id.cb_warranty)).isChecked());
        type(more, R.id.et_name, "阳光花园二期");
        type(more, R.id.et_desc, "二期楼盘");
        tap(more, R.id.btn_confirm);
        await(more::isFinishing);

        // Reopening the project from the list under its new name shows that the rename was saved.
        FileProDetailActivity again = openProject(manage, "阳光花园二期");
        assertEquals("二期楼盘", text(again, R.id.tv_desc));
    }

    @Test
    public void recordsAreAddedListedOpenedAndAllDeleted() throws Exception {
        logIn();
        addProject("阳光花园", "楼盘项目");
        addProject("蓝天小区", "");
        ActivityController<FileProManageActivity> manage = startFromFilesTab(R.id.tv_file_project, FileProManageActivity.class);
        FileProDetailActivity detail = openProject(manage, "阳光花园");
        tap(detail, R.id.btn_file_add);
        FileProUserAddActivity add = screen(FileProUserAddActivity.class);
        type(add, R.id.et_title, "开盘");
        type(add, R.id.et_content, "五月开盘");
        // The one photo attached here is the single item the record's grid shows later.
        pickPhoto(add, R.id.id_image_view);
        backOutOfDocuments(add);
        tap(add, R.id.btn_keep);
        await(add::isFinishing);

        FileProDetailActivity listed = openProject(manage, "阳光花园");
        await(() -> texts(listed, R.id.tv_title).equals(Arrays.asList("开盘")));
        tapRow(listed, "开盘");
        FileDetailListActivity record = screen(FileDetailListActivity.class);
        await(() -> "五月开盘".equals(text(record, R.id.tv_desc)));
        GridView grid = (GridView) record.findViewById(R.id.gridView);
        // The grid has exactly one item, and that item is a loopback URL, which shows the photo
        // was uploaded and is now served back.
        assertEquals(1, grid.getAdapter().getCount());
        assertTrue(grid.isShown());
        assertTrue(String.valueOf(grid.getAdapter().getItem(0)).startsWith("http://127.0.0.1:"));

        // On the detail screen button1 deletes the whole project, and okDialog confirms. The
        // record deleted with it is the "all deleted" of the test name.
        tap(listed, android.R.id.button1);
        okDialog();
        await(listed::isFinishing);
        comeBack(manage);
        // Only the project that was never opened remains.
        await(() -> texts(manage.get(), R.id.tv_nickname).equals(Arrays.asList("《蓝天小区》")));
    }

    @Test
    public void batchGrantsWithdrawsAndDeletes() throws Exception {
        logIn();
        addProject("阳光花园", "");
        addProject("蓝天小区", "");
        addProject("海景房", "");
        ActivityController<FileProManageActivity> manage = startFromFilesTab(R.id.tv_file_project, FileProManageActivity.class);
        FileProBatchActivity grant = openBatch(manage.get());
        tapRow(grant, "阳光花园", R.id.cb_checked);
        tapRow(grant, "蓝天小区", R.id.cb_checked);
        // tv_authorize_top grants the two ticked projects in one action.
        tap(grant, R.id.tv_authorize_top);
        okDialog();
        await(grant::isFinishing);
        // byRow reads each row's name and warranty label. Rows run newest first: 海景房 (added
        // third), then 蓝天小区, then 阳光花园.
        assertEquals(pairs("海景房", "未授权", "蓝天小区", "已授权", "阳光花园", "已授权"),
                byRow(openBatch(manage.get()), R.id.tv_nickname, R.id.tv_warranty));

        // Each batch action finishes its screen, so a fresh batch screen is opened before every
        // action.
        FileProBatchActivity withdraw = openBatch(manage.get());
        tapRow(withdraw, "蓝天小区", R.id.cb_checked);
        // tv_authorize withdraws the grant from the ticked row only, so 阳光花园 stays granted.
        tap(withdraw, R.id.tv_authorize);
        okDialog();
        await(withdraw::isFinishing);
        assertEquals(pairs("海景房", "未授权", "蓝天小区", "未授权", "阳光花园", "已授权"),
                byRow(openBatch(manage.get()), R.id.tv_nickname, R.id.tv_warranty));

        FileProBatchActivity delete = openBatch(manage.get());
        tapRow(delete, "海景房", R.id.cb_checked);
        tapRow(delete, "阳光花园", R.id.cb_checked);
        // Deleting two of the three projects should leave only 蓝天小区 in the list.
        tap(delete, R.id.tv_delete);
        okDialog();
        await(delete::isFinishing);
        comeBack(manage);
        await(() -> texts(manage.get(), R.id.tv_nickname).equals(Arrays.asList("《蓝天小区》")));
    }

    // ---- rules and error paths ----

    @Test
    public void projectChecksShowTheirMessageAndSendNothing() throws Exception {
        logIn();
        addProject("阳光花园", "楼盘项目");
        // Opening the add screen by its route skips the list entirely.
        ARouter.getInstance().build("/file/proadd").navigation();
        FileProAddActivity add = screen(FileProAddActivity.class);
        tap(add, R.id.btn_confirm);
        assertEquals("请输入项目名称！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ActivityController<FileProManageActivity> manage = startFromFilesTab(R.id.tv_file_project, FileProManageActivity.class);
        FileProDetailActivity detail = openProject(manage, "阳光花园");
        tap(detail, R.id.tv_more);
        FileProMoreActivity more = screen(FileProMoreActivity.class);
        await(() -> "阳光花园".equals(text(more, R.id.et_name)));
        // With a name but an empty description, the more screen rejects the edit with the
        // description message.
        type(more, R.id.et_name, "新名字");
        type(more, R.id.et_desc, "");
        tap(more, R.id.btn_confirm);
        assertEquals("请输入项目描述", ShadowToast.getTextOfLatestToast());
        // With an empty name, it rejects the edit with the name message even though a description
        // is filled in.
        type(more, R.id.et_name, "");
        type(more, R.id.et_desc, "新描述");
        tap(more, R.id.btn_confirm);
        assertEquals("请输入项目名称！", ShadowToast.getTextOfLatestToast());
        assertFalse(more.isFinishing());

        // The detail screen is still alive underneath, so its add button can be tapped without
        // going back.
        tap(detail, R.id.btn_file_add);
        FileProUserAddActivity record = screen(FileProUserAddActivity.class);
        tap(record, R.id.btn_keep);
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());

        // After every rejection the project still has its first description and no records, and
        // the list still shows one project, so nothing was saved.
        FileProDetailActivity unchanged = openProject(manage, "阳光花园");
        assertEquals("楼盘项目", text(unchanged, R.id.tv_desc));
        assertTrue(texts(unchanged, R.id.tv_title).isEmpty());
        assertEquals(Arrays.asList("《阳光花园》"), texts(manage.get(), R.id.tv_nickname));
    }

    @Test
    public void batchWithNothingPickedSendsNothing() throws Exception {
        logIn();
        addProject("阳光花园", "");
        FileProBatchActivity batch = openBatch(startFromFilesTab(R.id.tv_file_project, FileProManageActivity.class).get());
        // These are the four batch actions, each tapped with no row ticked.
        for (int id : new int[]{R.id.tv_delete, R.id.tv_authorize, R.id.tv_authorize_top, R.id.tv_add_schedule}) {
            // Resetting first makes getLatestDialog reflect only this tap, so a dialog left over
            // from an earlier action can't pass or fail the check.
            ShadowDialog.reset();
            tap(batch, id);
            assertEquals("请先选择项目", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
            assertFalse(batch.isFinishing());
        }
    }

    // ---- helpers ----

    static void addProject(String name, String desc) throws Exception {
        // The project is created through the add screen, the same way as in addSeeAndEditAProject.
        // The method returns only once that screen has finished.
        ARouter.getInstance().build("/file/proadd").navigation();
        FileProAddActivity add = screen(FileProAddActivity.class);
        type(add, R.id.et_name, name);
        type(add, R.id.et_desc, desc);
        tap(add, R.id.btn_confirm);
        await(add::isFinishing);
    }

    /** Back on the list (which reloads as it comes to the front), opens the project. */
    private static FileProDetailActivity openProject(ActivityController<FileProManageActivity> manage, String name) throws Exception {
        comeBack(manage);
        // The list shows names inside 《》, so the test matches the wrapped form while the detail
        // title is matched bare.
        await(() -> texts(manage.get(), R.id.tv_nickname).contains("《" + name + "》"));
        tapRow(manage.get(), "《" + name + "》");
        FileProDetailActivity detail = screen(FileProDetailActivity.class);
        // The detail title loads after the screen opens, so the test waits for it before handing
        // the screen back.
        await(() -> name.equals(text(detail, R.id.tv_titles)));
        return detail;
    }

    private static FileProBatchActivity openBatch(FileProManageActivity manage) throws Exception {
        // button1 on the manage screen opens the batch screen.
        tap(manage, android.R.id.button1);
        FileProBatchActivity batch = screen(FileProBatchActivity.class);
        // The batch rows load asynchronously. Callers tick rows by name, so at least one row must
        // be present first.
        await(() -> !texts(batch, R.id.tv_nickname).isEmpty());
        return batch;
    }
}
