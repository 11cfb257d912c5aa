/*
 * Registers the two home-group routes. /home/index opens MainActivity, and /home/direct opens
 * NewHandActivity, which sits in the mine package but is grouped under home because of its path.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.MainActivity;
import com.cydefen.gaomi.ui.activity.mine.NewHandActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/direct", RouteMeta.build(RouteType.ACTIVITY, NewHandActivity.class, "/home/direct", "home", null, -1, -2147483648));
    atlas.put("/home/index", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/index", "home", null, -1, -2147483648));
  }
}
