/*
 * Adds the four birthday-group routes to the table ARouter passes to loadInto. Each entry is keyed
 * by its path, so a navigation request for one of these paths resolves to its activity class.
 */
package com.alibaba.android.arouter.routes;

import com.cydefen.gaomi.ui.activity.birthday.BirthSearchActivity;
import com.cydefen.gaomi.ui.activity.birthday.BirthdayAddActivity;
import com.cydefen.gaomi.ui.activity.birthday.BirthdayBatchActivity;
import com.cydefen.gaomi.ui.activity.birthday.BirthdayDetailActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$birthday implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map names the value the add screen expects: id, with type code 3. The detail
    // route below declares the same single id entry.
    atlas.put("/birthday/add", RouteMeta.build(RouteType.ACTIVITY, BirthdayAddActivity.class, "/birthday/add", "birthday", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // A null map means the route declares no parameters. The search route below does the same.
    atlas.put("/birthday/batch", RouteMeta.build(RouteType.ACTIVITY, BirthdayBatchActivity.class, "/birthday/batch", "birthday", null, -1, -2147483648));
    atlas.put("/birthday/detail", RouteMeta.build(RouteType.ACTIVITY, BirthdayDetailActivity.class, "/birthday/detail", "birthday", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // The path word search does not have to match the class name: this entry opens
    // BirthSearchActivity.
    atlas.put("/birthday/search", RouteMeta.build(RouteType.ACTIVITY, BirthSearchActivity.class, "/birthday/search", "birthday", null, -1, -2147483648));
  }
}
