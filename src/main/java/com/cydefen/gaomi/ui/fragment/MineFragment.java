/*
 * Shows the signed-in user's profile (avatar, nickname, grade, team, a count badge and
 * authorization status) and routes taps on its entries to other screens. The data comes from
 * UserPresenter.getUserInfo, requested by initData, by pull-to-refresh and by onHiddenChanged when
 * the fragment becomes visible while logged in. Each success callback fills the views and stores
 * warranty, isTryout, days and gid. onClick reads those four fields to choose between a route and
 * a popup, so before the first response they are 0 and a team tap shows the join popup. Popups are
 * rebuilt on every tap that shows them.
 */
package com.cydefen.gaomi.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.qqpoint.QQBezierView;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.UserInfo;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coder.zzq.smartshow.toast.SmartToast;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人界面
 */

public class MineFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    CircleImageView mIv_auatar;
    @BindView(R.id.tv_nick)
    TextView mTv_nick;

    @BindView(R.id.tv_level)
    TextView mTv_grade;
    @BindView(R.id.tv_group)
    TextView mTv_group;
    @BindView(R.id.qq_bzview)
    QQBezierView qqBezierView;
    @BindView(R.id.tv_warranty_status)
    TextView mTv_warranty_status;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in initView and used by initUserInfo and onHiddenChanged, so initView must run
     * before either.
     */
    private UserPresenter mPresenter;
    /**
     * Both popups are rebuilt by initNoPerPop and initTeamJoin right before showCenter; the fields
     * let the popup buttons' listeners dismiss them.
     */
    private CustomPopupWindow noPerrPop;
    private CustomPopupWindow teamJoinPop;
    /**
     * days feeds the expired-trial popup text, gid 0 means no team, isTryout 1 blocks the cloud
     * screen, and warranty is forwarded to the warranty screen.
     */
    private int days;
    private int gid;
    private int isTryout;
    private int warranty;


    @Override
    public int setLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // setStatusBarColor exists only from API 21; the layout flags let content draw under the
        // now transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getActivity().getWindow().getDecorView();
            // 布局延伸到状态栏下方
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            //设置状态栏为透明色
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        mPresenter = new UserPresenter(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a fixed 1000 ms delay the info is re-requested, the toast shown and the
                // spinner stopped; this does not wait for the request to return.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 结束刷新
                        Log.e("testuser", "initData");
                        initUserInfo();
                        SmartToast.show("刷新完成");
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        // The grade text gets its own listener here rather than through the @OnClick list below.
        mTv_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/levelexplain").navigation();
            }
        });
    }

    @Override
    public void initData() {
        initUserInfo();
    }


    /**
     * Requests the profile and fills the views on success; an empty avatar URL skips the image
     * load, so the previous image stays.
     */
    private void initUserInfo() {
        mPresenter.getUserInfo(new OnRequestListener<UserInfo>() {
            @Override
            public void onRequestSuccess(UserInfo info) {
                if (!TextUtils.isEmpty(info.getAvatar())) {
                    RequestOptions options = new RequestOptions()
                            .fallback(R.mipmap.ic_default_head);
                    // thumbnail(0.1f) first shows a copy at a tenth of the size while the full
                    // image loads; the fallback image is applied here but not in onHiddenChanged's
                    // copy.
                    Glide.with(getActivity()).load(info.getAvatar()).thumbnail(0.1f).apply(options).into(mIv_auatar);
                    Saver.putAvator(info.getAvatar());
                }
                mTv_nick.setText(info.getNick());
                mTv_grade.setText(info.getGrade_name());
                // An empty group name shows a join-team prompt instead, and tapping tv_group then
                // opens the join popup when gid is 0.
                if (TextUtils.isEmpty(info.getGroup_name())) {
                    mTv_group.setText("当前您还未加入任何团队>>");
                } else {
                    mTv_group.setText(info.getGroup_name());
                }
                // The badge is hidden for a count of 0; otherwise it shows the count, so 3 shows
                // "3".
                if (info.getCheck_count() == 0) {
                    qqBezierView.setVisibility(View.GONE);
                } else {
                    qqBezierView.setVisibility(View.VISIBLE);
                    qqBezierView.setText(String.valueOf(info.getCheck_count()));
                }
                // Status 0 maps to 未授权 and 1 to 半授权; every other value, negatives included, maps
                // to 授权.
                if (info.getWarranty_status() == 0) {
                    mTv_warranty_status.setText("未授权");
                } else if (info.getWarranty_status() == 1) {
                    mTv_warranty_status.setText("半授权");
                } else {
                    mTv_warranty_status.setText("授权");
                }
                // These four values are what onClick later checks, so they are updated on every
                // successful response.
                warranty = info.getWarranty_status();
                isTryout = info.getDefaults();
                days = info.getDays();
                gid = info.getGid();
            }

            @Override
            public void onFlagGet(int flag) {
                super.onFlagGet(flag);
            }
        });
    }

    /**
     * ButterKnife routes all twelve ids here; most open a route directly, and three depend on
     * state from the last profile response.
     */
    @OnClick({R.id.iv_avatar, R.id.iv_setting, R.id.tab_teaching, R.id.tab_recomm, R.id.tab_team_list, R.id.tab_review, R.id.tab_cloud, R.id.tab_warrant, R.id.tab_feedback, R.id.tab_customer_service, R.id.tab_qrcode, R.id.tv_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                ARouter.getInstance().build("/user/personalinfo").navigation();
                break;
            case R.id.iv_setting:
                ARouter.getInstance().build("/user/setting").navigation();
                break;
            case R.id.tab_teaching:
                ARouter.getInstance().build("/user/teaching").navigation();
                break;
            case R.id.tab_recomm:
                ARouter.getInstance().build("/user/myrecomm").navigation();

                break;
            case R.id.tab_team_list:
                // gid 0 means no team, so the create/join popup is built and shown; otherwise the
                // team screen opens. tv_group below follows the same rule.
                if (gid == 0) {
                    initTeamJoin();
                    teamJoinPop.showCenter(R.layout.fragment_mine);
                } else {
                    ARouter.getInstance().build("/user/myteam").navigation();
                }
                break;
            case R.id.tab_review:
                ARouter.getInstance().build("/user/teamreview").navigation();
                break;
            case R.id.tab_cloud:
                // A trial value of 1 shows the no-permission popup in place of the cloud screen;
                // any other value, including the default 0, opens it.
                if (isTryout == 1) {
                    initNoPerPop();
                    noPerrPop.showCenter(R.layout.fragment_mine);
                } else {
                    ARouter.getInstance().build("/cloud/home").navigation();
                }

                break;
            case R.id.tab_warrant:
                // The last known status goes along as an int extra under the key "warranty".
                ARouter.getInstance().build("/user/warranty").withInt("warranty", warranty).navigation();
                break;
            case R.id.tab_feedback:
                ARouter.getInstance().build("/user/feedback").navigation();
                break;
            case R.id.tab_customer_service:
                ARouter.getInstance().build("/user/customerservice").navigation();
                break;
            case R.id.tab_qrcode:
                ARouter.getInstance().build("/user/qrcode").navigation();
                break;
            case R.id.tv_group:
                if (gid == 0) {
                    initTeamJoin();
                    teamJoinPop.showCenter(R.layout.fragment_mine);
                } else {
                    ARouter.getInstance().build("/user/myteam").navigation();
                }

                break;
        }
    }

    /**
     * Builds the no-permission popup; the tips text embeds days, so days 7 gives "您7天试用期限已过，无法
     * 查看档案". Its button opens the qrcode route and then dismisses the popup.
     */
    private void initNoPerPop() {
        noPerrPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_no_cloud_permission)
                .builder();
        TextView t_tips = (TextView) noPerrPop.getItemView(R.id.tv_tips);
        Button btn_dismiss = (Button) noPerrPop.getItemView(R.id.btn_dismiss);
        t_tips.setText("您" + days + "天试用期限已过，无法 查看档案");
        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/qrcode").navigation();
                noPerrPop.dismiss();
            }
        });
    }

    /**
     * Builds the team popup with create and join options; each opens its route and then dismisses
     * the popup.
     */
    private void initTeamJoin() {
        teamJoinPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_team_tips)
                .builder();
        TextView createTeam = (TextView) teamJoinPop.getItemView(R.id.tv_create);
        TextView joinTeam = (TextView) teamJoinPop.getItemView(R.id.tv_join);
        createTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/teamcreate").navigation();
                teamJoinPop.dismiss();
            }
        });
        joinTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/user/teamjoin").navigation();
                teamJoinPop.dismiss();
            }
        });
    }


    /**
     * On becoming visible, sends a logged-out user to login without a request; otherwise refreshes
     * the profile.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!Saver.getLoginState()) {
                ARouter.getInstance().build("/user/login").navigation();
            } else {
                // Same handling as initUserInfo, except the avatar load has no fallback option.
                mPresenter.getUserInfo(new OnRequestListener<UserInfo>() {
                    @Override
                    public void onRequestSuccess(UserInfo info) {
                        if (!TextUtils.isEmpty(info.getAvatar())) {
                            Glide.with(getActivity()).load(info.getAvatar()).thumbnail(0.1f).into(mIv_auatar);
                            Saver.putAvator(info.getAvatar());
                        }
                        mTv_nick.setText(info.getNick());
                        mTv_grade.setText(info.getGrade_name());
                        if (TextUtils.isEmpty(info.getGroup_name())) {
                            mTv_group.setText("当前您还未加入任何团队>>");
                        } else {
                            mTv_group.setText(info.getGroup_name());
                        }
                        if (info.getCheck_count() == 0) {
                            qqBezierView.setVisibility(View.GONE);
                        } else {
                            qqBezierView.setVisibility(View.VISIBLE);
                            qqBezierView.setText(String.valueOf(info.getCheck_count()));
                        }
                        if (info.getWarranty_status() == 0) {
                            mTv_warranty_status.setText("未授权");
                        } else if (info.getWarranty_status() == 1) {
                            mTv_warranty_status.setText("半授权");
                        } else {
                            mTv_warranty_status.setText("授权");
                        }
                        // Keeps the state used by onClick in step with the freshly shown data.
                        warranty = info.getWarranty_status();
                        isTryout = info.getDefaults();
                        days = info.getDays();
                        gid = info.getGid();
                    }

                    @Override
                    public void onFlagGet(int flag) {
                        super.onFlagGet(flag);
                    }
                });
            }
        }
    }


}
