/*
 * When ARouter.inject is called, copies intent extras into FileDetailActivity's @Autowired fields.
 * id is read as an int and keeps its current value when the extra is absent; client_name is read
 * as a string.
 */
package com.cydefen.gaomi.ui.activity.file;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileDetailActivity substitute = (FileDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.client_name = substitute.getIntent().getStringExtra("client_name");
  }
}
