/*
 * Copies the push_status and push_time extras from the launching Intent into a SchSetTimeActivity
 * when ARouter injects it. push_status keeps its current value if the extra is absent, while
 * push_time takes whatever getStringExtra returns.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SchSetTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SchSetTimeActivity substitute = (SchSetTimeActivity)target;
    substitute.push_status = substitute.getIntent().getIntExtra("push_status", substitute.push_status);
    substitute.push_time = substitute.getIntent().getStringExtra("push_time");
  }
}
