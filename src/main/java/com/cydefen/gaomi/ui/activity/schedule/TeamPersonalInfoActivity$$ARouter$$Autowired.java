/*
 * Copies the id extra from the launching Intent into a TeamPersonalInfoActivity when ARouter
 * injects it from that activity's initView.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamPersonalInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamPersonalInfoActivity substitute = (TeamPersonalInfoActivity)target;
    // The field's current value is the default, so id stays unchanged when the Intent has no id
    // extra.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
