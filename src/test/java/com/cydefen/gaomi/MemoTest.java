/*
 * Robolectric tests for the memo tab: category pages in a ViewPager, the add screen, the detail
 * screen in view and edit modes, delete from the detail screen and from a list row, and title
 * search. Data is set up and checked through the app's presenter, where category, add, search and
 * typeList each send one request and wait for its callback. The tests then drive screens and
 * compare views and toasts with what the presenter reports. View helpers come from BirthdayTest
 * and ClientFileTest, while pager, pageView and page find the memo fragment's pages once its
 * categories have loaded.
 */
package com.cydefen.gaomi;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.MemoLabel;
import com.cydefen.gaomi.pojo.MemoList;
import com.cydefen.gaomi.ui.MainActivity;
import com.cydefen.gaomi.ui.activity.common.PhotoPreviewActivity;
import com.cydefen.gaomi.ui.activity.memo.MemoAddActivity;
import com.cydefen.gaomi.ui.activity.memo.MemoDetailActivity;
import com.cydefen.gaomi.ui.activity.memo.MemoSearchActivity;
import com.cydefen.gaomi.ui.fragment.MemoFragment;
import com.cydefen.gaomi.ui.fragment.memo.MyFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static com.cydefen.gaomi.BirthdayTest.row;
import static com.cydefen.gaomi.BirthdayTest.screen;
import static com.cydefen.gaomi.BirthdayTest.tap;
import static com.cydefen.gaomi.BirthdayTest.text;
import static com.cydefen.gaomi.ClientFileTest.pickPhoto;
import static com.cydefen.gaomi.ClientFileTest.pickType;
import static com.cydefen.gaomi.BirthdayTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The memo tab with its categories, add, see, edit, delete and search. */
public class MemoTest extends AppTest {

    @Test
    public void tabShowsCategoriesAndPagesTheirMemos() throws Exception {
        logIn();
        int work = category("工作");
        // 21 memos are one more than the 20 the first page holds, so a scroll has to load the last
        // one.
        for (int i = 1; i <= 21; i++) add("周报" + i, work, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_main_memo));
        ViewPager pager = pager(main, null);
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("工作", pager.getAdapter().getPageTitle(1));
        assertEquals("生活", pager.getAdapter().getPageTitle(2));

        final RecyclerView all = page(main, 0);
        await(() -> all.getAdapter().getItemCount() == 20);
        // 周报21 appears among the first 20, which shows the list does not begin with the oldest
        // memo.
        assertTrue(row(all, "周报21") != null);
        // Scrolling far past the end triggers loading of the next page.
        all.scrollBy(0, 100000);
        await(() -> all.getAdapter().getItemCount() == 21);

        pager.setCurrentItem(2);
        final View life = pageView(main, 2);
        // 生活 has no memos, so its page shows the no-info view.
        await(() -> life.findViewById(R.id.tab_no_info).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addedMemoShowsInItsCategory() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_main_memo));
        tap(BirthdayTest.fragment(main, MemoFragment.class).getView().findViewById(R.id.btn_float));
        MemoAddActivity add = screen(MemoAddActivity.class);
        // Once the categories load, the add screen preselects 工作.
        await(() -> text(add, R.id.tv_pro_type).equals("工作"));
        type(add, R.id.et_title, "买菜");
        type(add, R.id.et_content, "鸡蛋 西红柿");
        pickPhoto(add, R.id.id_image_view);
        pickType(add, R.id.id_image_view, R.id.tv_photo);
        screen(PhotoPreviewActivity.class);
        // After one photo pick, the image list counts two entries.
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.id_image_view)).getAdapter().getItemCount());
        tap(add.findViewById(R.id.tab_pro_type));
        // The category popup lists titles; picking 生活 changes the shown category.
        tap(row(popup(), "生活"));
        assertEquals("生活", text(add, R.id.tv_pro_type));
        tap(add.findViewById(R.id.btn_keep));
        await(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The current adapter is kept so that pager() waits for a new one after the tab is left
        // and re-entered, which shows the categories were loaded again.
        PagerAdapter before = pager(main, null).getAdapter();
        tap(main.findViewById(R.id.rb_main_birthday));
        tap(main.findViewById(R.id.rb_main_memo));
        ViewPager pager = pager(main, before);
        pager.setCurrentItem(2);
        RecyclerView life = page(main, 2);
        await(() -> row(life, "买菜") != null);
        View work = pageView(main, 1);
        // The memo lands only in 生活, so 工作 shows no-info.
        await(() -> work.findViewById(R.id.tab_no_info).getVisibility() == View.VISIBLE);
    }

    @Test
    public void seeEditAndDeleteOneMemo() throws Exception {
        logIn();
        add("周会", category("生活"), "九点开始");
        // Search finds the memo, and its id opens the detail screen.
        MemoDetailActivity detail = openDetail(search("周会").get(0).getId());
        await(() -> text(detail, R.id.et_title).equals("周会"));
        assertEquals("九点开始", text(detail, R.id.tv_content));
        // The detail screen opens read-only, with a null input type on the title and no save
        // button.
        assertEquals(InputType.TYPE_NULL, ((EditText) detail.findViewById(R.id.et_title)).getInputType());
        assertFalse(detail.findViewById(R.id.btn_keep).isShown());

        // Choosing 编辑 makes the screen editable and shows save.
        choose(detail, "编辑");
        assertTrue(detail.findViewById(R.id.btn_keep).isShown());
        type(detail, R.id.et_title, "周会改期");
        tap(detail.findViewById(R.id.tv_pro_type));
        tap(row(popup(), "客户跟进"));
        tap(detail.findViewById(R.id.btn_keep));
        await(detail::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("周会改期", search("周会").get(0).getTitle());
        // The server confirms the new title, and 客户跟进 now holds exactly one memo.
        assertEquals(1, typeList(category("客户跟进")));

        MemoDetailActivity again = openDetail(search("周会").get(0).getId());
        await(() -> text(again, R.id.et_title).equals("周会改期"));
        choose(again, "删除");
        // button1 is the dialog's positive button, so this confirms the delete.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        await(again::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete, the memo no longer comes up in search.
        assertEquals(0, search("周会").size());
    }

    @Test
    public void searchByTitleOpensTheMemo() throws Exception {
        logIn();
        add("合同续签", category("工作"), "");
        add("体检", category("生活"), "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_main_memo));
        // The fragment's button1 opens memo search.
        tap(BirthdayTest.fragment(main, MemoFragment.class).getView().findViewById(android.R.id.button1));
        MemoSearchActivity search = screen(MemoSearchActivity.class);
        type(search, R.id.et_search, "合同");
        View list = search.findViewById(R.id.recyclerView);
        await(() -> row(list, "合同续签") != null);
        // Only titles containing the typed word are listed.
        assertNull(row(list, "体检"));
        tap(row(list, "合同续签"));
        MemoDetailActivity detail = screen(MemoDetailActivity.class);
        await(() -> text(detail, R.id.et_title).equals("合同续签"));

        // A single space clears the results and shows no-data instead of listing every memo.
        type(search, R.id.et_search, " ");
        assertTrue(search.findViewById(R.id.tv_no_data).isShown());
        assertEquals(0, ((RecyclerView) list).getAdapter().getItemCount());
    }

    @Test
    public void emptyTitleIsRefusedAndRowDeleteAsksFirst() throws Exception {
        logIn();
        MemoAddActivity add = Robolectric.buildActivity(MemoAddActivity.class).setup().get();
        type(add, R.id.et_content, "没有标题");
        tap(add.findViewById(R.id.btn_keep));
        assertEquals("输入标题(不超过15字)", ShadowToast.getTextOfLatestToast());
        // A missing title only gets the toast, and the screen stays open.
        assertFalse(add.isFinishing());

        add("旧事", category("工作"), "");
        MemoDetailActivity detail = openDetail(search("旧事").get(0).getId());
        await(() -> text(detail, R.id.et_title).equals("旧事"));
        choose(detail, "编辑");
        // Clearing the title in edit mode meets the same refusal.
        type(detail, R.id.et_title, "");
        tap(detail.findViewById(R.id.btn_keep));
        assertEquals("输入标题(不超过15字)", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        // The memo is still there and unchanged in count.
        assertEquals(1, typeList(0));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_main_memo));
        final RecyclerView all = page(main, 0);
        await(() -> row(all, "旧事") != null);
        tap(row(all, "旧事").findViewById(R.id.iv_delete));
        // button2 cancels, so the row stays.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2));
        assertEquals(1, all.getAdapter().getItemCount());
        tap(row(all, "旧事").findViewById(R.id.iv_delete));
        // button1 confirms, so the list empties and the server reports 0.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        await(() -> all.getAdapter().getItemCount() == 0);
        assertEquals(0, typeList(0));
    }

    // ---- helpers ----

    /** Picks an entry of the screen's "更多" menu. */
    private static void choose(MemoDetailActivity detail, String entry) {
        // button1 on this screen opens the 更多 menu.
        tap(detail.findViewById(android.R.id.button1));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            // Menu titles are CharSequence, so contentEquals compares the text itself.
            if (entry.contentEquals(menu.getMenu().getItem(i).getTitle())) {
                // The item's listener is called directly, as a user tap on the entry would.
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
            }
        }
        // Idling lets the work posted by the chosen action run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static View popup() {
        // The category chooser is the popup window opened last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The list of the memo tab's page at that position (its MyFragment). */
    private static RecyclerView page(MainActivity main, int position) throws Exception {
        return (RecyclerView) pageView(main, position).findViewById(R.id.recyclerView);
    }

    private static View pageView(MainActivity main, int position) throws Exception {
        ViewPager pager = pager(main, null);
        // Asking the adapter for the item and finishing the update commits that page's fragment,
        // so a page not on screen still gets a view.
        MyFragment page = (MyFragment) pager.getAdapter().instantiateItem(pager, position);
        pager.getAdapter().finishUpdate(pager);
        await(() -> page.getView() != null);
        return page.getView();
    }

    /** The memo tab's pager once the categories are in (a new set of pages when before is given). */
    private static ViewPager pager(MainActivity main, PagerAdapter before) throws Exception {
        ViewPager pager = BirthdayTest.fragment(main, MemoFragment.class).getView().findViewById(R.id.mViewPager);
        // The pager has four pages once categories are in; the tests name only the first three.
        await(() -> pager.getAdapter() != null && pager.getAdapter() != before && pager.getAdapter().getCount() == 4);
        return pager;
    }

    /**
     * Looks up a category's id by title, going through the same list request the app uses.
     */
    private static int category(String title) throws Exception {
        final List<MemoLabel> out = new ArrayList<>();
        final boolean[] done = {false};
        presenter().memos_list(new OnRequestListener<List<MemoLabel>>() {
            @Override
            public void onRequestSuccess(List<MemoLabel> data) {
                out.addAll(data);
                done[0] = true;
            }
        });
        await(() -> done[0]);
        // The first category with that exact title wins; if none matches, the test fails.
        for (MemoLabel l : out) if (l.getTitle().equals(title)) return l.getId();
        throw new AssertionError("no category " + title);
    }

    /** Adds a memo as the add screen sends it, through the app's presenter. */
    private static void add(String title, int tid, String content) throws Exception {
        final boolean[] done = {false};
        // Waits for the add callback, so the memo exists before the caller goes on.
        presenter().memos_add(title, tid, content, 0, "", new OnRequestListener<List<MemoLabel>>() {
            @Override
            public void onRequestSuccess(List<MemoLabel> data) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    private static List<MemoList> search(String title) throws Exception {
        final List<MemoList> out = new ArrayList<>();
        final boolean[] done = {false};
        // Search goes through the presenter, so its results are what the server holds, not what a
        // screen shows.
        presenter().memos_search(title, new OnRequestListener<List<MemoList>>() {
            @Override
            public void onRequestSuccess(List<MemoList> data) {
                out.addAll(data);
                done[0] = true;
            }
        });
        await(() -> done[0]);
        return out;
    }

    /** How many memos the category (0 = all) lists on its first page. */
    private static int typeList(int tid) throws Exception {
        // -1 marks that no answer has come yet, since 0 is a valid count.
        final int[] count = {-1};
        presenter().memos_type_list(tid, 1, new OnRequestListener<List<com.cydefen.gaomi.pojo.MemoTypeList>>() {
            @Override
            public void onRequestSuccess(List<com.cydefen.gaomi.pojo.MemoTypeList> data) {
                count[0] = data.size();
            }
        });
        await(() -> count[0] >= 0);
        return count[0];
    }

    private static MemoDetailActivity openDetail(int id) throws Exception {
        // Opens the detail screen through the router path with extra "id", the same extra the
        // home-search test checks.
        ARouter.getInstance().build("/memo/detail").withInt("id", id).navigation();
        return screen(MemoDetailActivity.class);
    }
}
