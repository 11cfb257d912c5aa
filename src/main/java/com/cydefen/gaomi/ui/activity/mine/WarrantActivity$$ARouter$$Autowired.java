/*
 * Fills WarrantActivity's warranty field from the intent extra of the same name when ARouter
 * injects the activity; if the extra is absent, the field keeps its current value.
 */
package com.cydefen.gaomi.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WarrantActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WarrantActivity substitute = (WarrantActivity)target;
    substitute.warranty = substitute.getIntent().getIntExtra("warranty", substitute.warranty);
  }
}
