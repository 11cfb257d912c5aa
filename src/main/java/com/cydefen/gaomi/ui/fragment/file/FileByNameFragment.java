/*
 * Shows the user's files as one list split into groups by index key, with a side letter bar that
 * jumps to the start of each group. initView creates the presenter and adapter and then wires the
 * list. initData runs on every onResume and again three seconds after a pull-to-refresh. It
 * fetches a map from key to a JSON array of files, flattens it into one list, and records in
 * positions the row where each key's group starts. It also fetches user info, whose trial flag and
 * day count decide whether a tapped row opens the detail page or a popup refusing access.
 */
package com.cydefen.gaomi.ui.fragment.file;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileByNameAdapter;
import com.cydefen.gaomi.base.BaseFragment;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CustomPopupWindow;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.pojo.UserInfo;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FileByNameFragment extends BaseFragment {
    /**
     * Side letter bar; initSelectorBar makes a touched letter scroll the list to that letter's
     * first row.
     */
    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;
    @BindView(R.id.recyclerView)//xrecyclerviow
    XRecyclerView xRecyclerView;
    /**
     * Both values go unchanged to client_file_list2 as its second and third arguments, and nothing
     * in this class changes them.
     */
    private int type = 0;
    private int naime = 1;
    private UserPresenter mPresenter;
    private FileByNameAdapter byNameAdapter;

    /**
     * Rebuilt in initData from running row counts: with A holding 3 files and B holding 2, A maps
     * to 0 and B maps to 3.
     */
    private Map<String, Integer> positions = new HashMap<>();//字母与其首项位置的对应
    /**
     * Copied from getDefaults in the user info. A value of 1 makes row taps show the popup instead
     * of the detail page. It stays 0 until user info arrives, so early taps open details.
     */
    private int isTryout;
    /**
     * Trial length from the user info, inserted into the popup text.
     */
    private  int days;
    /**
     * Replaced by a new popup on each blocked tap.
     */
    private CustomPopupWindow noPerrPop;//试用期到了没有权限

    @Override
    public void initView() {
        //实例化一个presenter
        mPresenter = new UserPresenter(this);
        // Must exist before initRecyclerView, which hands it to the list and sets its click
        // listener.
        byNameAdapter = new FileByNameAdapter(getContext());
        //adapter 设置
        initRecyclerView();
    }

    /**
     * The listener reads positions when a letter is touched, so it always uses the map from the
     * latest completed load.
     */
    private void initSelectorBar() {
        mIndexListBean.setOnTouchingLetterChangedListener(new IndexListBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                Integer position = positions.get(s);
                // Letters absent from the last response have no entry, so touching them does
                // nothing.
                if (position != null) {
                    Log.e("afd", "s:----->" + position);
                    xRecyclerView.scrollToPosition(position);
                }
            }
        });
    }
    //获取网络数据
    @Override
    public void initData() {
        // Keys are walked in the response map's own iteration order, and that order becomes the
        // display order of the groups.
        mPresenter.client_file_list2(0, type, naime, new OnRequestListener<Map>() {
            @Override
            public void onRequestSuccess(Map data) {
                try {
                    List<FileBean> result = new ArrayList<>();
                    Iterator iterator = data.keySet().iterator();
                    // Cleared first so that keys from an earlier load that are missing now do not
                    // keep old rows.
                    positions.clear();
                    int i = 0;
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        // Stored before the empty check, so a key with an empty array points at
                        // the row where the next non-empty group begins.
                        positions.put(key, i);//记录该字母首项的位置
                        JSONArray array = (JSONArray) data.get(key);
                        // Converts the untyped array to its JSON text and parses that back as
                        // FileBean records.
                        List<FileBean> beans = JSONObject.parseArray(array.toJSONString(), FileBean.class);
                        if (beans != null && beans.size() > 0) {
                            // Only the first record of a group carries the key, which marks where
                            // the group begins.
                            beans.get(0).setFirstPinYin(key);
                            result.addAll(beans);
                            // Running offset: after A (3) and B (2), i is 5, which is the first
                            // row of the third group.
                            i += beans.size();
                        }
                    }
                    // The adapter receives the whole flattened list in one call. Row indexes in
                    // this list are the ones stored in positions.
                    byNameAdapter.setDatas(result);
                    initSelectorBar();
                } catch (Exception e) {
                    // A cast or parse failure skips setDatas, so the adapter keeps its old list,
                    // while positions may already hold keys from this response.
                    e.printStackTrace();
                } finally {
                    // Hides the loading indicator whether or not parsing succeeded.
                    dismissLoading();
                }
            }
        });

        // Issued right after the list request without waiting for it, and each callback hides the
        // loading indicator on its own.
        mPresenter.getUserInfo(new OnRequestListener<UserInfo>() {
            @Override
            public void onRequestSuccess(UserInfo data) {
                isTryout = data.getDefaults();
                days = data.getDays();
                dismissLoading();

            }
        });
    }
    //刷新重新获取一下数据
    @Override
    public void onResume() {
        // Each return to the foreground reloads both the list and the user info.
        super.onResume();
        initData();
    }

    /**
     * Bound to no view ids, so it is never triggered.
     */
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        //设置RecyclerView 布局
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutmanager);
        //设置Adapter
        xRecyclerView.setAdapter(byNameAdapter);
        xRecyclerView.getDefaultRefreshHeaderView();
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // The reload starts three seconds after the pull, and the next line closes the
                // refresh header straight away. The toast appears when the request is sent, not
                // when it completes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        SmartToast.show("刷新完成");
                    }
                }, 3000);
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The list has no paging, so load-more is closed at once.
                xRecyclerView.loadMoreComplete();
            }
        });
        byNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转到档案详情
                if (isTryout==1){//试用期到了没有权限
                    // A new popup is built each time, so its text uses the current days value.
                    initNoPerPop();
                    noPerrPop.showCenter(R.layout.item_file_by_time);
                }else {//正常查看  点击之后跳转详情 所以传ID
                    // The position indexes the adapter's flattened list, and that row's id is
                    // passed as "id" to the detail route.
                    ARouter.getInstance().build("/file/detail").withInt("id",byNameAdapter.getDatas().get(position).getId()).navigation();
                }
            }
            @Override
            public void onItemLongClickListener(int position) {

            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_file_by_name;
    }

    /**
     * 没有权限阻碍查看
     */

    private void initNoPerPop(){
        // A focusable popup that closes on an outside touch, filling the width with wrapped
        // height, using the no-permission layout.
        noPerrPop = new CustomPopupWindow.Builder(getActivity())
                .setAnimationStyle(R.style.mystyle)
                .setFouse(true)
                .setOutSideCancel(true)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_no_cloud_permission)
                .builder();

        TextView tv_tips =(TextView) noPerrPop.getItemView(R.id.tv_tips);
        Button dismiss =(Button) noPerrPop.getItemView(R.id.btn_dismiss);
        // With days at 30, the text says that the 30-day trial has expired and files cannot be
        // viewed.
        String tips ="您"+days+"天试用期限已过，无法 查看档案";
        tv_tips.setText(tips);

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The button opens the "/user/qrcode" route and then closes the popup.
                ARouter.getInstance().build("/user/qrcode").navigation();
                noPerrPop.dismiss();
            }
        });

    }
}
