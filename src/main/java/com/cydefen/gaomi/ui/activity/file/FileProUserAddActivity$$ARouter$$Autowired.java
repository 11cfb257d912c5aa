/*
 * Copies the int extra "id" from the activity's launching Intent into its id field when ARouter
 * injects the activity; if the extra is absent, getIntExtra returns the field's current value, so
 * id stays unchanged.
 */
package com.cydefen.gaomi.ui.activity.file;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileProUserAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileProUserAddActivity substitute = (FileProUserAddActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
