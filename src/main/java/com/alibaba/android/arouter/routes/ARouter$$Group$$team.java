/*
 * Adds the four "team" group routes to a caller's path-to-RouteMeta map and keeps no state.
 * ARouter$$Root$$app names this class for the "team" group, which is why each entry passes "team"
 * as its group.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.schedule.DownTeamListActivity;
import com.cydefen.gaomi.ui.activity.schedule.MyCreateTeamActivity;
import com.cydefen.gaomi.ui.activity.schedule.SearchTeamActivity;
import com.cydefen.gaomi.ui.activity.schedule.TeamListCalendarActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$team implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/team/downteamlist", RouteMeta.build(RouteType.ACTIVITY, DownTeamListActivity.class, "/team/downteamlist", "team", new java.util.HashMap<String, Integer>(){{put("nick", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/team/listcalendar", RouteMeta.build(RouteType.ACTIVITY, TeamListCalendarActivity.class, "/team/listcalendar", "team", new java.util.HashMap<String, Integer>(){{put("nick", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    // /team/search declares no extras, so null goes where the other routes pass a key-to-code map.
    atlas.put("/team/search", RouteMeta.build(RouteType.ACTIVITY, SearchTeamActivity.class, "/team/search", "team", null, -1, Integer.MIN_VALUE));
    // teamlist opens MyCreateTeamActivity and declares only a name key with code 8, unlike the
    // nick and id pair on the two routes above.
    atlas.put("/team/teamlist", RouteMeta.build(RouteType.ACTIVITY, MyCreateTeamActivity.class, "/team/teamlist", "team", new java.util.HashMap<String, Integer>(){{put("name", 8); }}, -1, Integer.MIN_VALUE));
  }
}
