/*
 * Fills the route table with the eleven cloud-group routes when ARouter asks for this group. Each
 * path maps to its activity and, where a map is given, to the names and type codes of the values
 * that screen takes. The group string in each call matches the first segment of the path, not the
 * activity's package, so /cloud/localvideo opens a class from the common package.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.cloud.ChooseFolderActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudClassifyListActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudDetailActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudDocDetailActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudFileDetailActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudPhotoDetailActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudSearchActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudVideoDetailActivity;
import com.cydefen.gaomi.ui.activity.cloud.HomeCloudActivity;
import com.cydefen.gaomi.ui.activity.cloud.TransferListActivity;
import com.cydefen.gaomi.ui.activity.common.LocalVideoActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cloud implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two parameters here: data with code 8 and pid with code 3. The order of the puts does not
    // matter, since a HashMap keeps no order.
    atlas.put("/cloud/choosefolder", RouteMeta.build(RouteType.ACTIVITY, ChooseFolderActivity.class, "/cloud/choosefolder", "cloud", new HashMap<String, Integer>() {{put("data", 8); put("pid", 3); }}, -1, -2147483648));
    // Each double-brace initializer builds an anonymous HashMap subclass, so every route with
    // parameters adds one small class of its own.
    atlas.put("/cloud/classifylist", RouteMeta.build(RouteType.ACTIVITY, CloudClassifyListActivity.class, "/cloud/classifylist", "cloud", new HashMap<String, Integer>() {{put("titles", 8); put("type", 3); }}, -1, -2147483648));
    // The detail, home, localvideo, search and transferlist routes all pass null and declare no
    // parameters.
    atlas.put("/cloud/detail", RouteMeta.build(RouteType.ACTIVITY, CloudDetailActivity.class, "/cloud/detail", "cloud", null, -1, -2147483648));
    atlas.put("/cloud/docdetail", RouteMeta.build(RouteType.ACTIVITY, CloudDocDetailActivity.class, "/cloud/docdetail", "cloud", new HashMap<String, Integer>() {{put("titles", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/cloud/filedetail", RouteMeta.build(RouteType.ACTIVITY, CloudFileDetailActivity.class, "/cloud/filedetail", "cloud", new HashMap<String, Integer>() {{put("pid", 3); put("titles", 8); }}, -1, -2147483648));
    atlas.put("/cloud/home", RouteMeta.build(RouteType.ACTIVITY, HomeCloudActivity.class, "/cloud/home", "cloud", null, -1, -2147483648));
    atlas.put("/cloud/localvideo", RouteMeta.build(RouteType.ACTIVITY, LocalVideoActivity.class, "/cloud/localvideo", "cloud", null, -1, -2147483648));
    // photodetail declares the most parameters in this group, three: id with code 3, and titles
    // and url with code 8.
    atlas.put("/cloud/photodetail", RouteMeta.build(RouteType.ACTIVITY, CloudPhotoDetailActivity.class, "/cloud/photodetail", "cloud", new HashMap<String, Integer>() {{put("id", 3); put("titles", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/cloud/search", RouteMeta.build(RouteType.ACTIVITY, CloudSearchActivity.class, "/cloud/search", "cloud", null, -1, -2147483648));
    atlas.put("/cloud/transferlist", RouteMeta.build(RouteType.ACTIVITY, TransferListActivity.class, "/cloud/transferlist", "cloud", null, -1, -2147483648));
    atlas.put("/cloud/videodetail", RouteMeta.build(RouteType.ACTIVITY, CloudVideoDetailActivity.class, "/cloud/videodetail", "cloud", new HashMap<String, Integer>() {{put("titles", 8); put("url", 8); }}, -1, -2147483648));
  }
}
