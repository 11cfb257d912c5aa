/*
 * Copies the routed Intent extras into a TeamListCalendarActivity when the router injects it; the
 * only caller this file shows is ARouter.getInstance().inject(this) in that activity.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamListCalendarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamListCalendarActivity substitute = (TeamListCalendarActivity)target;
    // Passing the field as the default means id keeps its current value, 0 for a fresh activity,
    // when no "id" extra was sent.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.nick = substitute.getIntent().getStringExtra("nick");
  }
}
