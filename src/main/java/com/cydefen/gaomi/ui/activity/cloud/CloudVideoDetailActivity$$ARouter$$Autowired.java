/*
 * Fills CloudVideoDetailActivity's url and titles from the extras of its starting intent, under
 * the same keys the search screen sets; either one is null when its extra is absent.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudVideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudVideoDetailActivity substitute = (CloudVideoDetailActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.titles = substitute.getIntent().getStringExtra("titles");
  }
}
