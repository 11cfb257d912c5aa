/*
 * Robolectric tests for client files: the files-tab list and its letter groups, adding and editing
 * clients, visit records with attachments, labels, batch grant, withdraw and delete, search, the
 * letter bar and the trial gate. The class runs on a 2000dp-tall screen so that lists have room to
 * lay out their rows. Tests act as a user would: helpers tap and type by view id, find list rows
 * by the text they show, and settle the main looper after each action. Screens the app starts are
 * taken from the application's started-activity queue. A finished child's result is handed back
 * with giveBack, and the caller is brought forward with comeBack. Most reads count only shown
 * views.
 */
package com.cydefen.gaomi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.ui.MainActivity;
import com.cydefen.gaomi.ui.activity.common.PhotoPreviewActivity;
import com.cydefen.gaomi.ui.activity.common.WordActivity;
import com.cydefen.gaomi.ui.activity.file.ChooseLabelActivity;
import com.cydefen.gaomi.ui.activity.file.FileAddActivity;
import com.cydefen.gaomi.ui.activity.file.FileBatchActivity;
import com.cydefen.gaomi.ui.activity.file.FileDetailActivity;
import com.cydefen.gaomi.ui.activity.file.FileDetailListActivity;
import com.cydefen.gaomi.ui.activity.file.FileLabelActivity;
import com.cydefen.gaomi.ui.activity.file.FileLabelAddActivity;
import com.cydefen.gaomi.ui.activity.file.FileLabelDetailActivity;
import com.cydefen.gaomi.ui.activity.file.FileLabelEditActivity;
import com.cydefen.gaomi.ui.activity.file.FileSearchActivity;
import com.cydefen.gaomi.ui.activity.file.FileUserAddActivity;
import com.cydefen.gaomi.ui.activity.file.FileUserDetailActivity;
import com.cydefen.gaomi.ui.activity.schedule.ChooseCustomerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Client files: the list, adding, editing, records, labels, batch actions and search. */
@Config(qualifiers = "h2000dp")
public class ClientFileTest extends AppTest {

    @Test
    public void listShowsClientsByTimeAndGroupedByLetter() throws Exception {
        logIn();
        addClient("张三");
        addClient("李四");
        MainActivity main = filesTab();
        // The title carries the client count, so two added clients read 客户档案(2).
        assertEquals("客户档案(2)", title(main));
        // The default order puts the newest first: 李四, added after 张三, comes first.
        assertEquals(Arrays.asList("李四", "张三"), texts(main, R.id.tv_nickname));
        addClient("王五");
        // A client added after the tab has loaded appears only after a pull-to-refresh.
        pull(main);
        assertEquals("刷新完成", ShadowToast.getTextOfLatestToast());
        await(() -> texts(main, R.id.tv_nickname).equals(Arrays.asList("王五", "李四", "张三")));
        // rb_name switches to the by-letter view, which a second pull reloads. The groups are
        // compared as maps, since their order follows the parsed map.
        tap(main, R.id.rb_name);
        pull(main);
        await(() -> groups(main, R.id.tv_nickname).equals(pairs("L", "李四", "W", "王五", "Z", "张三")));
    }

    @Test
    public void addClientWithCityAndLabel() throws Exception {
        logIn();
        // The label must exist before the add screen's label chooser can list it.
        addLabel("重要客户");
        ARouter.getInstance().build("/file/client_file_useradd").navigation();
        FileAddActivity add = screen(FileAddActivity.class);
        type(add, R.id.et_name, "王小明");
        tap(add, R.id.cb_gender_women);
        type(add, R.id.et_idcard, "110101199003071234");
        type(add, R.id.et_phone1, "13900000009");
        type(add, R.id.et_phone2, "13900000010");
        tap(add, R.id.tv_provice);
        // Confirming the region dialog unchanged fills the field with 北京市 北京市 东城区.
        okDialog();
        assertEquals("北京市 北京市 东城区", text(add, R.id.tv_provice));
        tap(add, R.id.tv_label);
        ChooseLabelActivity choose = screen(ChooseLabelActivity.class);
        // The chooser shows each label with its member count, which is 0 for the new label.
        await(() -> texts(choose, R.id.tv_name).contains("重要客户(0)"));
        tap(choose, R.id.cb_check);
        tap(choose, android.R.id.button1);
        // The chooser has finished with its result; giveBack delivers it to the add screen so the
        // label field fills in.
        giveBack(add, choose);
        assertEquals("重要客户", text(add, R.id.tv_label));
        tap(add, R.id.btn_keep);
        await(add::isFinishing);

        FileDetailActivity detail = openClient(filesTab(), "王小明");
        assertEquals("标签：重要客户", text(detail, R.id.tv_label));
        tap(detail, R.id.tab_file);
        FileUserDetailActivity user = screen(FileUserDetailActivity.class);
        await(() -> "王小明".equals(text(user, R.id.et_name)));
        assertTrue(((CheckBox) user.findViewById(R.id.cb_gender_women)).isChecked());
        // The age field reads the current year minus 1990, the birth year inside the ID number
        // typed above.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1990), text(user, R.id.et_age));
        assertEquals("13900000010", text(user, R.id.et_phone2));
        assertEquals("北京市 北京市 东城区", text(user, R.id.tv_provice));
    }

    @Test
    public void seeAndEditClient() throws Exception {
        logIn();
        addClient("王小明");
        // The controller is kept so the detail screen can be paused and brought back after the
        // edit screen closes.
        ActivityController<FileDetailActivity> detail = openClientController(filesTab(), "王小明");
        tap(detail.get(), R.id.tab_file);
        FileUserDetailActivity user = screen(FileUserDetailActivity.class);
        await(() -> "王小明".equals(text(user, R.id.et_name)));
        type(user, R.id.et_name, "王大明");
        type(user, R.id.et_email, "wang@example.com");
        tap(user, R.id.cb_warranty);
        tap(user, R.id.btn_keep);
        await(user::isFinishing);
        // After coming back, the detail screen is awaited until it shows the new name and the 已授权
        // state that cb_warranty set.
        comeBack(detail);
        await(() -> "王大明".equals(text(detail.get(), R.id.tv_nickname)));
        assertEquals("已授权", text(detail.get(), R.id.tv_warranty));
    }

    @Test
    public void recordWithPhotoIsListedOpenedAndDeleted() throws Exception {
        logIn();
        addClient("王小明");
        ActivityController<FileDetailActivity> detail = openClientController(filesTab(), "王小明");
        tap(detail.get(), R.id.float_file_add);
        FileUserAddActivity add = screen(FileUserAddActivity.class);
        type(add, R.id.et_title, "第一次拜访");
        type(add, R.id.et_content, "聊了保险");
        // pickPhoto answers the picker with one file and waits for its upload.
        pickPhoto(add, R.id.id_image_view);
        // Choosing the photo option again, with a photo already in the grid, starts the preview
        // screen, which is only checked for having been started.
        pickType(add, R.id.id_image_view, R.id.tv_photo);
        screen(PhotoPreviewActivity.class);
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.id_image_view)).getAdapter().getItemCount());
        // The document list is opened and left with back before saving, which exercises returning
        // with no document chosen.
        backOutOfDocuments(add);
        tap(add, R.id.btn_keep);
        await(add::isFinishing);
        comeBack(detail);
        await(() -> texts(detail.get(), R.id.tv_title).contains("第一次拜访"));

        // Tapping the record's title opens its own screen, which loads the content text.
        tapRow(detail.get(), "第一次拜访");
        FileDetailListActivity record = screen(FileDetailListActivity.class);
        await(() -> "聊了保险".equals(text(record, R.id.tv_desc)));
        GridView grid = (GridView) record.findViewById(R.id.gridView);
        assertEquals(1, grid.getAdapter().getCount());
        // The record's one grid item is the uploaded photo's URL on the loopback address.
        assertTrue(String.valueOf(grid.getAdapter().getItem(0)).startsWith("http://127.0.0.1:"));
        tap(record, android.R.id.button1);
        // Confirming the delete dialog removes the record and closes its screen.
        okDialog();
        await(record::isFinishing);
        comeBack(detail);
        // With its only record deleted, the detail screen shows no record titles.
        await(() -> texts(detail.get(), R.id.tv_title).isEmpty());
    }

    @Test
    public void deleteAllRemovesTheClient() throws Exception {
        logIn();
        addClient("王小明");
        addClient("李四");
        MainActivity main = filesTab();
        FileDetailActivity detail = openClient(main, "王小明");
        // The detail screen's button1 opens a confirmation dialog; confirming it deletes the
        // client and closes the screen.
        tap(detail, android.R.id.button1);
        okDialog();
        await(detail::isFinishing);
        // A freshly loaded files tab shows only the client that was left.
        assertEquals(Arrays.asList("李四"), texts(filesTab(), R.id.tv_nickname));
    }

    @Test
    public void labelsAreAddedRenamedListedAndDeleted() throws Exception {
        logIn();
        addClient("王小明");
        addClient("李四");
        // Opens the label list from the files tab and keeps its controller, which is brought back
        // after each child screen.
        ActivityController<FileLabelActivity> labels = startFromFilesTab(R.id.tv_file_label, FileLabelActivity.class);
        tap(labels.get(), R.id.tv_add_label);
        FileLabelAddActivity add = screen(FileLabelAddActivity.class);
        type(add, R.id.et_name, "老客户");
        tap(add, R.id.tv_add_member);
        ChooseCustomerActivity choose = screen(ChooseCustomerActivity.class);
        // Both clients are offered for choosing. Only 李四 is checked, so the new label shows
        // 老客户(1).
        await(() -> texts(choose, R.id.tv_nickname).size() == 2);
        tapRow(choose, "李四", R.id.cb_checked);
        tap(choose, android.R.id.button1);
        giveBack(add, choose);
        tap(add, android.R.id.button1);
        await(add::isFinishing);
        comeBack(labels);
        await(() -> texts(labels.get(), R.id.tv_name).contains("老客户(1)"));

        tapRow(labels.get(), "老客户(1)");
        FileLabelDetailActivity members = screen(FileLabelDetailActivity.class);
        await(() -> texts(members, R.id.tv_nickname).equals(Arrays.asList("李四")));
        // button1 on the members screen opens the edit screen, whose member counter reads 成员（1）.
        tap(members, android.R.id.button1);
        FileLabelEditActivity edit = screen(FileLabelEditActivity.class);
        await(() -> "成员（1）".equals(text(edit, R.id.tv_num)));
        type(edit, R.id.et_name, "VIP客户");
        tap(edit, R.id.tv_add_member);
        ChooseCustomerActivity change = screen(ChooseCustomerActivity.class);
        await(() -> texts(change, R.id.tv_nickname).size() == 2);
        // Adding 王小明 on top of 李四 makes two members, so the renamed label is listed as VIP客户(2).
        tapRow(change, "王小明", R.id.cb_checked);
        tap(change, android.R.id.button1);
        giveBack(edit, change);
        tap(edit, android.R.id.button1);
        await(edit::isFinishing);
        comeBack(labels);
        await(() -> texts(labels.get(), R.id.tv_name).contains("VIP客户(2)"));

        // Deleting the only label leaves the list empty, which the shown tv_no_data view signals.
        tap(labels.get(), R.id.tv_delete);
        okDialog();
        await(() -> labels.get().findViewById(R.id.tv_no_data).isShown());
    }

    @Test
    public void batchGrantsWithdrawsAndDeletes() throws Exception {
        logIn();
        addClient("张三");
        addClient("李四");
        addClient("王五");
        FileBatchActivity batch = startFromFilesTab(R.id.tv_file_batch, FileBatchActivity.class).get();
        await(() -> texts(batch, R.id.tv_nickname).size() == 3);
        // Checking two of the three rows means the grant below applies to those two only.
        tapRow(batch, "张三", R.id.cb_checked);
        tapRow(batch, "李四", R.id.cb_checked);
        // tv_authorize_top grants access to the checked rows after confirmation. The toast is
        // awaited because the reply arrives later.
        tap(batch, R.id.tv_authorize_top);
        okDialog();
        await(() -> "授权成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A fresh batch screen loads each row's grant state again; byRow pairs each name with its
        // tv_warranty text.
        assertEquals(pairs("张三", "已授权", "李四", "已授权", "王五", "未授权"), byRow(newBatch(), R.id.tv_nickname, R.id.tv_warranty));

        FileBatchActivity again = newBatch();
        tapRow(again, "张三", R.id.cb_checked);
        // tv_authorize withdraws the grant from the checked rows, here only 张三.
        tap(again, R.id.tv_authorize);
        okDialog();
        await(() -> "取消授权成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(pairs("张三", "未授权", "李四", "已授权", "王五", "未授权"), byRow(newBatch(), R.id.tv_nickname, R.id.tv_warranty));

        FileBatchActivity delete = newBatch();
        tapRow(delete, "张三", R.id.cb_checked);
        tapRow(delete, "王五", R.id.cb_checked);
        tap(delete, R.id.tv_delete);
        okDialog();
        await(delete::isFinishing);
        // After the batch delete, only 李四 remains on the files tab.
        assertEquals(Arrays.asList("李四"), texts(filesTab(), R.id.tv_nickname));
    }

    @Test
    public void searchFindsClientsAndOpensThem() throws Exception {
        logIn();
        addClient("王大明");
        addClient("李四");
        FileSearchActivity search = startFromFilesTab(R.id.tv_search, FileSearchActivity.class).get();
        // The search screen's input field has the id tv_search; typing 大明 narrows the results to
        // 王大明.
        type(search, R.id.tv_search, "大明");
        await(() -> texts(search, R.id.tv_nickname).equals(Arrays.asList("王大明")));
        // While results are shown, tab_pro is hidden.
        assertFalse(search.findViewById(R.id.tab_pro).isShown());
        tapRow(search, "王大明");
        FileDetailActivity detail = screen(FileDetailActivity.class);
        await(() -> "王大明".equals(text(detail, R.id.tv_nickname)));

        // The search screen is still usable after the detail screen opens, and a name nobody has
        // shows tab_no_info.
        type(search, R.id.tv_search, "没有这个人");
        await(() -> search.findViewById(R.id.tab_no_info).isShown());
    }

    // ---- rules and error paths ----

    @Test
    public void addClientChecksShowTheirMessageAndSendNothing() throws Exception {
        logIn();
        ARouter.getInstance().build("/file/client_file_useradd").navigation();
        FileAddActivity add = screen(FileAddActivity.class);
        tap(add, R.id.btn_keep);
        // Each check answers at once with its own toast, so no wait is needed.
        assertEquals("请输入姓名!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "王小明");
        type(add, R.id.et_email, "not-an-email");
        tap(add, R.id.btn_keep);
        assertEquals("输入邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        // The ID-number check runs as the text is typed, before any save.
        type(add, R.id.et_idcard, "1101011x9a");
        assertEquals("输入的身份证号码可能不正确", ShadowToast.getTextOfLatestToast());
        // After settling, the add screen is still open and the files tab still counts zero
        // clients.
        settle();
        assertFalse(add.isFinishing());
        assertEquals("客户档案(0)", title(filesTab()));
    }

    @Test
    public void aThirdPhoneAloneIsKeptAndTwoAreJoined() throws Exception {
        logIn();
        ARouter.getInstance().build("/file/client_file_useradd").navigation();
        FileAddActivity onlyThird = screen(FileAddActivity.class);
        type(onlyThird, R.id.et_name, "甲");
        // tv_add_phone reveals the third phone field.
        tap(onlyThird, R.id.tv_add_phone);
        type(onlyThird, R.id.et_phone3, "13900000003");
        tap(onlyThird, R.id.btn_keep);
        await(onlyThird::isFinishing);
        ARouter.getInstance().build("/file/client_file_useradd").navigation();
        FileAddActivity both = screen(FileAddActivity.class);
        type(both, R.id.et_name, "乙");
        type(both, R.id.et_phone2, "13900000002");
        tap(both, R.id.tv_add_phone);
        type(both, R.id.et_phone3, "13900000003");
        tap(both, R.id.btn_keep);
        await(both::isFinishing);

        // A third phone entered alone is stored as the second phone, leaving the third empty. With
        // both filled, each keeps its place and tab_phone3 is shown.
        FileUserDetailActivity first = userDetail("甲");
        assertEquals("13900000003", text(first, R.id.et_phone2));
        assertEquals("", text(first, R.id.et_phone3));
        FileUserDetailActivity second = userDetail("乙");
        assertEquals("13900000002", text(second, R.id.et_phone2));
        assertEquals("13900000003", text(second, R.id.et_phone3));
        assertTrue(second.findViewById(R.id.tab_phone3).isShown());
    }

    @Test
    public void namesAreGroupedByTheirFirstLetter() throws Exception {
        logIn();
        // Chinese names group by pinyin initial, Latin ones by their uppercased initial, and a
        // digit-led name goes under #. Within A, 阿明 comes before 安琪.
        for (String name : new String[]{"张三", "安琪", "阿明", "Bob", "8号"}) addClient(name);
        MainActivity main = filesTab();
        tap(main, R.id.rb_name);
        await(() -> groups(main, R.id.tv_nickname).equals(pairs("A", "阿明,安琪", "B", "Bob", "Z", "张三", "#", "8号")));
    }

    @Test
    public void letterBarGivesTheLetterUnderTheFingerOnce() {
        // The bar is laid out 20 wide and 270 tall with no parent. The expected letters fit 27
        // entries of 10 pixels each, A to Z then #.
        IndexListBar bar = new IndexListBar(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 20, 270);
        List<String> letters = new ArrayList<>();
        bar.setOnTouchingLetterChangedListener(letters::add);
        // Each y gets its own down and up: 5 gives A, 15 gives B and 265 gives #. The out-of-range
        // 400 and -10 give the last and first entries, # and A.
        for (float y : new float[]{5, 15, 265, 400, -10}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        }
        // Within one gesture the listener fires only when the letter changes: down at 15 gives B,
        // the move to 19 stays on B and reports nothing, and the move to 25 gives C.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 15, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 19, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 25, 0));
        assertEquals(Arrays.asList("A", "B", "#", "#", "A", "B", "C"), letters);
    }

    @Test
    public void labelAndBatchChecksSendNothing() throws Exception {
        logIn();
        addClient("张三");
        addLabel("老客户");
        FileBatchActivity batch = startFromFilesTab(R.id.tv_file_batch, FileBatchActivity.class).get();
        await(() -> texts(batch, R.id.tv_nickname).size() == 1);
        for (int id : new int[]{R.id.tv_delete, R.id.tv_authorize, R.id.tv_authorize_top, R.id.tv_add_schedule}) {
            // The dialog record is reset before each tap, so a null latest dialog proves that the
            // empty selection opened none.
            ShadowDialog.reset();
            tap(batch, id);
            assertEquals("请先选择项目", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
        }
        FileLabelAddActivity add = Robolectric.buildActivity(FileLabelAddActivity.class).setup().get();
        // Adding members before a label name is typed stops with a toast and starts no screen.
        tap(add, R.id.tv_add_member);
        assertEquals("请先输入标签名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ChooseLabelActivity choose = Robolectric.buildActivity(ChooseLabelActivity.class).setup().get();
        await(() -> texts(choose, R.id.tv_name).contains("老客户(0)"));
        // Backing out of the label chooser finishes it with RESULT_CANCELED, so the caller gets no
        // label.
        choose.onBackPressed();
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(choose).getResultCode());
    }

    @Test
    public void recordChecksShowTheirMessageAndADocumentIsUploadedFirst() throws Exception {
        logIn();
        addClient("王小明");
        ActivityController<FileDetailActivity> detail = openClientController(filesTab(), "王小明");
        tap(detail.get(), R.id.float_file_add);
        FileUserAddActivity add = screen(FileUserAddActivity.class);
        tap(add, R.id.btn_keep);
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // A document is written to external storage so the document list has a file to show and
        // return.
        File doc = new File(Environment.getExternalStorageDirectory(), "合同.doc");
        doc.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(doc);
        out.write("合同内容".getBytes("UTF-8"));
        out.close();
        type(add, R.id.et_title, "合同");
        pickType(add, R.id.id_image_view, R.id.tv_doc);
        WordActivity words = screen(WordActivity.class);
        // The list fills after the screen starts, so the test waits until the file name is shown.
        await(() -> findText(words.getWindow().getDecorView(), "合同.doc") != null);
        tapRow(words, "合同.doc");
        giveBack(add, words);
        // The returned document appears in tab_doc_file before the record is saved.
        assertTrue(add.findViewById(R.id.tab_doc_file).isShown());
        tap(add, R.id.btn_keep);
        await(add::isFinishing);
        comeBack(detail);
        await(() -> texts(detail.get(), R.id.tv_title).contains("合同"));
        // The saved record shows a document icon in the detail screen's list.
        assertTrue(detail.get().findViewById(R.id.iv_doc).isShown());
    }

    @Test
    public void expiredTrialKeepsTheGatedActionsClosed() throws Exception {
        String mobile = logIn();
        addClient("王小明");
        // Once backend.ageUser has run for this account, each gated action shows the expired-trial
        // popup.
        backend.ageUser(mobile, 8);
        MainActivity main = filesTab();
        // Search, batch, labels and projects each show the trial popup instead of opening a
        // screen. Dismissing the popup before the next tap lets each one be checked on its own.
        for (int id : new int[]{R.id.tv_search, R.id.tv_file_batch, R.id.tv_file_label, R.id.tv_file_project}) {
            tap(main, id);
            PopupWindow pop = latestPopup();
            assertTrue(pop.isShowing());
            assertEquals("您7天试用期限已过，无法 查看档案", text(pop.getContentView(), R.id.tv_tips));
            pop.dismiss();
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        // A client row is gated the same way: the tap shows the popup and starts nothing.
        tapRow(main, "王小明");
        assertTrue(latestPopup().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- helpers: the app's screens as a person uses them ----

    /** The main screen on its files tab, loaded. */
    static MainActivity filesTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rb_main_file);
        // Waits until the title shows its count and the number of shown nickname rows matches it,
        // so callers get a fully loaded list. startsWith is checked first, so count only parses a
        // files title.
        await(() -> title(main).startsWith("客户档案(") && texts(main, R.id.tv_nickname).size() == count(title(main)));
        return main;
    }

    private static int count(String title) {
        // Reads the number between the first pair of parentheses: 客户档案(2) gives 2.
        return Integer.parseInt(title.substring(title.indexOf('(') + 1, title.indexOf(')')));
    }

    /** Opens a screen from a files-tab action, keeping its controller to bring it back later. */
    static <T extends Activity> ActivityController<T> startFromFilesTab(int action, Class<T> type) throws Exception {
        // A fresh files tab is built each time, and the tapped action's started intent becomes the
        // returned controller.
        tap(filesTab(), action);
        return nextController(type);
    }

    static void addClient(String name) throws Exception {
        // Opens the add screen by its route, types only the name and saves, returning once the
        // screen has finished.
        ARouter.getInstance().build("/file/client_file_useradd").navigation();
        FileAddActivity add = screen(FileAddActivity.class);
        type(add, R.id.et_name, name);
        tap(add, R.id.btn_keep);
        await(add::isFinishing);
    }

    static void addLabel(String name) throws Exception {
        // The label is saved with button1, the same way the label test saves it.
        ARouter.getInstance().build("/file/labeladd").navigation();
        FileLabelAddActivity add = screen(FileLabelAddActivity.class);
        type(add, R.id.et_name, name);
        tap(add, android.R.id.button1);
        await(add::isFinishing);
    }

    static FileDetailActivity openClient(MainActivity main, String name) throws Exception {
        return openClientController(main, name).get();
    }

    static ActivityController<FileDetailActivity> openClientController(MainActivity main, String name) throws Exception {
        tapRow(main, name);
        // The intent queued by the row tap is checked and turned into a controller. The name is
        // awaited because the detail screen loads after it starts.
        ActivityController<FileDetailActivity> detail = nextController(FileDetailActivity.class);
        await(() -> name.equals(text(detail.get(), R.id.tv_nickname)));
        return detail;
    }

    private static FileUserDetailActivity userDetail(String name) throws Exception {
        // Opens the client from a freshly loaded files tab, then its file screen through tab_file.
        tap(openClient(filesTab(), name), R.id.tab_file);
        FileUserDetailActivity user = screen(FileUserDetailActivity.class);
        await(() -> name.equals(text(user, R.id.et_name)));
        return user;
    }

    private static FileBatchActivity newBatch() throws Exception {
        FileBatchActivity batch = Robolectric.buildActivity(FileBatchActivity.class).setup().get();
        // Waits for at least one row, so a client must already exist.
        await(() -> !texts(batch, R.id.tv_nickname).isEmpty());
        return batch;
    }

    /**
     * The letter groups the rows show: each letter header (tv_pinyin) with the names under it, in
     * order. The groups themselves come in the order of the map the app parses, so they are compared
     * as a set.
     */
    static Map<String, String> groups(Activity screen, int nameId) {
        // Walks the shown rows in order. A shown tv_pinyin header starts a new letter with an
        // empty entry, and each row's name is appended to it, comma-joined. For example, rows 阿明
        // under header A, then 安琪, then Bob under header B give A as 阿明,安琪 and B as Bob.
        Map<String, String> out = new HashMap<>();
        String letter = null;
        for (View row : rows(screen)) {
            View header = row.findViewById(R.id.tv_pinyin);
            if (header != null && header.isShown()) out.put(letter = ((TextView) header).getText().toString(), "");
            String name = ((TextView) row.findViewById(nameId)).getText().toString();
            out.put(letter, out.get(letter).isEmpty() ? name : out.get(letter) + "," + name);
        }
        return out;
    }

    static Map<String, String> pairs(String... keysAndValues) {
        Map<String, String> out = new HashMap<>();
        // Reads the arguments as key, value, key, value; an odd count throws
        // ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) out.put(keysAndValues[i], keysAndValues[i + 1]);
        return out;
    }

    /** What each shown row shows under valueId, keyed by what it shows under keyId. */
    static Map<String, String> byRow(Activity screen, int keyId, int valueId) {
        Map<String, String> out = new HashMap<>();
        for (View row : rows(screen)) {
            TextView value = (TextView) row.findViewById(valueId);
            // A hidden value view counts as an empty string, so a row whose tv_warranty is hidden
            // maps its name to "".
            out.put(((TextView) row.findViewById(keyId)).getText().toString(), value.isShown() ? value.getText().toString() : "");
        }
        return out;
    }

    /** The shown rows of the shown lists. */
    static List<View> rows(Activity screen) {
        List<View> out = new ArrayList<>();
        // Breadth-first walk from the decor view that skips hidden subtrees. A shown child of a
        // RecyclerView that holds tv_nickname is taken as a row, and its insides are not searched.
        List<View> all = new ArrayList<>(Arrays.asList(screen.getWindow().getDecorView()));
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (!v.isShown()) continue;
            if (v.getParent() instanceof RecyclerView && v.findViewById(R.id.tv_nickname) != null) out.add(v);
            else if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) all.add(((ViewGroup) v).getChildAt(j));
        }
        return out;
    }

    /** Taps the grid's first cell, then the attachment type in the popup that opens. */
    static void pickType(Activity screen, int grid, int kind) {
        ((RecyclerView) screen.findViewById(grid)).getChildAt(0).performClick();
        settle();
        // The attachment choices open in a popup, found as the latest popup the application shows.
        latestPopup().getContentView().findViewById(kind).performClick();
        settle();
    }

    /** Opens the document list from the grid's first cell and leaves it with back. */
    static void backOutOfDocuments(Activity screen) throws Exception {
        pickType(screen, R.id.id_image_view, R.id.tv_doc);
        WordActivity words = screen(WordActivity.class);
        // Backing out finishes the document list, and giveBack passes its result to the screen.
        words.onBackPressed();
        giveBack(screen, words);
    }

    /**
     * Chooses "图片" and hands back one real image file as the photo picker returns it (extra "data"),
     * since the device has no photos for the picker to list; then waits for its upload.
     */
    static void pickPhoto(Activity screen, int grid) throws Exception {
        pickType(screen, grid, R.id.tv_photo);
        // The picker's intent is taken from the started queue so that its result can be answered.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        FileOutputStream out = new FileOutputStream(photo);
        // A few bytes go into the temp file so that a real file exists at the handed-back path.
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        out.close();
        // The extra data carries a list of paths, here just one.
        Intent data = new Intent().putStringArrayListExtra("data", new ArrayList<>(Arrays.asList(photo.getPath())));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, data);
        // idle runs in wall-clock time, so the upload on another thread can finish while the main
        // looper keeps delivering its posts.
        idle(1500);
    }

    /** Pulls the shown list down past its refresh header and lets the delayed reload start. */
    static void pull(Activity screen) {
        View list = null;
        // The list is the parent of the last shown row, so the screen must show at least one row.
        for (View row : rows(screen)) list = (View) row.getParent();
        long t = android.os.SystemClock.uptimeMillis();
        // A down near the top, a move 595 pixels lower and an up, 50 and 60 ms after the down,
        // form one drag.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 5, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 600, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 10, 600, 0));
        // Advances the main looper 3000 ms so the delayed reload runs.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
    }

    /** Hands the finished child screen's result back to the screen that started it. */
    static void giveBack(Activity caller, Activity child) {
        assertTrue(child.isFinishing());
        // The child's own intent stands in as the request, together with its result code and
        // result data.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** The screen the app started last, once ARouter (which routes after its interceptors run) has started it. */
    static <T extends Activity> T screen(Class<T> type) throws Exception {
        // Waits until a started intent is queued, since the activity may start after navigation()
        // returns, then next(type) takes it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    static <T extends Activity> ActivityController<T> nextController(Class<T> type) throws Exception {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checks that the started intent targets the expected class before building the screen
        // from it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the intent gives the screen the intent's extras.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The screen comes to the front again after the one it opened has closed. */
    static void comeBack(ActivityController<?> screen) {
        // Runs the covered-then-uncovered callbacks in lifecycle order, so the screen's restart
        // and resume code runs.
        screen.pause().stop().restart().start().resume();
        settle();
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void okDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // button1 is the positive button of the most recently shown dialog.
        dialog.findViewById(android.R.id.button1).performClick();
        settle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        settle();
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    /** Taps the row showing the text (or the view with that id inside the row). */
    static void tapRow(Activity screen, String text) {
        // 0 means no inner view; the click goes to the nearest clickable ancestor of the text.
        tapRow(screen, text, 0);
    }

    static void tapRow(Activity screen, String text, int inside) {
        // Only shown views are searched, and the first exact match in depth-first order is used.
        View view = findText(screen.getWindow().getDecorView(), text);
        View row = view;
        while (!(row.getParent() instanceof RecyclerView) && row.getParent() instanceof View) row = (View) row.getParent();
        // The inner view is used only when inside is non-zero and the row holds it. Otherwise the
        // click goes to the nearest clickable ancestor of the text view, or to the topmost view
        // reached.
        View target = inside != 0 && row.findViewById(inside) != null ? row.findViewById(inside) : null;
        if (target == null) {
            target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    static View findText(View view, String text) {
        // A hidden view hides its whole subtree, so text under it is never matched.
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the shown title bar. */
    static String title(Activity screen) {
        // Takes the first shown android.R.id.title; a screen with none throws
        // IndexOutOfBoundsException.
        return texts(screen, android.R.id.title).get(0);
    }

    static String text(Activity screen, int id) {
        // Searches from the decor view, so views in any part of the window are found.
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Texts of the shown views with that id, in screen order. */
    static List<String> texts(Activity screen, int id) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        // A hidden view hides its whole subtree from the result.
        if (!view.isShown()) return;
        if (view.getId() == id && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    static void settle() {
        // Runs what is already due on the main looper without advancing its clock.
        ShadowLooper.idleMainLooper();
    }

    static void idle(long ms) throws Exception {
        // Alternates 10 ms of main-looper time with 10 ms of real sleep until ms of wall time have
        // passed.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
