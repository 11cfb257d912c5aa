/*
 * Registers the register group's single route, /register/protocol, which opens RegisterAgrActivity
 * with no declared parameters and passes -1 and Integer.MIN_VALUE as its priority and extra.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.login.RegisterAgrActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$register implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/register/protocol", RouteMeta.build(RouteType.ACTIVITY, RegisterAgrActivity.class, "/register/protocol", "register", null, -1, -2147483648));
  }
}
