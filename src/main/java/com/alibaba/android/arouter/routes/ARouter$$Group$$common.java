/*
 * Registers the common group's one route, /common/wordlist, which opens WordActivity with no
 * declared parameters, under the group name common taken from its path.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.common.WordActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/wordlist", RouteMeta.build(RouteType.ACTIVITY, WordActivity.class, "/common/wordlist", "common", null, -1, -2147483648));
  }
}
