/*
 * Fills ARouter's table with the three memo-group routes, mapping /memo/add, /memo/detail and
 * /memo/search to their activities under the group memo.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.memo.MemoAddActivity;
import com.cydefen.gaomi.ui.activity.memo.MemoDetailActivity;
import com.cydefen.gaomi.ui.activity.memo.MemoSearchActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$memo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/memo/add", RouteMeta.build(RouteType.ACTIVITY, MemoAddActivity.class, "/memo/add", "memo", null, -1, -2147483648));
    // Only detail declares a parameter, id with type code 3; add and search pass null.
    atlas.put("/memo/detail", RouteMeta.build(RouteType.ACTIVITY, MemoDetailActivity.class, "/memo/detail", "memo", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/memo/search", RouteMeta.build(RouteType.ACTIVITY, MemoSearchActivity.class, "/memo/search", "memo", null, -1, -2147483648));
  }
}
