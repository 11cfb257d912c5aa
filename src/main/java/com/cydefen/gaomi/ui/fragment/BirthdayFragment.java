/*
 * Hosts a birthday screen with three child fragments, one per bottom radio button, and a header
 * for the logged-in user. initView creates the presenter, wires the title bar and sets this class
 * as the group's listener. It then adds all three children to rl_container with only the first one
 * visible. When the fragment is shown again, onHiddenChanged either routes to login or requests
 * the birthday summary and a search count. Those replies fill the header, the visible rows and the
 * tab labels. currentFragment is the state that addFragment and switchFragment share.
 */
package com.cydefen.gaomi.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.BirthdayList;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.fragment.birthday.BirthbyIDFragment;
import com.cydefen.gaomi.ui.fragment.birthday.BirthbyNameFragment;
import com.cydefen.gaomi.ui.fragment.birthday.BirthbyTrueFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BirthdayFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.bottom_guide)
    RadioGroup bottomGuide;
    @BindView(R.id.rb_true)
    RadioButton rbTrue;
    @BindView(R.id.rb_ID)
    RadioButton rbID;
    @BindView(R.id.rb_name)
    RadioButton rbName;
    @BindView(R.id.title)
    TitleBar titleBar;

    /**
     * The children are created once with the parent and reused. Switching tabs only hides and
     * shows them and never replaces them.
     */
    private BirthbyTrueFragment birthbyTrueFragment = new BirthbyTrueFragment();
    private BirthbyIDFragment birthbyIDFragment = new BirthbyIDFragment();
    private BirthbyNameFragment birthbyNameFragment = new BirthbyNameFragment();
    /**
     * Holds the child currently visible, which switchFragment hides on the next switch.
     */
    private Fragment currentFragment;
    private List<BaseFragment> list;
    private UserPresenter mPresenter;
    @BindView(R.id.tv_nickname)
    TextView mTv_nickname;
    @BindView(R.id.tv_birthday)
    TextView mTv_birthday;
    @BindView(R.id.tv_day)
    TextView mTv_day;
    @BindView(R.id.tv_days)
    TextView mTv_days;
    @BindView(R.id.iv_head)
    CircleImageView mIv_head;
    @BindView(R.id.tv_birthday_search)
    TextView mTv_birthday_search;//搜索框

    @BindView(R.id.tv_no_birthday)
    TextView mTv_no_birthday;
    @BindView(R.id.tab_card_birthday)
    LinearLayout mTab_card_birthday;
    @BindView(R.id.tab_true_birthday)
    LinearLayout mTab_true_birthday;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_birthdays;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);

        // Only the right button acts, and it opens the batch birthday route. The left button does
        // nothing.
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View v) {

            }

            @Override
            public void onRightButtonClickListener(View v) {
                ARouter.getInstance().
                        build("/birthday/batch").navigation();
            }
        });

        list = new ArrayList<>();
        list.add(birthbyTrueFragment);
        list.add(birthbyIDFragment);
        list.add(birthbyNameFragment);
        // This must name the child that addFragment leaves visible, or the first switch would hide
        // the wrong fragment.
        currentFragment = birthbyTrueFragment;


        bottomGuide.setOnCheckedChangeListener(this);

        addFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only when a parent transaction hides or shows this fragment, not
        // on its first add. The header is loaded only when the fragment is revealed (hidden is
        // false).
        if (hidden == false) {
            // When the user is not logged in, the code only opens the login route and makes no
            // request.
            if (Saver.getLoginState() == false) {
                ARouter.getInstance().
                        build("/user/login").navigation();
            } else {

                mPresenter.birthdays_list(1, 2, new OnRequestListener<BirthdayList>() {
                    @Override
                    public void onRequestSuccess(BirthdayList data) {
                        String avatar = data.getUser().getAvatar();
                        // A null avatar, or one that does not start with "http", gets the default
                        // image as a background. Otherwise Glide loads the URL, with the default
                        // image set as its fallback.
                        if (avatar == null || !avatar.startsWith("http")) {
                            mIv_head.setBackgroundResource(R.mipmap.ic_default_head);
                        } else {
                            RequestOptions options = new RequestOptions().fallback(R.mipmap.ic_default_head);
                            Glide.with(getContext()).load(data.getUser().getAvatar()).apply(options).into(mIv_head);
                        }
                        mTv_nickname.setText(data.getUser().getNick());

                        // TextUtils.isEmpty is true for both null and "". Each birthday row is
                        // therefore shown only when that kind of birthday has text.
                        if (TextUtils.isEmpty(data.getUser().getBirthday())) {
                            mTab_true_birthday.setVisibility(View.GONE);
                        } else {
                            mTab_true_birthday.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(data.getUser().getCard_birthday())) {
                            mTab_card_birthday.setVisibility(View.GONE);
                        } else {
                            mTab_card_birthday.setVisibility(View.VISIBLE);
                        }
                        // Prefixing "" makes a String, so the value is never passed to
                        // setText(int), which reads an int as a string resource id.
                        mTv_day.setText("" + data.getUser().getDay());
                        mTv_days.setText("" + data.getUser().getDays());
                        // Each tab puts its count on a second line. For example, a count of 5
                        // gives "按实际生日\n（5）".
                        rbTrue.setText("按实际生日\n（" + data.getCount() + "）");
                        rbID.setText("按身份证生日\n（" + data.getCard_count() + "）");
                        rbName.setText("按姓名生日\n（" + data.getName_count() + "）");
                    }
                });

                // The request uses an empty search string, and the returned count goes into the
                // hint. For example, "12" gives the hint "搜索12位好友姓名".
                mPresenter.birthdays_search1("", new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        SpannableString string = new SpannableString("搜索" + data + "位好友姓名");
                        mTv_birthday_search.setHint(string);
                    }
                });


            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        //释放资源
        super.onDestroy();
        // This runs only when the host activity is finishing. It empties the window's decor view
        // and calls finish. The null check covers a fragment that is already detached.
        if (getActivity() != null && getActivity().isFinishing()) {
            ((ViewGroup) getActivity().getWindow().getDecorView()).removeAllViews();
            super.getActivity().finish();
        }
    }

    /**
     * Adds all three children to the same container in one transaction and hides two of them, so
     * only the first is shown. It must run once per child manager, because adding an instance that
     * is already added throws IllegalStateException.
     */
    public void addFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager()
                .beginTransaction();
        fragmentTransaction.add(R.id.rl_container, birthbyTrueFragment);
        fragmentTransaction.add(R.id.rl_container, birthbyIDFragment);
        fragmentTransaction.add(R.id.rl_container, birthbyNameFragment);

        fragmentTransaction.hide(birthbyIDFragment);
        fragmentTransaction.hide(birthbyNameFragment);
        fragmentTransaction.commit();
    }

    /**
     * Hides the recorded child, shows the given one and records it. If the given child is the
     * current one, it is hidden and then shown in the same transaction, so it stays visible.
     */
    public void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager()
                .beginTransaction();
        fragmentTransaction.hide(currentFragment);
        fragmentTransaction.show(fragment);
        currentFragment = fragment;
        fragmentTransaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id not listed here leaves the current child in place.
        switch (checkedId) {
            case R.id.rb_true:
                switchFragment(birthbyTrueFragment);
                break;
            case R.id.rb_ID:
                switchFragment(birthbyIDFragment);
                break;
            case R.id.rb_name:
                switchFragment(birthbyNameFragment);
                break;
        }
    }

    /**
     * One handler serves three views, and each id opens its own route.
     */
    @OnClick({R.id.tab_bir_info, R.id.tv_birthday_search, R.id.btn_float})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_float:
                ARouter.getInstance().
                        build("/birthday/add").navigation();
                break;
            case R.id.tab_bir_info:
                ARouter.getInstance().
                        build("/user/personalinfo").navigation();
                break;
            case R.id.tv_birthday_search:
                ARouter.getInstance().
                        build("/birthday/search").navigation();
                break;

        }
    }
}
