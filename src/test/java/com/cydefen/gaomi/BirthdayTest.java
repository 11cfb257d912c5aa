/*
 * Robolectric tests for the birthday features: the birthday tab with its day counts, the add,
 * detail, search and batch-delete screens, and the lunar-date, date-format and letter-index
 * utilities beneath them. The UI tests log in, drive real activities by tapping and typing, then
 * read back what the screens show. Several helpers skip the screens and call UserPresenter
 * directly with an OnRequestListener, waiting on a flag that the callback sets. Every tap or type
 * idles the main looper so that posted work has run before the next assertion. Screens started
 * through ARouter are taken from the application's queue of started activities.
 */
package com.cydefen.gaomi;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.BirthdayList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.MainActivity;
import com.cydefen.gaomi.ui.activity.birthday.BirthSearchActivity;
import com.cydefen.gaomi.ui.activity.birthday.BirthdayAddActivity;
import com.cydefen.gaomi.ui.activity.birthday.BirthdayBatchActivity;
import com.cydefen.gaomi.ui.activity.birthday.BirthdayDetailActivity;
import com.cydefen.gaomi.ui.fragment.BirthdayFragment;
import com.cydefen.gaomi.ui.fragment.birthday.BirthbyTrueFragment;
import com.cydefen.gaomi.util.AndroidUtil;
import com.cydefen.gaomi.util.CommonUtilBir;
import com.cydefen.gaomi.util.Lauar;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The birthday tab, add, see and edit, search, batch delete; and the lunar, date and letter rules under them. */
public class BirthdayTest extends AppTest {

    @Test
    public void addLunarBirthdayThenTabListsItWithDaysToGo() throws Exception {
        logIn();
        // Both dates are relative to today, so the expected counts hold on any run: the real
        // birthday two days ahead should show 2, and the ID-card birthday five days ahead should
        // show 5. The real one is sent as 新历 plus an unpadded month-day; the card one as
        // 1990-MM-DD.
        LocalDate in2 = LocalDate.now().plusDays(2), in5 = LocalDate.now().plusDays(5);
        ownBirthdays("新历" + in2.getMonthValue() + "-" + in2.getDayOfMonth(),
                "1990-" + String.format("%02d-%02d", in5.getMonthValue(), in5.getDayOfMonth()));
        // setup() runs the main screen through create, start and resume. The controller is kept so
        // the screen can be paused while the add screen covers it and resumed once that screen
        // closes.
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = host.get();
        tap(main.findViewById(R.id.rb_main_birthday));
        View tab = fragment(main, BirthdayFragment.class).getView();
        // The counts arrive with the server reply, so the test waits for the real-birthday card to
        // show 2 before reading the ID-card card.
        await(() -> text(tab.findViewById(R.id.tab_true_birthday), R.id.tv_day).equals("2"));
        assertEquals("5", text(tab.findViewById(R.id.tab_card_birthday), R.id.tv_days));
        tap(tab.findViewById(R.id.btn_float));
        // The main screen is paused and stopped, as it would be when the add screen covers it. It
        // is restarted further down, after the add screen has finished.
        host.pause().stop();
        BirthdayAddActivity add = screen(BirthdayAddActivity.class);
        type(add, R.id.et_client_name, "李雷");
        tap(add.findViewById(R.id.cb_gender_women));
        // Month 3 and day 15 become picker values 2 and 14, which the field then shows as 农历 三月十五.
        pickBirthday(add, true, 3, 15);
        assertEquals("农历 三月十五", text(add, R.id.tv_birthday));
        type(add, R.id.et_phone1, "13800001111");
        tap(add.findViewById(R.id.btn_keep));
        await(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        host.restart().start().resume();

        // Switching to another tab and back makes the birthday tab load again, so the new record
        // is fetched.
        tap(main.findViewById(R.id.rb_main_memo));
        tap(main.findViewById(R.id.rb_main_birthday));
        // Both counters now include the one saved record as （1）.
        await(() -> text(tab, R.id.rb_true).contains("（1）"));
        assertTrue(text(tab, R.id.rb_name).contains("（1）"));
        View list = fragment(main, BirthbyTrueFragment.class).getView();
        await(() -> row(list, "李雷") != null);
        assertEquals("三月十五", text(row(list, "李雷"), R.id.tv_birthday));
        // Walks forward one day at a time from today until the lunar date reads 三月十五. Every lunar
        // year has that day, so the loop ends within about a year. If today is that day, the
        // expected text is 0天.
        LocalDate next = LocalDate.now();
        while (!Lauar.getLunars("" + next.getYear(), "" + next.getMonthValue(), "" + next.getDayOfMonth()).equals("三月十五")) {
            next = next.plusDays(1);
        }
        assertEquals(ChronoUnit.DAYS.between(LocalDate.now(), next) + "天", text(row(list, "李雷"), R.id.tv_day));
    }

    @Test
    public void detailShowsSavedValuesAndKeepsAnEdit() throws Exception {
        logIn();
        // The add screen is built directly rather than through ARouter, so no lookup in the
        // started-activity queue is needed.
        BirthdayAddActivity add = Robolectric.buildActivity(BirthdayAddActivity.class).setup().get();
        type(add, R.id.et_client_name, "韩梅梅");
        pickBirthday(add, true, 8, 15);
        tap(add.findViewById(R.id.btn_keep));
        await(add::isFinishing);

        // searchIds finds the saved record's id by name, and the detail screen is opened by that
        // id.
        BirthdayDetailActivity detail = openDetail(searchIds("韩梅梅").get(0));
        await(() -> text(detail, R.id.et_client_name).equals("韩梅梅"));
        assertEquals("农历 八月十五", text(detail, R.id.tv_birthday));
        // No gender box was tapped when adding, and the detail shows cb_gender_man checked.
        assertTrue(((CheckBox) detail.findViewById(R.id.cb_gender_man)).isChecked());
        type(detail, R.id.et_client_name, "韩梅");
        tap(detail.findViewById(R.id.cb_gender_women));
        // false picks 新历: month 5 and day 20 set the pickers to 4 and 19, and the field reads 新历
        // 5-20.
        pickBirthday(detail, false, 5, 20);
        tap(detail.findViewById(R.id.btn_keep));
        await(detail::isFinishing);

        // Only one record exists, so the first id found for the new name is the edited record.
        BirthdayDetailActivity again = openDetail(searchIds("韩梅").get(0));
        await(() -> text(again, R.id.et_client_name).equals("韩梅"));
        assertEquals("新历 5-20", text(again, R.id.tv_birthday));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_gender_women)).isChecked());
    }

    @Test
    public void searchByNameAndOpenTheRow() throws Exception {
        logIn();
        addByName("王芳");
        addByName("赵强");
        ARouter.getInstance().build("/birthday/search").navigation();
        BirthSearchActivity search = screen(BirthSearchActivity.class);
        type(search, R.id.et_search, "王");
        // The results list fills only after the typed text is sent, so the test waits for the
        // matching row.
        await(() -> row(search.findViewById(R.id.recyclerView), "王芳") != null);
        View row = row(search.findViewById(R.id.recyclerView), "王芳");
        // The row's letter header is W, the pinyin initial of 王.
        assertEquals("W", text(row, R.id.tv_pinyin));
        assertNull(row(search.findViewById(R.id.recyclerView), "赵强"));
        // Tapping the row opens the detail screen for that record, which then loads the name.
        tap(row);
        BirthdayDetailActivity detail = screen(BirthdayDetailActivity.class);
        await(() -> text(detail, R.id.et_client_name).equals("王芳"));
    }

    @Test
    public void batchDeletesTheCheckedOnes() throws Exception {
        logIn();
        addByName("陈一");
        addByName("陈二");
        addByName("陈三");
        BirthdayBatchActivity batch = Robolectric.buildActivity(BirthdayBatchActivity.class).setup().get();
        View list = batch.findViewById(R.id.recyclerView);
        await(() -> row(list, "陈三") != null);
        // Each checkbox sits inside its row, so the row is found by name first and then its box is
        // tapped.
        tap(row(list, "陈一").findViewById(R.id.cb_checked));
        tap(row(list, "陈三").findViewById(R.id.cb_checked));
        // The delete label counts the checked rows: two checked gives 删除(2).
        assertEquals("删除(2)", text(batch, R.id.tv_delete));
        tap(batch.findViewById(R.id.tv_delete));
        // button1 is the dialog's positive button; tapping it confirms the deletion.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        await(batch::isFinishing);
        assertEquals("已成功删除选中的联系人，再次找回生日信息请手动添加", ShadowToast.getTextOfLatestToast());

        // A fresh batch screen loads the list again from the server and shows only the surviving
        // record.
        BirthdayBatchActivity again = Robolectric.buildActivity(BirthdayBatchActivity.class).setup().get();
        View left = again.findViewById(R.id.recyclerView);
        await(() -> row(left, "陈二") != null);
        assertNull(row(left, "陈一"));
        assertNull(row(left, "陈三"));
    }

    @Test
    public void checksShowTheirMessageAndKeepNothing() throws Exception {
        logIn();
        BirthdayAddActivity add = Robolectric.buildActivity(BirthdayAddActivity.class).setup().get();
        // Saving with an empty name shows the name prompt and leaves the add screen open.
        tap(add.findViewById(R.id.btn_keep));
        await(() -> "请输入姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        addByName("孙一");
        BirthdayBatchActivity batch = Robolectric.buildActivity(BirthdayBatchActivity.class).setup().get();
        await(() -> row(batch.findViewById(R.id.recyclerView), "孙一") != null);
        assertEquals(1, ((RecyclerView) batch.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The dialog present before the tap is kept. If the latest dialog is still the same object
        // after tapping delete with nothing checked, no confirmation dialog was opened.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(batch.findViewById(R.id.tv_delete));
        assertEquals("至少选择一个", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
        // An empty search text yields just the one record added by name, so the empty-name save
        // stored nothing.
        assertEquals(1, searchIds("").size());
    }

    @Test
    public void daysToGoCountFromTodayForRealAndIdCardBirthdays() throws Exception {
        logIn();
        LocalDate today = LocalDate.now(), yesterday = today.minusDays(1), tomorrow = today.plusDays(1);
        // The three records use the three birthday forms: a real date prefixed with 新历, a bare
        // month-day, and an ID-card date with the year 1990.
        add("今天", "", "新历 " + today.getMonthValue() + "-" + today.getDayOfMonth());
        add("昨天", "", yesterday.getMonthValue() + "-" + yesterday.getDayOfMonth());
        add("证件", "1990-" + String.format("%02d-%02d", tomorrow.getMonthValue(), tomorrow.getDayOfMonth()), "");

        // list(1) returns the real-birthday list. Its count of 2 covers the two real birthdays,
        // the card count covers the ID-card record, and the name count covers all three names.
        BirthdayList real = list(1);
        assertEquals(2, real.getCount());
        assertEquals(1, real.getCard_count());
        assertEquals(3, real.getName_count());
        assertEquals("今天", real.getList().get(0).getClient_name());
        assertEquals(0, real.getList().get(0).getDay());
        // Yesterday's birthday is next due one year on, which is one day less than a year away:
        // 364 or 365 days.
        assertEquals(ChronoUnit.DAYS.between(today, yesterday.plusYears(1)), real.getList().get(1).getDay());
        BirthdayList card = list(2);
        assertEquals(1, card.getList().size());
        // The ID-card birthday falls tomorrow, so its count is 1 and its actual birthday is
        // tomorrow's date in yyyy-MM-dd form.
        assertEquals(1, card.getList().get(0).getDay());
        assertEquals(tomorrow.toString(), card.getList().get(0).getActual_birthday());
    }

    @Test
    public void lunarConversionOfKnownDates() {
        // Each line fixes a solar date to the lunar month and day the converter returns. The cases
        // cover leap months written with 闰, the months 冬月 and 腊月, and a 三十 at year end.
        assertEquals("正月初一", Lauar.getLunars("2020", "1", "25"));
        assertEquals("闰四月初一", Lauar.getLunars("2020", "5", "23"));
        assertEquals("闰四月廿九", Lauar.getLunars("2020", "6", "20"));
        assertEquals("闰二月初一", Lauar.getLunars("2023", "3", "22"));
        assertEquals("十月初十", Lauar.getLunars("2023", "11", "22"));
        assertEquals("冬月初一", Lauar.getLunars("2023", "12", "13"));
        assertEquals("腊月三十", Lauar.getLunars("2024", "2", "9"));
        assertEquals("腊月廿九", Lauar.getLunars("2025", "1", "28"));
        assertEquals("八月十五", Lauar.getLunars("2025", "10", "6"));
        assertEquals("正月初一", Lauar.getLunars("2026", "2", "17"));
        // 1900-01-31 converts to 正月初一 while the day before returns an empty string, which pins
        // where conversion starts.
        assertEquals("正月初一", Lauar.getLunars("1900", "1", "31"));
        assertEquals("", Lauar.getLunars("1900", "1", "30"));
    }

    @Test
    public void dateAndWeekFormats() {
        // GregorianCalendar counts months from 0, so 2 is March. getTime gives the date as
        // yyyy-MM-dd and getTimebyHour gives a zero-padded 24-hour time.
        assertEquals("2019-03-07", AndroidUtil.getTime(new GregorianCalendar(2019, 2, 7, 21, 5).getTime()));
        assertEquals("21:05", AndroidUtil.getTimebyHour(new GregorianCalendar(2019, 2, 7, 21, 5).getTime()));
        assertEquals("08:30", AndroidUtil.getTimebyHour(new GregorianCalendar(2019, 2, 7, 8, 30).getTime()));
        // getWeek accepts both unpadded and padded month and day parts and returns only the
        // weekday character.
        assertEquals("四", AndroidUtil.getWeek("2019-3-7"));
        assertEquals("日", AndroidUtil.getWeek("2024-12-01"));
        assertEquals("六", AndroidUtil.getWeek("2026-12-19"));
        // Text that is not a date gives the same result as the no-argument getWeek.
        assertEquals(AndroidUtil.getWeek(), AndroidUtil.getWeek("不是日期"));
    }

    @Test
    public void letterTagsAndSortOfTheNameList() {
        // getHeadChar uppercases Latin initials, skips a leading space and takes the pinyin
        // initial of Chinese text. Digits and empty text give #.
        assertEquals('L', AndroidUtil.getHeadChar("李雷"));
        assertEquals('Z', AndroidUtil.getHeadChar(" 张三"));
        assertEquals('B', AndroidUtil.getHeadChar("bob"));
        assertEquals('#', AndroidUtil.getHeadChar("1号"));
        assertEquals('#', AndroidUtil.getHeadChar(""));

        // Two beans leave firstPinYin null, so sortData derives their index tags from the names,
        // as 赵四Z and 阿布A in the result show.
        List<BirthdayList.ListBean> list = new ArrayList<>();
        list.add(bean("张三", "Z"));
        list.add(bean("赵四", null));
        list.add(bean("123", "#"));
        list.add(bean("bob", "B"));
        list.add(bean("安安", "A"));
        list.add(bean("阿布", null));
        CommonUtilBir.sortData(list);
        List<String> names = new ArrayList<>();
        for (BirthdayList.ListBean b : list) names.add(b.getClient_name() + b.getIndexTag());
        // Letters sort A to Z, and # comes last.
        assertEquals(Arrays.asList("安安A", "阿布A", "bobB", "张三Z", "赵四Z", "123#"), names);
        // getTags joins each distinct tag once, in list order, so the six sorted beans give ABZ#.
        assertEquals("ABZ#", CommonUtilBir.getTags(list));

        // Neither bean is pre-tagged. After sorting, li comes before 王五, giving LW.
        List<BirthdayList.ListBean> untagged = new ArrayList<>(Arrays.asList(bean("王五", null), bean("li", null)));
        CommonUtilBir.sortData(untagged);
        assertEquals("LW", CommonUtilBir.getTags(untagged));
    }

    // ---- helpers ----

    private static BirthdayList.ListBean bean(String name, String firstPinYin) {
        BirthdayList.ListBean b = new BirthdayList.ListBean();
        b.setClient_name(name);
        b.setFirstPinYin(firstPinYin);
        return b;
    }

    /** Picks a birthday in the screen's CalendarSelector popup (新历 or 农历, month and day from 1). */
    private static void pickBirthday(Activity screen, boolean lunar, int month, int day) {
        // Tapping the birthday field opens the selector in a popup, which is read back through the
        // application's shadow.
        tap(screen.findViewById(R.id.tv_birthday));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // text1 selects the 新历 tab and text2 the 农历 tab.
        tap(pop.findViewById(lunar ? android.R.id.text2 : android.R.id.text1));
        List<NumberPicker> pickers = new ArrayList<>();
        // The pickers are gathered in layout order. The first is set as the month and the second
        // as the day, both zero-based.
        collect(pop, NumberPicker.class, pickers);
        pickers.get(0).setValue(month - 1);
        pickers.get(1).setValue(day - 1);
        // button1 confirms the choice and writes it into the screen's birthday field.
        tap(pop.findViewById(android.R.id.button1));
    }

    /** Sets the user's own birthdays as the personal info screen sends them. */
    private static void ownBirthdays(String birthday, String cardBirthday) throws Exception {
        // A one-element array lets the anonymous listener set the flag, since captured locals must
        // be effectively final.
        final boolean[] done = {false};
        // The presenter needs an activity, so a throwaway add screen is built to host the request.
        new UserPresenter(Robolectric.buildActivity(BirthdayAddActivity.class).setup().get()).user_info_edit("", "我", 1, "", 30,
                cardBirthday, birthday, "", "", 0, 0, "2000-01-01", "", 1, new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        done[0] = true;
                    }
                });
        await(() -> done[0]);
    }

    /** Adds a birthday with only a name, on the add screen. */
    private static void addByName(String name) throws Exception {
        BirthdayAddActivity add = Robolectric.buildActivity(BirthdayAddActivity.class).setup().get();
        type(add, R.id.et_client_name, name);
        tap(add.findViewById(R.id.btn_keep));
        await(add::isFinishing);
    }

    /** Adds a birthday as the add screen sends it, through the app's presenter. */
    private static void add(String name, String cardBirthday, String birthday) throws Exception {
        final boolean[] done = {false};
        // The same flag pattern as ownBirthdays: the request is sent and this method returns only
        // after the success callback has run.
        new UserPresenter(Robolectric.buildActivity(BirthdayAddActivity.class).setup().get()).birthdays_add(name, "", "", "", 1,
                cardBirthday, birthday, "", "", 0, 0, 0, 0, 0, 0, 0, "", new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        done[0] = true;
                    }
                });
        await(() -> done[0]);
    }

    /**
     * Fetches the first page of the birthday list of the given type through the presenter, and
     * returns the parsed reply once the callback has stored it.
     */
    private static BirthdayList list(int type) throws Exception {
        final BirthdayList[] out = {null};
        new UserPresenter(Robolectric.buildActivity(BirthdayAddActivity.class).setup().get()).birthdays_list(1, type,
                new OnRequestListener<BirthdayList>() {
                    @Override
                    public void onRequestSuccess(BirthdayList data) {
                        out[0] = data;
                    }
                });
        await(() -> out[0] != null);
        return out[0];
    }

    /** Ids of the records whose name contains the text, as the search screen reads them. */
    private static List<Integer> searchIds(String name) throws Exception {
        final List<Integer> ids = new ArrayList<>();
        final boolean[] done = {false};
        new UserPresenter(Robolectric.buildActivity(BirthSearchActivity.class).setup().get()).birthdays_search(name,
                new OnRequestListener<List<com.cydefen.gaomi.pojo.BirthdaySearch>>() {
                    @Override
                    public void onRequestSuccess(List<com.cydefen.gaomi.pojo.BirthdaySearch> data) {
                        // Only the ids are kept, in the order the reply lists them.
                        for (com.cydefen.gaomi.pojo.BirthdaySearch b : data) ids.add(b.getId());
                        done[0] = true;
                    }
                });
        await(() -> done[0]);
        return ids;
    }

    private static BirthdayDetailActivity openDetail(int id) throws Exception {
        // The id travels as an int extra named id on the detail route.
        ARouter.getInstance().build("/birthday/detail").withInt("id", id).navigation();
        return screen(BirthdayDetailActivity.class);
    }

    /** The screen the app started last, once ARouter (which may route off the main thread) has started it. */
    static <T extends Activity> T screen(Class<T> type) throws Exception {
        // ARouter may start the activity after navigation() returns, so this waits until a started
        // intent is queued before next(type) takes it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Breadth-first walk of the fragment tree. The loop bound is read on every pass, so the
        // child fragments appended to the list are visited too.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) return type.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // Reaching this point means no attached fragment, at any depth, is of that class.
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void tap(View view) {
        // A null view fails here as an assertion, rather than as a NullPointerException on the
        // click.
        assertNotNull(view);
        view.performClick();
        // Idling the main looper runs what the click posted, so the next check sees its effects.
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        // Idling after setText lets text watchers and any posted work finish before the test reads
        // the screen.
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list row (child of a RecyclerView) under root that shows the text, or null. */
    static View row(View root, String text) {
        // Each shown TextView whose text matches exactly is climbed from until its parent is a
        // RecyclerView; that ancestor is the row. A match outside any list is passed over, and
        // null means no list row shows the text.
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView v : views) {
            if (!text.equals(v.getText().toString()) || !v.isShown()) continue;
            View r = v;
            while (r.getParent() instanceof View && !(r.getParent() instanceof RecyclerView)) r = (View) r.getParent();
            if (r.getParent() instanceof RecyclerView) return r;
        }
        return null;
    }

    static <T> void collect(View view, Class<T> type, List<T> into) {
        // Depth-first, with each parent before its children, so matches come in layout order.
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, into);
        }
    }
}
