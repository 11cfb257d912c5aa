/*
 * Copies the id and nick extras from the launching Intent into a TeamPersonDataActivity when
 * ARouter injects it, which that activity triggers from its initView.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamPersonDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamPersonDataActivity substitute = (TeamPersonDataActivity)target;
    // Passing the field's current value as the default keeps id unchanged when the Intent has no
    // id extra.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.nick = substitute.getIntent().getStringExtra("nick");
  }
}
