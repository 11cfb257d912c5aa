/*
 * Registers the four mine-group routes with ARouter. Each path maps to an activity class in the
 * mine package and to the group mine, the first segment of its path.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.mine.AccountActivity;
import com.cydefen.gaomi.ui.activity.mine.MessageActivity;
import com.cydefen.gaomi.ui.activity.mine.MessageDetailActivity;
import com.cydefen.gaomi.ui.activity.mine.ResetPhoneActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the path argument are the same string, and the path word accountmanage opens
    // AccountActivity.
    atlas.put("/mine/accountmanage", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/mine/accountmanage", "mine", null, -1, -2147483648));
    atlas.put("/mine/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/mine/message", "mine", null, -1, -2147483648));
    // message_detail is the only route here that declares a parameter: id, with type code 3.
    atlas.put("/mine/message_detail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/mine/message_detail", "mine", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/mine/resetphone", RouteMeta.build(RouteType.ACTIVITY, ResetPhoneActivity.class, "/mine/resetphone", "mine", null, -1, -2147483648));
  }
}
