/*
 * Shows a notification's title and message in a full-size text view added to the activity, reading
 * both values from the launch intent's extras.
 */
package com.cydefen.gaomi.ui.activity.common;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.base.BaseActivity;

public class PushDetailActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_push_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        TextView tx = new TextView(this);
        tx.setText("推送详情");
        if (getIntent() != null) {
            String title = null, content = null;
            Bundle bundle = getIntent().getExtras();
           // Without extras, both values stay null.
           if( bundle!= null ){
               title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
               content = bundle.getString("cn.jpush.android.ALERT");
           }
            // String concatenation prints a missing value as "null", so a title of X with no
            // message shows "Title : X  Content : null".
            tx.setText("Title : " + title + "  Content : " + content);
        }
        ViewGroup.LayoutParams lp = new
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // addContentView adds the text view on top of the existing content rather than replacing
        // it.
        addContentView(tx, lp);
    }

    @Override
    public void initData() {

    }
}
