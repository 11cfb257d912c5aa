/*
 * Registers the one route in the "big" group. When ARouter calls loadInto with its route table,
 * this adds the path that opens BigImagesActivity and declares a single parameter, urls.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.common.BigImagesActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$big implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last two arguments, -1 and Integer.MIN_VALUE, are the priority and extra values passed
    // to RouteMeta.build.
    atlas.put("/big/images", RouteMeta.build(RouteType.ACTIVITY, BigImagesActivity.class, "/big/images", "big", new HashMap<String, Integer>() {{put("urls", 8); }}, -1, -2147483648));
  }
}
