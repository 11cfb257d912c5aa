/*
 * Copies the launching intent's string extras "titles" and "url" into CloudDocDetailActivity's
 * fields of the same names during ARouter injection. These reads take no default value, so a
 * missing extra sets its field to null.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudDocDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudDocDetailActivity substitute = (CloudDocDetailActivity)target;
    substitute.titles = substitute.getIntent().getStringExtra("titles");
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
