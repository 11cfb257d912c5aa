/*
 * Fills MessageDetailActivity's id from the "id" intent extra when ARouter injection runs.
 */
package com.cydefen.gaomi.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageDetailActivity substitute = (MessageDetailActivity)target;
    // Without the extra, id keeps its current value, which is 0 for an untouched field.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    
  }
}
