/*
 * Copies five string extras from the launching Intent into the fields of a SchDetailKeepActivity
 * when ARouter injects it. Each extra is read by the name of its field. An absent extra sets its
 * field to null.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SchDetailKeepActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target has to be a SchDetailKeepActivity or a subclass of it, or this cast throws
    // ClassCastException.
    SchDetailKeepActivity substitute = (SchDetailKeepActivity)target;
    substitute.createtime = substitute.getIntent().getStringExtra("createtime");
    substitute.project = substitute.getIntent().getStringExtra("project");
    substitute.client = substitute.getIntent().getStringExtra("client");
    substitute.titles = substitute.getIntent().getStringExtra("titles");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
