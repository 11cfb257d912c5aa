/*
 * Copies the launching intent's extras into a SchFileActivity, reading "id" as an int and "nick"
 * as a string.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SchFileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SchFileActivity substitute = (SchFileActivity)target;
    // If there is no "id" extra, the field's current value is used as the default, which is 0 on a
    // fresh activity; a missing "nick" gives null.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.nick = substitute.getIntent().getStringExtra("nick");
  }
}
