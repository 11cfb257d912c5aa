/*
 * Maps each route group name to the class that loads that group's routes. Because it hands out
 * classes rather than filled maps, a group's routes reach a map only when its class is created and
 * its loadInto called. Each key must match the group string used inside the mapped class, such as
 * "sch" for ARouter$$Group$$sch.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("big", ARouter$$Group$$big.class);
    routes.put("birthday", ARouter$$Group$$birthday.class);
    routes.put("cloud", ARouter$$Group$$cloud.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("file", ARouter$$Group$$file.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("index", ARouter$$Group$$index.class);
    routes.put("memo", ARouter$$Group$$memo.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("register", ARouter$$Group$$register.class);
    // "sch" and "schedule" are separate keys with separate classes, so /schedule/ paths never
    // resolve through the "sch" group.
    routes.put("sch", ARouter$$Group$$sch.class);
    routes.put("schedule", ARouter$$Group$$schedule.class);
    routes.put("team", ARouter$$Group$$team.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
