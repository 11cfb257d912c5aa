/*
 * Registers twelve screens under the "sch" group by writing into a caller-supplied map from route
 * path to RouteMeta. Each entry pairs a path with its activity class, the group name, an optional
 * map from extra key to type code, and two fixed trailing arguments. loadInto keeps no state, so
 * calling it again puts the same entries again, and each one replaces the earlier value for its
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.schedule.ChooseCustomerActivity;
import com.cydefen.gaomi.ui.activity.schedule.ChooseProActivity;
import com.cydefen.gaomi.ui.activity.schedule.SchDetailKeepActivity;
import com.cydefen.gaomi.ui.activity.schedule.SchDetailShareActivity;
import com.cydefen.gaomi.ui.activity.schedule.SchFileActivity;
import com.cydefen.gaomi.ui.activity.schedule.SchFileProIntroduceActivity;
import com.cydefen.gaomi.ui.activity.schedule.SchProFileActivity;
import com.cydefen.gaomi.ui.activity.schedule.SchSetTimeActivity;
import com.cydefen.gaomi.ui.activity.schedule.ScheduleAddActivity;
import com.cydefen.gaomi.ui.activity.schedule.ScheduleDetailActivity;
import com.cydefen.gaomi.ui.activity.schedule.TeamPersonDataActivity;
import com.cydefen.gaomi.ui.activity.schedule.TeamPersonalInfoActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter$$Root$$app lists this class under "sch", so every RouteMeta below passes "sch" as its
 * group, and every path starts with "/sch/" to match.
 */
public class ARouter$$Group$$sch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each extras key maps to a type code, and keys of the same type share it: fid, fname, pName
    // and pid all get 8. The last two arguments, -1 and Integer.MIN_VALUE, fill RouteMeta.build's
    // priority and extra slots and are the same on every route in these files. The double-brace
    // HashMap is an anonymous subclass filled by its instance initializer.
    atlas.put("/sch/add", RouteMeta.build(RouteType.ACTIVITY, ScheduleAddActivity.class, "/sch/add", "sch", new java.util.HashMap<String, Integer>(){{put("fid", 8); put("fname", 8); put("pName", 8); put("pid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sch/choosecustomer", RouteMeta.build(RouteType.ACTIVITY, ChooseCustomerActivity.class, "/sch/choosecustomer", "sch", new java.util.HashMap<String, Integer>(){{put("label_id", 3); }}, -1, Integer.MIN_VALUE));
    // Passing null instead of a map means the route declares no extra keys; every other null in
    // these files means the same.
    atlas.put("/sch/choosepro", RouteMeta.build(RouteType.ACTIVITY, ChooseProActivity.class, "/sch/choosepro", "sch", null, -1, Integer.MIN_VALUE));
    // detailkeep and detailshare on the next line declare the same five keys, all with code 8, so
    // the same extras fit either screen.
    atlas.put("/sch/detailkeep", RouteMeta.build(RouteType.ACTIVITY, SchDetailKeepActivity.class, "/sch/detailkeep", "sch", new java.util.HashMap<String, Integer>(){{put("createtime", 8); put("project", 8); put("client", 8); put("titles", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sch/detailshare", RouteMeta.build(RouteType.ACTIVITY, SchDetailShareActivity.class, "/sch/detailshare", "sch", new java.util.HashMap<String, Integer>(){{put("createtime", 8); put("project", 8); put("client", 8); put("titles", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sch/filelist", RouteMeta.build(RouteType.ACTIVITY, SchFileActivity.class, "/sch/filelist", "sch", new java.util.HashMap<String, Integer>(){{put("nick", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sch/indexlistdetail", RouteMeta.build(RouteType.ACTIVITY, ScheduleDetailActivity.class, "/sch/indexlistdetail", "sch", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sch/personaldata", RouteMeta.build(RouteType.ACTIVITY, TeamPersonDataActivity.class, "/sch/personaldata", "sch", new java.util.HashMap<String, Integer>(){{put("nick", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sch/personalinfo", RouteMeta.build(RouteType.ACTIVITY, TeamPersonalInfoActivity.class, "/sch/personalinfo", "sch", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sch/profilelist", RouteMeta.build(RouteType.ACTIVITY, SchProFileActivity.class, "/sch/profilelist", "sch", new java.util.HashMap<String, Integer>(){{put("nick", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    // push_status and push_time carry different codes, 3 and 8, so a single route can mix key
    // types in one map.
    atlas.put("/sch/setdate", RouteMeta.build(RouteType.ACTIVITY, SchSetTimeActivity.class, "/sch/setdate", "sch", new java.util.HashMap<String, Integer>(){{put("push_status", 3); put("push_time", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sch/teamprointro", RouteMeta.build(RouteType.ACTIVITY, SchFileProIntroduceActivity.class, "/sch/teamprointro", "sch", new java.util.HashMap<String, Integer>(){{put("titles", 8); put("desc", 8); }}, -1, Integer.MIN_VALUE));
  }
}
