/*
 * Adds the index group's single route, /index/search, which maps to HomeSearchActivity with no
 * declared parameters. The group takes its name index from the path, not from the activity.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.HomeSearchActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$index implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/index/search", RouteMeta.build(RouteType.ACTIVITY, HomeSearchActivity.class, "/index/search", "index", null, -1, -2147483648));
  }
}
