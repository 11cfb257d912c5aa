/*
 * Edits one project's name, description and warranty flag. initView injects pid from the intent,
 * builds the presenter, and keeps warranty in step with the checkbox. initData loads the project
 * for that pid and fills the fields. The confirm button sends the trimmed text, pid and flag, then
 * closes the screen on success. Because initData sets the checkbox, its listener also copies the
 * loaded value into warranty.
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
import com.cydefen.gaomi.pojo.FileProIntr;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/file/promore")
public class FileProMoreActivity extends BaseActivity {


    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.et_name)
    EditText mEt_name;
    @BindView(R.id.et_desc)
    EditText mEt_desc;
    @BindView(R.id.cb_warranty)
    CheckBox mCb_warranty;

    @Autowired
    int pid;

    private UserPresenter mPresenter;
    private int warranty = 0;//是否保修风险

    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_pro_more;
    }

    @Override
    public void initView() {
        // This must come before anything reads pid; otherwise pid keeps its default of 0 when the
        // project is requested.
        ARouter.getInstance().inject(this);
        processStatusBar(titleBar, true, true);
        mPresenter = new UserPresenter(this);

        mCb_warranty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The checkbox maps to 1 when checked and 0 when not, which is the value sent on
                // confirm.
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
        mPresenter.project_files_project_name_examine(pid, new OnRequestListener<FileProIntr>() {
            @Override
            public void onRequestSuccess(FileProIntr fileProIntr) {
                mEt_name.setText(fileProIntr.getProject_name());
                mEt_desc.setText(fileProIntr.getDescription());
                // A loaded warranty of 0 unchecks the box and any other value, such as 2, checks
                // it. The listener then stores 1, so a nonzero loaded value is saved back as 1.
                if (fileProIntr.getWarranty() == 0) {
                    mCb_warranty.setChecked(false);
                } else {
                    mCb_warranty.setChecked(true);
                }
                dismissLoading();
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Both texts are trimmed, so "  A  " is sent as "A". Loading is dismissed and the
                // activity finished only in the success callback.
                mPresenter.project_files_project_name_edit(pid, mEt_name.getText().toString().trim(),
                        mEt_desc.getText().toString().trim(), warranty, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String msg) {
                                dismissLoading();
                                finish();
                            }
                        });
                break;
        }
    }
}
