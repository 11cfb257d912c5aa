/*
 * Fills CloudPhotoDetailActivity's id, url and titles from the extras of the intent that started
 * it, using the same key names the caller passed. A missing id keeps the field's current value as
 * the default, while a missing url or titles becomes null.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudPhotoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudPhotoDetailActivity substitute = (CloudPhotoDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.titles = substitute.getIntent().getStringExtra("titles");
  }
}
