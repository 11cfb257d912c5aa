/*
 * Team-creation form. onTeamCreate takes a View parameter, which suits an XML onClick handler. It
 * sends the trimmed name to UserPresenter.add_my_goroup, and on success shows a toast and closes
 * the screen.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.coder.zzq.smartshow.toast.SmartToast;

@Route(path = "/user/teamcreate")
public class TeamAddActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    EditText mEt_name;
    @BindView(R.id.t_title)
    TitleBar titleBar;
    private UserPresenter mPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_add;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar,true,true);
        mPresenter = new UserPresenter(this);
    }

    public void onTeamCreate(View view) {
        // The name is trimmed before sending, so an all-space entry is sent as an empty string.
        mPresenter.add_my_goroup(mEt_name.getText().toString().trim(), new OnRequestListener<String>() {
            @Override
            public void onRequestSuccess(String data) {
                SmartToast.show("创建成功");
                // Finishing only on success keeps the form open, with its text, after a failed
                // request.
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
