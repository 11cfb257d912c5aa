/*
 * When ARouter injects a ChooseLabelActivity, copies the "clientId" int extra from its launching
 * intent into the activity's clientId field, keeping the field's current value if the extra is
 * absent.
 */
package com.cydefen.gaomi.ui.activity.file;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseLabelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseLabelActivity substitute = (ChooseLabelActivity)target;
    substitute.clientId = substitute.getIntent().getIntExtra("clientId", substitute.clientId);
  }
}
