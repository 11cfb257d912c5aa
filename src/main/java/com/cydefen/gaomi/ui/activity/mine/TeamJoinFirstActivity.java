/*
 * Two-step team join. As the phone field changes, an 11-character value triggers
 * join_my_goroup_superior1. That lookup shows the leader's nick and the team name and reveals the
 * second section; any other length hides it. onTeamApply then submits the trimmed number through
 * join_my_goroup_superior2. It opens /user/commitstatus with success or failure texts chosen by
 * the returned flag, then finishes. Both steps share the presenter created in initView, so that
 * presenter must exist before the first text change.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.JoinTeam;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/teamjoin")
public class TeamJoinFirstActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText mEt_phone;
    @BindView(R.id.tv_leader_name)
    TextView mTv_leader_name;
    @BindView(R.id.tv_team_name)
    TextView mTv_team_name;
    @BindView(R.id.t_title)
    TitleBar titleBar;
    @BindView(R.id.tab_join_second)
    LinearLayout mTab_join_second;
    private UserPresenter mPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_join_first;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar,true,true);
        mPresenter = new UserPresenter(this);
        // The watcher is registered after mPresenter is assigned, because its callbacks call the
        // presenter.
        mEt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check counts raw characters before trimming. For example, "1380000000 " (10
                // digits plus a space) passes, and the request then sends the 10-digit trimmed
                // number.
                if (s.length() == 11) {
                    mPresenter.join_my_goroup_superior1(mEt_phone.getText().toString().trim(), new OnRequestListener<JoinTeam>() {
                        @Override
                        public void onRequestSuccess(JoinTeam data) {
                            mTv_leader_name.setText(data.getNick());
                            mTv_team_name.setText(data.getGroup_name());
                            mTab_join_second.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onRequestFailed(String msg) {
                            // super keeps whatever default failure handling the listener has. The
                            // section is then hidden so the previous lookup's result stays out of
                            // view.
                            super.onRequestFailed(msg);
                            mTab_join_second.setVisibility(View.GONE);
                        }
                    });

                } else {
                    // Hiding the section does not clear the leader and team texts, which keep the
                    // values from the last successful lookup.
                    mTab_join_second.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 11) {
                    mPresenter.join_my_goroup_superior1(mEt_phone.getText().toString().trim(), new OnRequestListener<JoinTeam>() {
                        @Override
                        public void onRequestSuccess(JoinTeam data) {
                            mTv_leader_name.setText(data.getNick());
                            mTv_team_name.setText(data.getGroup_name());
                            mTab_join_second.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onRequestFailed(String msg) {
                            super.onRequestFailed(msg);
                            mTab_join_second.setVisibility(View.GONE);
                        }
                    });

                } else {
                    mTab_join_second.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends whatever number is in the field now, trimmed; this method does not check it against
     * the last lookup.
     */
    public void onTeamApply(View view) {
        mPresenter.join_my_goroup_superior2(mEt_phone.getText().toString().trim(), new OnRequestListener<String>() {
            @Override
            public void onRequestSuccess(String data) {

            }

            @Override
            public void onFlagGet(int flag) {
                super.onFlagGet(flag);
                // Only flag 200 counts as success. Any other value, such as 201, opens the status
                // page with status false and the failure texts.
                if (flag == 200) {
                    // status, titles, contents and tips are the extras for the /user/commitstatus
                    // screen. true is paired with the success wording.
                    ARouter.getInstance().build("/user/commitstatus").withBoolean("status", true)
                    .withString("titles", "提交成功")
                            .withString("contents", "入团申请提交成功")
                    .withString("tips", "您的入团申请已经成功提交 请耐心等候上级审核").navigation();

                    // Finishing removes the join form, so going back from the status page does not
                    // return to it. The failure branch does the same.
                    finish();
                } else {
                    ARouter.getInstance().build("/user/commitstatus").withBoolean("status", false)
                            .withString("titles", "提交失败")
                            .withString("contents", "入团申请提交失败")
                            .withString("tips", "提交失败，你可以重新提交看看").navigation();

                    finish();
                }
            }
        });

    }

    @Override
    public void initData() {

    }
}
