/*
 * Registers three screens of the "schedule" group into the map passed to loadInto, keyed by path.
 * The photokeep route points at an activity from the mine package, so a route's group follows its
 * path, not its activity's package. Only teamdetail declares an extra key: id, with code 3.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.mine.PhotoKeepActivity;
import com.cydefen.gaomi.ui.activity.schedule.SharePhotoActivity;
import com.cydefen.gaomi.ui.activity.schedule.TeamDetailActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$schedule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/schedule/photokeep", RouteMeta.build(RouteType.ACTIVITY, PhotoKeepActivity.class, "/schedule/photokeep", "schedule", null, -1, Integer.MIN_VALUE));
    atlas.put("/schedule/sharephoto", RouteMeta.build(RouteType.ACTIVITY, SharePhotoActivity.class, "/schedule/sharephoto", "schedule", null, -1, Integer.MIN_VALUE));
    atlas.put("/schedule/teamdetail", RouteMeta.build(RouteType.ACTIVITY, TeamDetailActivity.class, "/schedule/teamdetail", "schedule", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, Integer.MIN_VALUE));
  }
}
