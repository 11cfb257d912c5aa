/*
 * Fills BirthdayAddActivity's id from the launching intent's int extra "id" when ARouter injects
 * the activity; without that extra the field keeps its current value, 0 on a fresh instance.
 */
package com.cydefen.gaomi.ui.activity.birthday;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BirthdayAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BirthdayAddActivity substitute = (BirthdayAddActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
