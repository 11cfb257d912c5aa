/*
 * Shows a client-file list grouped under index keys and lets the user tick entries to delete them,
 * change their authorization or start a schedule for them. initData fetches a map of key to JSON
 * array, flattens it into one list for FileBatchAdapter, and records in positions where each key's
 * group starts; the IndexListBar uses that map to scroll. Check callbacks from the adapter fill
 * mSelectedItem (position to id) and mSelectedItems (position to client name). onClick turns these
 * into comma-joined strings and either routes to /sch/add or confirms through a dialog before
 * calling UserPresenter. The list reloads on every onResume.
 */
package com.cydefen.gaomi.ui.activity.file;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.FileBatchAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.BaseRecyclerViewAdapter;
import com.cydefen.gaomi.customview.CancelOrOkDialogs;
import com.cydefen.gaomi.customview.IndexListBar;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.coder.zzq.smartshow.toast.SmartToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/file/batch")
public class FileBatchActivity extends BaseActivity {
    @Override
    public void initView() {

        // The presenter and adapter are created here; initData and the check and click listeners
        // all rely on both being set.
        mPresenter = new UserPresenter(this);

        byNameAdapter = new FileBatchAdapter(this);

        initRecyclerView();


    }

    @BindView(R.id.hintSideBar)
    IndexListBar mIndexListBean;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CancelOrOkDialogs dialog;
    @Override
    public void initData() {
        // positions is cleared and rebuilt on each success, so it always matches the adapter's
        // latest data; a parse failure is only printed and leaves the previous list on screen.
        mPresenter.client_file_list2(0,type, naime, new OnRequestListener<Map>() {
            @Override
            public void onRequestSuccess(Map data) {
                Log.e("test--->",data.toString());
                try{
                    positions.clear();
                    // Running offset into totalList, i.e. the adapter position the next group will
                    // start at.
                    int index = 0;
                    List<FileBean> totalList = new ArrayList<>();
                    Iterator iter = data.keySet().iterator();
                    while (iter.hasNext()) {
                        String key = (String) iter.next();
                        //存入每一组的key对应的起始位置
                        positions.put(key, index);
                        // Each group's value is serialized back to JSON text and parsed as a
                        // FileBean list.
                        String value =((JSONArray) data.get(key)).toJSONString();
                        List<FileBean> list = JSONObject.parseArray(value, FileBean.class);
                        // An empty group adds no rows, so its key still maps to the start of the
                        // next group: keys A (3 items), B (empty) and C (2 items) give A→0, B→3
                        // and C→3.
                        if(list!=null&&list.size()>0){
                            // The group's key is stored on its first bean only.
                            list.get(0).setFirstPinYin(key);
                            totalList.addAll(list);
                            index += list.size();
                        }
                    }
                    byNameAdapter.setDatas(totalList);
                    // Registers the side bar listener again after every load; the listener reads
                    // positions at touch time, so it always sees the current map.
                    initSelectorBar();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    private FileBatchAdapter byNameAdapter;
    private int type = 0;
    /**
     * type and naime are passed unchanged to client_file_list2.
     */
    private int naime = 1;
    /**
     * Maps a side-bar key to the adapter position of the first row in its group.
     */
    private Map<String,Integer> positions=new HashMap<>();
    /**
     * Ticked rows keyed by adapter position, with the bean's id here and its client name in
     * mSelectedItems; onCheck keeps both maps on the same keys.
     */
    private Map<Integer, Integer> mSelectedItem = new HashMap<>();
    private Map<Integer, String> mSelectedItems = new HashMap<>();
    /**
     * Buffers for the comma-joined ids and names; onClick replaces a non-empty one with a new
     * builder before each use.
     */
    private StringBuilder ids =new StringBuilder();
    private StringBuilder idsName =new StringBuilder();

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this screen, for example after coming back from the detail
        // screen.
        initData();
    }

    /**
     * 初始化滚动条
     */
    private void initSelectorBar() {
        mIndexListBean.setOnTouchingLetterChangedListener(new IndexListBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Keys that have no entry in positions are ignored.
                Integer position = positions.get(s);
                if (position != null) {
                    Log.e("afd", "s:----->" + position);
                    recyclerView.scrollToPosition(position);
                }
            }
        });
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_file_batch;
    }

    /**
     * Hold the last joined strings; the dialog callbacks read id only when the user confirms.
     */
    private String id,fname;
    private UserPresenter mPresenter;
    @OnClick({R.id.tv_delete,R.id.tv_authorize,R.id.tv_authorize_top,R.id.tv_add_schedule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_schedule:
                // The empty check guarantees at least one appended id, so lastIndexOf(",") below
                // always finds a comma.
                if(mSelectedItem.size()==0){
                    SmartToast.show("请先选择项目");
                    return;
                }
                // Starts from a fresh buffer so ids from an earlier click are not appended to.
                if(!TextUtils.isEmpty(ids.toString())) {
                    ids = new StringBuilder();
                }
                if(!TextUtils.isEmpty(idsName.toString())) {
                    idsName = new StringBuilder();
                }
                //取选中的ID
                for ( Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                    ids.append(entry.getValue()).append(",");
                }
                for ( Map.Entry<Integer, String> entry : mSelectedItems.entrySet()) {
                    idsName.append(entry.getValue()).append(",");
                }

                // Drops the trailing comma: ids 5 and 9 build "5,9," and become "5,9".
                id = ids.substring(0, ids.lastIndexOf(","));
                fname = idsName.substring(0, idsName.lastIndexOf(","));
                // Both joined strings go to the schedule-add route as fid and fname.
                ARouter.getInstance().build("/sch/add")
                        .withString("fid",id)
                        .withString("fname",fname)
                        .navigation();
                break;
            case R.id.tv_delete:
                if(mSelectedItem.size()==0){
                    SmartToast.show("请先选择项目");
                    return;
                }
                if(!TextUtils.isEmpty(ids.toString())) {
                    ids = new StringBuilder();
                }
                //取选中的ID
                for ( Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                    ids.append(entry.getValue()).append(",");
                }

                id = ids.substring(0, ids.lastIndexOf(","));
                // The delete request is sent only after the user confirms.
                dialog = new CancelOrOkDialogs(getActivity(),"删除后无法恢复数据，确定要删除选中的客户档案吗？"){
                    @Override
                    public void ok() {
                        super.ok();
                        Log.e("ids", "ok: "+id );
                        mPresenter.client_file_batch_delete(id, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                SmartToast.show("删除成功");
                                // Closes this screen after a successful delete.
                                finish();
                            }
                        });
                        // Dismisses right after the request is sent, without waiting for its
                        // reply.
                        dismiss();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                };

                dialog.show();
                break;
            case R.id.tv_authorize:
                if(mSelectedItem.size()==0){
                    SmartToast.show("请先选择项目");
                    return;
                }
                if(!TextUtils.isEmpty(ids.toString())) {
                    ids = new StringBuilder();
                }
                //取选中的ID
                for ( Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                    ids.append(entry.getValue()).append(",");
                }

                id = ids.substring(0, ids.lastIndexOf(","));
                dialog = new CancelOrOkDialogs(getActivity(),"取消授权以后，您的上级将无法查看 确定要取消选中的客户档案？"){
                    @Override
                    public void ok() {
                        super.ok();
                        Log.e("ids", "ok: "+id );
                        // Passes 2 to client_file_batch_authorization; the confirm text and
                        // success toast in this case are for cancelling authorization.
                        mPresenter.client_file_batch_authorization(id, 2, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                SmartToast.show("取消授权成功");
                            }
                        });
                        dismiss();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                };

                dialog.show();
                break;
            case R.id.tv_authorize_top:
                if(mSelectedItem.size()==0){
                    SmartToast.show("请先选择项目");
                    return;
                }
                if(!TextUtils.isEmpty(ids.toString())) {
                    ids = new StringBuilder();
                }
                //取选中的ID
                for ( Map.Entry<Integer, Integer> entry : mSelectedItem.entrySet()) {
                    ids.append(entry.getValue()).append(",");
                }

                id = ids.substring(0, ids.lastIndexOf(","));
                dialog = new CancelOrOkDialogs(getActivity(),"选中的的客户档案确定要授权上级查看吗？"){
                    @Override
                    public void ok() {
                        super.ok();

                        // Same call as the tv_authorize case but with 1; its toast reports that
                        // authorization was granted.
                        mPresenter.client_file_batch_authorization(id, 1, new OnRequestListener<String>() {
                            @Override
                            public void onRequestSuccess(String data) {
                                SmartToast.show("授权成功");
                            }
                        });
                        dismiss();
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                    }
                };

                dialog.show();
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(byNameAdapter);
        byNameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the detail screen for the tapped bean; FileDetailActivity reads this "id"
                // extra.
                ARouter.getInstance().build("/file/detail")
                        .withInt("id", byNameAdapter.getDatas().get(position).getId())
                        .navigation();
            }
            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        byNameAdapter.setOnCheckListener(new FileBatchAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position, boolean isCheck) {
                // Unticking removes the position from both maps, so a later action includes only
                // rows that are still ticked.
                if(isCheck){
                    mSelectedItem.put(position,byNameAdapter.getItem(position).getId() );
                    mSelectedItems.put(position,byNameAdapter.getItem(position).getClient_name() );
                }else{
                    mSelectedItem.remove(position);
                    mSelectedItems.remove(position);
                }
            }
        });
    }

}
