/*
 * Copies the launching intent's "id" int extra and "nick" string extra into a SchProFileActivity.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SchProFileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SchProFileActivity substitute = (SchProFileActivity)target;
    // A missing "id" keeps the field's current value, which is 0 on a fresh activity; a missing
    // "nick" becomes null.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.nick = substitute.getIntent().getStringExtra("nick");
  }
}
