/*
 * Fills the map handed to loadInto with the twenty-one routes of the "user" group, each mapping a
 * /user/ path to an activity from the login or mine packages. Most entries pass null for extras,
 * and the four that declare keys give each key a type code. Every entry uses -1 and
 * Integer.MIN_VALUE for RouteMeta.build's priority and extra arguments. Map.put overwrites, so a
 * second entry with an existing path would silently replace the first.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.login.LoginActivity;
import com.cydefen.gaomi.ui.activity.login.RegisterActivity;
import com.cydefen.gaomi.ui.activity.mine.AboutUsActivity;
import com.cydefen.gaomi.ui.activity.mine.CommitStatusActivity;
import com.cydefen.gaomi.ui.activity.mine.CustomerServiceActivity;
import com.cydefen.gaomi.ui.activity.mine.FeedBackActivity;
import com.cydefen.gaomi.ui.activity.mine.InDirectRecommActivity;
import com.cydefen.gaomi.ui.activity.mine.LevelExplainActivity;
import com.cydefen.gaomi.ui.activity.mine.MyRecommActivity;
import com.cydefen.gaomi.ui.activity.mine.MyTeamActivity;
import com.cydefen.gaomi.ui.activity.mine.PersonalInfoActivity;
import com.cydefen.gaomi.ui.activity.mine.QrCodeActivity;
import com.cydefen.gaomi.ui.activity.mine.ResetPassActivity;
import com.cydefen.gaomi.ui.activity.mine.SettingActivity;
import com.cydefen.gaomi.ui.activity.mine.TeachDetailActivity;
import com.cydefen.gaomi.ui.activity.mine.TeachingCenterActivity;
import com.cydefen.gaomi.ui.activity.mine.TeamAddActivity;
import com.cydefen.gaomi.ui.activity.mine.TeamJoinFirstActivity;
import com.cydefen.gaomi.ui.activity.mine.TeamReviewActivity;
import com.cydefen.gaomi.ui.activity.mine.TeamRuleActivity;
import com.cydefen.gaomi.ui.activity.mine.WarrantActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * ARouter$$Root$$app lists this class under "user", so the group string passed to each
 * RouteMeta.build below must stay "user" for the two to agree.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/aboutus", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/user/aboutus", "user", null, -1, Integer.MIN_VALUE));
    // commitstatus is the only route in these files that uses code 0, for status, beside three
    // keys with code 8.
    atlas.put("/user/commitstatus", RouteMeta.build(RouteType.ACTIVITY, CommitStatusActivity.class, "/user/commitstatus", "user", new java.util.HashMap<String, Integer>(){{put("contents", 8); put("titles", 8); put("tips", 8); put("status", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/customerservice", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/user/customerservice", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/user/feedback", "user", null, -1, Integer.MIN_VALUE));
    // indirectrecomm mixes uid with code 3 and title with code 8 in one map.
    atlas.put("/user/indirectrecomm", RouteMeta.build(RouteType.ACTIVITY, InDirectRecommActivity.class, "/user/indirectrecomm", "user", new java.util.HashMap<String, Integer>(){{put("uid", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/levelexplain", RouteMeta.build(RouteType.ACTIVITY, LevelExplainActivity.class, "/user/levelexplain", "user", null, -1, Integer.MIN_VALUE));
    // Login and register come from the login package but are routed under /user/ like the mine
    // screens, because the path, not the package, sets the group.
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myrecomm", RouteMeta.build(RouteType.ACTIVITY, MyRecommActivity.class, "/user/myrecomm", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/myteam", RouteMeta.build(RouteType.ACTIVITY, MyTeamActivity.class, "/user/myteam", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/personalinfo", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/user/personalinfo", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/qrcode", RouteMeta.build(RouteType.ACTIVITY, QrCodeActivity.class, "/user/qrcode", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/register", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/resetpass", RouteMeta.build(RouteType.ACTIVITY, ResetPassActivity.class, "/user/resetpass", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting", "user", null, -1, Integer.MIN_VALUE));
    // teachdetail declares both id and url, with codes 3 and 8, so both can be passed when this
    // screen is opened.
    atlas.put("/user/teachdetail", RouteMeta.build(RouteType.ACTIVITY, TeachDetailActivity.class, "/user/teachdetail", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/teaching", RouteMeta.build(RouteType.ACTIVITY, TeachingCenterActivity.class, "/user/teaching", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/teamcreate", RouteMeta.build(RouteType.ACTIVITY, TeamAddActivity.class, "/user/teamcreate", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/teamjoin", RouteMeta.build(RouteType.ACTIVITY, TeamJoinFirstActivity.class, "/user/teamjoin", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/teamreview", RouteMeta.build(RouteType.ACTIVITY, TeamReviewActivity.class, "/user/teamreview", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/teamrule", RouteMeta.build(RouteType.ACTIVITY, TeamRuleActivity.class, "/user/teamrule", "user", null, -1, Integer.MIN_VALUE));
    // The path segment and the key are both spelled warranty, while the activity class is
    // WarrantActivity; lookups match the exact strings shown.
    atlas.put("/user/warranty", RouteMeta.build(RouteType.ACTIVITY, WarrantActivity.class, "/user/warranty", "user", new java.util.HashMap<String, Integer>(){{put("warranty", 3); }}, -1, Integer.MIN_VALUE));
  }
}
