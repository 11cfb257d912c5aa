/*
 * Copies the "id" and "name" launch extras into FileLabelEditActivity's fields when ARouter
 * injection runs. A missing "id" keeps the field's current value, and a missing "name" yields
 * null.
 */
package com.cydefen.gaomi.ui.activity.file;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileLabelEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileLabelEditActivity substitute = (FileLabelEditActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
