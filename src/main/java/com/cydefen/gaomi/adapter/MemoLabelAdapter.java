/*
 * Feeds a pager from two parallel lists: position i shows fragmentList[i] with titleList[i] as its
 * tab title, and the page count comes from the fragment list alone, so the title list must be at
 * least as long.
 */
package com.cydefen.gaomi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Memo label pages: one fragment per label, and the label text as the tab title.
 */
public class MemoLabelAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    public MemoLabelAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        // Both lists are kept by reference; after changing them the pager only learns of it
        // through notifyDataSetChanged.
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
