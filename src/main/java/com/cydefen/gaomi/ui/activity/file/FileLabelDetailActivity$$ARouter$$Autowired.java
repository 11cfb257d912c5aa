/*
 * Copies launch extras into FileLabelDetailActivity's fields when ARouter injection runs. If "id"
 * is absent, the int field keeps its current value. If "title" or "label_name" is absent, that
 * field becomes null.
 */
package com.cydefen.gaomi.ui.activity.file;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileLabelDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileLabelDetailActivity substitute = (FileLabelDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.label_name = substitute.getIntent().getStringExtra("label_name");
  }
}
