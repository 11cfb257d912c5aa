/*
 * Adds the eighteen file-group routes to ARouter's path table when that group is needed. Each
 * entry maps a path to an activity, the group name file, and an optional map from parameter names
 * to type codes. Paths as different as /file/labeladd and /file/prouser share this group because
 * all of them start with /file. Each key must stay equal to the path argument, and a second put
 * with the same key would replace the first entry.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.file.ChooseLabelActivity;
import com.cydefen.gaomi.ui.activity.file.FileAddActivity;
import com.cydefen.gaomi.ui.activity.file.FileBatchActivity;
import com.cydefen.gaomi.ui.activity.file.FileDetailActivity;
import com.cydefen.gaomi.ui.activity.file.FileDetailListActivity;
import com.cydefen.gaomi.ui.activity.file.FileLabelActivity;
import com.cydefen.gaomi.ui.activity.file.FileLabelAddActivity;
import com.cydefen.gaomi.ui.activity.file.FileLabelDetailActivity;
import com.cydefen.gaomi.ui.activity.file.FileLabelEditActivity;
import com.cydefen.gaomi.ui.activity.file.FileProAddActivity;
import com.cydefen.gaomi.ui.activity.file.FileProBatchActivity;
import com.cydefen.gaomi.ui.activity.file.FileProDetailActivity;
import com.cydefen.gaomi.ui.activity.file.FileProManageActivity;
import com.cydefen.gaomi.ui.activity.file.FileProMoreActivity;
import com.cydefen.gaomi.ui.activity.file.FileProUserAddActivity;
import com.cydefen.gaomi.ui.activity.file.FileSearchActivity;
import com.cydefen.gaomi.ui.activity.file.FileUserAddActivity;
import com.cydefen.gaomi.ui.activity.file.FileUserDetailActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$file implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/file/batch", RouteMeta.build(RouteType.ACTIVITY, FileBatchActivity.class, "/file/batch", "file", null, -1, -2147483648));
    // chooselabel takes clientId with code 3. Keys are plain strings, so clientId here and
    // client_name on the detail route are separate names.
    atlas.put("/file/chooselabel", RouteMeta.build(RouteType.ACTIVITY, ChooseLabelActivity.class, "/file/chooselabel", "file", new HashMap<String, Integer>() {{put("clientId", 3); }}, -1, -2147483648));
    // The target comes from the class argument, not the wording of the path. client_file_data_add
    // opens FileUserAddActivity, while the next path, client_file_useradd, opens FileAddActivity.
    atlas.put("/file/client_file_data_add", RouteMeta.build(RouteType.ACTIVITY, FileUserAddActivity.class, "/file/client_file_data_add", "file", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/file/client_file_useradd", RouteMeta.build(RouteType.ACTIVITY, FileAddActivity.class, "/file/client_file_useradd", "file", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // client_file_userexamine opens FileUserDetailActivity and declares one id of code 3.
    atlas.put("/file/client_file_userexamine", RouteMeta.build(RouteType.ACTIVITY, FileUserDetailActivity.class, "/file/client_file_userexamine", "file", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/file/detail", RouteMeta.build(RouteType.ACTIVITY, FileDetailActivity.class, "/file/detail", "file", new HashMap<String, Integer>() {{put("id", 3); put("client_name", 8); }}, -1, -2147483648));
    // detaillist takes two parameters with the same code 3: id and type.
    atlas.put("/file/detaillist", RouteMeta.build(RouteType.ACTIVITY, FileDetailListActivity.class, "/file/detaillist", "file", new HashMap<String, Integer>() {{put("id", 3); put("type", 3); }}, -1, -2147483648));
    atlas.put("/file/labeladd", RouteMeta.build(RouteType.ACTIVITY, FileLabelAddActivity.class, "/file/labeladd", "file", null, -1, -2147483648));
    // labeldetail has three parameters, the most in this group: id with code 3, and title and
    // label_name with code 8.
    atlas.put("/file/labeldetail", RouteMeta.build(RouteType.ACTIVITY, FileLabelDetailActivity.class, "/file/labeldetail", "file", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); put("label_name", 8); }}, -1, -2147483648));
    atlas.put("/file/labeledit", RouteMeta.build(RouteType.ACTIVITY, FileLabelEditActivity.class, "/file/labeledit", "file", new HashMap<String, Integer>() {{put("name", 8); put("id", 3); }}, -1, -2147483648));
    atlas.put("/file/labellist", RouteMeta.build(RouteType.ACTIVITY, FileLabelActivity.class, "/file/labellist", "file", null, -1, -2147483648));
    // proadd, probatch and projectmanage pass a null map, as do batch, labeladd, labellist and
    // search, so none of them declares parameters.
    atlas.put("/file/proadd", RouteMeta.build(RouteType.ACTIVITY, FileProAddActivity.class, "/file/proadd", "file", null, -1, -2147483648));
    atlas.put("/file/probatch", RouteMeta.build(RouteType.ACTIVITY, FileProBatchActivity.class, "/file/probatch", "file", null, -1, -2147483648));
    atlas.put("/file/prodetail", RouteMeta.build(RouteType.ACTIVITY, FileProDetailActivity.class, "/file/prodetail", "file", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/file/projectmanage", RouteMeta.build(RouteType.ACTIVITY, FileProManageActivity.class, "/file/projectmanage", "file", null, -1, -2147483648));
    // promore takes pid rather than id, with the same code 3 that the cloud routes give their pid.
    atlas.put("/file/promore", RouteMeta.build(RouteType.ACTIVITY, FileProMoreActivity.class, "/file/promore", "file", new HashMap<String, Integer>() {{put("pid", 3); }}, -1, -2147483648));
    atlas.put("/file/prouser", RouteMeta.build(RouteType.ACTIVITY, FileProUserAddActivity.class, "/file/prouser", "file", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/file/search", RouteMeta.build(RouteType.ACTIVITY, FileSearchActivity.class, "/file/search", "file", null, -1, -2147483648));
  }
}
