/*
 * Shows one message's title, creation time and content, fetched by an id taken from the route.
 * initView injects the id and creates the presenter. initData then requests the detail and fills
 * the three text views when it succeeds.
 */
package com.cydefen.gaomi.ui.activity.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.MessageDetail;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mine/message_detail")
public class MessageDetailActivity extends BaseActivity {

    @Autowired
    int id;
    @BindView(R.id.txt_title)
    TextView mTv_title;
    @BindView(R.id.tv_createtime)
    TextView mTv_createtime;

    @BindView(R.id.tv_content)
    TextView mTv_content;

    private UserPresenter mPresenter;
    @BindView(R.id.title)
    TitleBar titleBar;
    @Override
    public void initView() {
        // Must run before initData so that id holds the route's value rather than 0.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar,true,true);
        mPresenter=new UserPresenter(this);
    }

    @Override
    public void initData() {

        mPresenter.message_detail(id, new OnRequestListener<MessageDetail>() {
            @Override
            public void onRequestSuccess(MessageDetail messageDetail) {
                // Fills all three text views from the same response object.
                mTv_title.setText(messageDetail.getTitle());
                mTv_createtime.setText(messageDetail.getCreate_time());
                mTv_content.setText(messageDetail.getContent());
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // Layout resource for the detail screen.
        return R.layout.activity_message_detail;
    }
}
