/*
 * Fills the @Autowired field of FileUserDetailActivity from its launch intent: inject copies the
 * "id" int extra, keeping the field's current value when the extra is absent, and also looks up
 * ARouter's SerializationService.
 */
package com.cydefen.gaomi.ui.activity.file;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileUserDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileUserDetailActivity substitute = (FileUserDetailActivity) target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
