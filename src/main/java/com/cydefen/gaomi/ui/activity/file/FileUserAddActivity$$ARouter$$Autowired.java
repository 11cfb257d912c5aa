/*
 * ARouter injector for FileUserAddActivity. inject casts the target, then copies the launching
 * Intent's int extra "id" into its id field. When the extra is absent, the field keeps its current
 * value.
 */
package com.cydefen.gaomi.ui.activity.file;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileUserAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileUserAddActivity substitute = (FileUserAddActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
