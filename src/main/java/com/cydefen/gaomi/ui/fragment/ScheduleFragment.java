/*
 * Hosts the schedule screen. It shows a title with a year and month, a bottom radio group that
 * swaps between four child fragments kept in one container, and toolbar buttons to jump to today,
 * share, search and add. initView adds all children once and leaves only the list calendar
 * visible. onCheckedChanged then hides the current child, shows the chosen one and records in
 * Saver whether the team tab is active. Each resume requests the entries for the date held in
 * Saver and rebuilds a numbered text that the text-share option sends.
 */
package com.cydefen.gaomi.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.IndexList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.fragment.schedule.ListCalendarFragment;
import com.cydefen.gaomi.ui.fragment.schedule.PersonalInfoFragment;
import com.cydefen.gaomi.ui.fragment.schedule.WangCalendarFragment;
import com.cydefen.gaomi.ui.fragment.schedule.team.TeamFragment;
import com.cydefen.gaomi.util.AndroidUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_time)
    TextView mTv_time;
    @BindView(R.id.iv_today)
    ImageView mIv_today;
    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;

    @BindView(R.id.rb_team)
    RadioButton rbTeam;

    @BindView(R.id.title)
    RelativeLayout titleBar;

    private List<BaseFragment> list;
    /**
     * Child that is shown now. switchFragment hides it before showing the next one, so it must
     * always be one of the four children added by addFragment.
     */
    private Fragment currentFragment;
    /**
     * The four children are created along with this fragment, so the same instances are added,
     * shown and hidden for its whole life. The today button always talks to this list calendar
     * instance.
     */
    private ListCalendarFragment listCalendarFragment = new ListCalendarFragment();
    private WangCalendarFragment wangCalendarFragment = new WangCalendarFragment();
    private PersonalInfoFragment personalInfoFragment = new PersonalInfoFragment();
    private TeamFragment teamFragment = new TeamFragment();

    private UserPresenter mPresenter;
    private CustomPopupWindow useAppPop;
    private LoadingDialog ld;

    /**
     * Trimmed titles from the last successful request, main list first and then the status list.
     */
    private List<String> listTitle;
    /**
     * Numbered text of those titles used for sharing. It stays null until the first request
     * succeeds.
     */
    private StringBuffer resultBuffer;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    public void initView() {
        // Both calls exist only from API 21. The layout flags let content draw under the status
        // bar, which is then made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //             让应用主题内容占满整个界面空间
            View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Starts in personal mode, matching the list tab that is shown first. The search button
        // reads this flag to pick its route.
        Saver.setIsTeam(1);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        list = new ArrayList<>();
        list.add(listCalendarFragment);
        list.add(wangCalendarFragment);
        list.add(personalInfoFragment);
        list.add(teamFragment);
        // 第一个fragment就是一开始的显示的fragment
        currentFragment = listCalendarFragment;
        // currentFragment is set before any check change can reach switchFragment, which hides it
        // first.
        bottomGuide.setOnCheckedChangeListener(this);
        addFragment();



    }

    @Override
    public void initData() {
        // A year Y and month M give the title "Y年M月", always taken from the device's current date
        // rather than from Saver.
        mTv_time.setText(AndroidUtil.getYear()+"年"+AndroidUtil.getMonth()+"月");
        // A zero year means Saver holds no date yet, and only then is it seeded with today's year,
        // month, day and week. A date already stored there is kept, and onResume's request uses
        // it.
        if(Saver.getYears() == 0){
            Saver.setYears(AndroidUtil.getYear());
            Saver.setMonths(AndroidUtil.getMonth());
            Saver.setDays(AndroidUtil.getDay());
            Saver.setWeek(AndroidUtil.getWeek());
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen fetches the entries again for the
        // date stored in Saver.
        mPresenter.index_list(String.valueOf(Saver.getYears()),Saver.getMonths(),Saver.getDays(),
                                        Saver.getWeeks(),new OnRequestListener<IndexList>() {
                @Override
                public void onRequestSuccess(IndexList list) {
                    // Both the main list and the status list are merged, in that order, into a
                    // fresh listTitle on each success.
                    listTitle = new ArrayList<>();
                    resultBuffer = new StringBuffer();
                    for(int i = 0; i < list.getList().size(); i++){
                        String title = list.getList().get(i).getTitle();
                        resultBuffer.append(title);
                        resultBuffer.append("\n");
                        listTitle.add(title.trim());
                    }
                    for(int i = 0; i < list.getStatus_list().size(); i++){
                        String title = list.getStatus_list().get(i).getTitle();
                        resultBuffer.append(title);
                        resultBuffer.append("\n");
                        listTitle.add(title.trim());
                    }

                    // Each trimmed title gets a 1-based number and its own line: titles " A " and
                    // "B" yield "1.A\n2.B\n". With no entries the buffer stays empty, which the
                    // share branch treats as nothing to share.
                    resultBuffer = new StringBuffer();
                    for(int i = 0;i < listTitle.size();i++){
                        String s = listTitle.get(i);
                        resultBuffer.append(i+1);
                        resultBuffer.append(".");
                        resultBuffer.append(s);
                        resultBuffer.append("\n");
                    }
                }
            });
    }


    @OnClick({R.id.iv_today, R.id.iv_more, R.id.iv_search, R.id.btn_float})
    public void onClick(View v) {
        // Each id handled here is also listed in the OnClick annotation. Any other id matches no
        // case and does nothing.
        switch (v.getId()) {
            case R.id.iv_today:
                // Always targets the list calendar, even while another tab is visible.
                listCalendarFragment.toToday();
                break;
            case R.id.iv_more:
                // Opens a menu anchored to the tapped view. The choice is matched by its text, so
                // the labels here and in the checks below must stay identical.
                XPopup.get(getActivity())
                        .asAttachList(new String[]{"文字分享", "图片分享", "图片保存"},
                                new int[]{},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if(text.equals("文字分享")){
                                            // Needs a non-empty result from onResume's request.
                                            // Before the first success resultBuffer is null, so
                                            // the toast is shown instead.
                                            if(resultBuffer != null && !TextUtils.isEmpty(resultBuffer.toString())){
                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_SEND);
                                                intent.setType("text/plain");
                                                intent.putExtra(Intent.EXTRA_SUBJECT, "今日待办事项");
                                                // The shared text is the current time as yyyy-MM-dd
                                                // HH:mm:ss, a newline, the numbered list and a fixed
                                                // footer line.
                                                intent.putExtra(Intent.EXTRA_TEXT, simpleDateFormat.format(new Date()) +"\n"+resultBuffer.toString() +"\n(由高秘App生成并分享)");
                                                Intent chooser = Intent.createChooser(intent, "今日待办事项");
                                                startActivity(chooser);
                                            }else{
                                                SmartToast.show("您目前没有日程可分享,赶紧去新建吧");
                                            }


                                        }else if(text.equals("图片分享")){
                                            ARouter.getInstance().build("/schedule/sharephoto").navigation();
                                        }else{
                                            // Any label other than the first two, that is the
                                            // third one, opens the save route.
                                            ARouter.getInstance().build("/schedule/photokeep").navigation();
                                        }
                                    }
                                }).atView(v)
                          .show();
                break;
            case R.id.iv_search:
                // The three personal tabs set 1 and the team tab sets 2, so the search screen
                // follows the tab that is selected.
                if(Saver.getIsTeam() == 1){
                    ARouter.getInstance().build("/index/search").navigation();
                }else{
                    ARouter.getInstance().build("/team/search").navigation();
                }

                break;
            case R.id.btn_float:
                // Nothing here refreshes the entries; onResume requests them again when this
                // screen resumes.
                ARouter.getInstance().build("/sch/add").navigation();
                break;
        }
    }


    @Override
    public void onDestroy() {
        // When the host is finishing, destroying this fragment also empties its window.
        super.onDestroy();
        // isFinishing is false when the activity is only being recreated, such as on rotation, so
        // the window is emptied only on a real exit.
        if (getActivity().isFinishing()) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
            super.getActivity().finish();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 添加所有的fragment进入事务中
     */
    public void addFragment() {
        // Uses the child manager, so the four children belong to this fragment rather than
        // directly to the activity.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // All four share rl_container and are added rather than replaced, so each keeps its views
        // and state while hidden. A second call would add fragments that are already added, so
        // this belongs only in initView.
        transaction.add(R.id.rl_container, listCalendarFragment);
        transaction.add(R.id.rl_container, wangCalendarFragment);
        transaction.add(R.id.rl_container, personalInfoFragment);
        transaction.add(R.id.rl_container, teamFragment);
        // 默认只显示列表日历，隐藏其余fragment
        transaction.hide(wangCalendarFragment);
        transaction.hide(personalInfoFragment);
        transaction.hide(teamFragment);
        // commit schedules the transaction instead of running it at once, so the children attach
        // on a later pass of the main thread.
        transaction.commit();
    }

    /**
     * 切换fragment，隐藏当前fragment，显示出目标fragment
     */
    public void switchFragment(Fragment fragment) {
        // Only visibility changes and no child is recreated. If fragment is already current,
        // hiding and then showing it leaves it visible.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(currentFragment);
        transaction.show(fragment);
        // Updated before commit, so a quick second switch hides the right child even while this
        // transaction is still pending.
        currentFragment = fragment;
        transaction.commit();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case sets the team flag, switches child and repaints all four tabs, so exactly one
        // tab has the checked background. An id outside the four leaves everything unchanged.
        switch (checkedId) {
            case R.id.rb_list:
                Saver.setIsTeam(1);
                switchFragment(listCalendarFragment);
                rbList.setBackgroundResource(R.drawable.schedule_tab_checked);
                rbFang.setBackgroundResource(R.drawable.schedule_tab_normal);
                rbPersonal.setBackgroundResource(R.drawable.schedule_tab_normal);
                rbTeam.setBackgroundResource(R.drawable.schedule_tab_normal);
                break;
            case R.id.rb_fang:
                Saver.setIsTeam(1);
                switchFragment(wangCalendarFragment);
                rbList.setBackgroundResource(R.drawable.schedule_tab_normal);
                rbFang.setBackgroundResource(R.drawable.schedule_tab_checked);
                rbPersonal.setBackgroundResource(R.drawable.schedule_tab_normal);
                rbTeam.setBackgroundResource(R.drawable.schedule_tab_normal);
                break;
            case R.id.rb_personal:
                Saver.setIsTeam(1);
                switchFragment(personalInfoFragment);
                rbList.setBackgroundResource(R.drawable.schedule_tab_normal);
                rbFang.setBackgroundResource(R.drawable.schedule_tab_normal);
                rbPersonal.setBackgroundResource(R.drawable.schedule_tab_checked);
                rbTeam.setBackgroundResource(R.drawable.schedule_tab_normal);
                break;
            case R.id.rb_team:
                // Only the team tab sets 2, which sends search to the team route.
                Saver.setIsTeam(2);
                switchFragment(teamFragment);
                rbList.setBackgroundResource(R.drawable.schedule_tab_normal);
                rbFang.setBackgroundResource(R.drawable.schedule_tab_normal);
                rbPersonal.setBackgroundResource(R.drawable.schedule_tab_normal);
                rbTeam.setBackgroundResource(R.drawable.schedule_tab_checked);
                break;
        }
    }

    /**
     * These are bound just like the fields above, and their place in the class has no effect.
     */
    @BindView(R.id.rb_list)
    RadioButton rbList;
    @BindView(R.id.rb_fang)
    RadioButton rbFang;
    @BindView(R.id.rb_personal)
    RadioButton rbPersonal;


}
