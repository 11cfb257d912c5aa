/*
 * Injects the "label_id" intent extra into a ChooseCustomerActivity when ARouter's inject is
 * called on it. The field's current value is passed as the default, so an absent extra leaves
 * label_id unchanged.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseCustomerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseCustomerActivity substitute = (ChooseCustomerActivity)target;
    substitute.label_id = substitute.getIntent().getIntExtra("label_id", substitute.label_id);
  }
}
