/*
 * Hosts the home screen's bottom tab bar and five tab fragments that share one container for the
 * activity's lifetime. initView adds all five fragments once and shows only the schedule tab. Each
 * later tab change hides the fragment held in currentFragment and shows the chosen one, so a
 * fragment's state survives switches. The radio group listener drives both the fragment switch and
 * the tab text colours.
 */
package com.cydefen.gaomi.ui;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.ui.fragment.BirthdayFragment;
import com.cydefen.gaomi.ui.fragment.FileFragment;
import com.cydefen.gaomi.ui.fragment.MemoFragment;
import com.cydefen.gaomi.ui.fragment.MineFragment;
import com.cydefen.gaomi.ui.fragment.ScheduleFragment;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 首页: five tabs in one container, switched by hide and show so the hidden tabs get
 * onHiddenChanged(false) when they come back.
 */
@Route(path = "/home/index")
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup bottomGuide;
    private ScheduleFragment scheduleFragment = new ScheduleFragment();
    private FileFragment fileFragment = new FileFragment();
    private BirthdayFragment birthdayFragment = new BirthdayFragment();
    private MemoFragment memoFragment = new MemoFragment();
    private MineFragment mineFragment = new MineFragment();
    /**
     * The fragment shown now; switchFragment hides it and then replaces it, so it must always
     * point at one of the five added fragments.
     */
    private Fragment currentFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        bottomGuide = (RadioGroup) findViewById(R.id.rg_main_tab);
        // 第一个fragment就是一开始显示的fragment
        currentFragment = scheduleFragment;
        // currentFragment is set before the listener is attached, so any check change finds a
        // fragment to hide.
        bottomGuide.setOnCheckedChangeListener(this);
        addFragment();
        // Paints the tab colours once at start, since onCheckedChanged repaints only after a
        // change.
        paintTabs(R.id.rb_main_schedule);
    }

    @Override
    public void initData() {

    }

    /**
     * All five adds and the four hides go in one transaction, so the schedule fragment is the only
     * one that ever appears on screen at start.
     */
    public void addFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_main_container, scheduleFragment);
        transaction.add(R.id.fl_main_container, fileFragment);
        transaction.add(R.id.fl_main_container, birthdayFragment);
        transaction.add(R.id.fl_main_container, memoFragment);
        transaction.add(R.id.fl_main_container, mineFragment);
        transaction.hide(fileFragment);
        transaction.hide(birthdayFragment);
        transaction.hide(memoFragment);
        transaction.hide(mineFragment);
        transaction.commit();
    }

    /**
     * Hiding and showing in the same commit leaves exactly one tab visible. currentFragment is
     * updated right away because commit runs the transaction later, not at once.
     */
    public void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(currentFragment);
        transaction.show(fragment);
        currentFragment = fragment;
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_main_schedule:
                switchFragment(scheduleFragment);
                break;
            case R.id.rb_main_file:
                switchFragment(fileFragment);
                break;
            case R.id.rb_main_birthday:
                switchFragment(birthdayFragment);
                break;
            case R.id.rb_main_memo:
                switchFragment(memoFragment);
                break;
            case R.id.rb_main_mine:
                switchFragment(mineFragment);
                break;
        }
        // Repaints for any checkedId, even one that matches no case above.
        paintTabs(checkedId);
    }

    /**
     * The checked tab is drawn blue, the others gray.
     */
    private void paintTabs(int checkedId) {
        // Every child of the group is cast to RadioButton, so any other view type inside
        // rg_main_tab would throw ClassCastException here.
        for (int i = 0; i < bottomGuide.getChildCount(); i++) {
            RadioButton button = (RadioButton) bottomGuide.getChildAt(i);
            button.setTextColor(button.getId() == checkedId ? Color.parseColor("#637BFF") : Color.parseColor("#999999"));
        }
    }
}
