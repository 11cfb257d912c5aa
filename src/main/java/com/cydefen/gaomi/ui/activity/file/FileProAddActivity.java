/*
 * Form for adding a project entry. The name, description and warranty flag are sent to the
 * presenter when the confirm button is clicked, and the screen closes on success. A change
 * listener mirrors the checkbox into warranty as 1 or 0, so the request always carries an int.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/file/proadd")
public class FileProAddActivity extends BaseActivity {
    private UserPresenter mPresenter;
    /**
     * Starts at 0 to match an unchecked box. The listener sets it to 1 when checked and back to 0
     * when unchecked.
     */
    private int warranty = 0;
    @BindView(R.id.cb_warranty)
    CheckBox mCb_warranty;
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.et_name)
    EditText mEt_name;
    @BindView(R.id.et_desc)
    EditText mEt_desc;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_pro_add;
    }

    @Override
    public void initView() {
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);
        mCb_warranty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    warranty = 1;
                } else {
                    warranty = 0;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Name and description are trimmed before being sent; warranty is whatever the
                // checkbox last set.
                mPresenter.project_files_project_name_add(mEt_name.getText().toString().trim(), mEt_desc.getText().toString().trim(), warranty, new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String s) {
                        // The loading indicator is dismissed before the screen finishes.
                        dismissLoading();
                        finish();
                    }

                });
                break;
        }
    }
}
