/*
 * Copies the integer intent extra "id" into the id field of a ScheduleDetailActivity, and keeps
 * the field's current value when the extra is absent.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScheduleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up ARouter's SerializationService before the extra is read.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScheduleDetailActivity substitute = (ScheduleDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
