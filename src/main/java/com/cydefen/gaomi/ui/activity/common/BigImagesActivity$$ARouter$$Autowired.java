/*
 * When ARouter injects into a BigImagesActivity, copies the "urls" string extra of its launching
 * intent into the activity's urls field.
 */
package com.cydefen.gaomi.ui.activity.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigImagesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BigImagesActivity, or this cast throws ClassCastException.
    BigImagesActivity substitute = (BigImagesActivity)target;
    substitute.urls = substitute.getIntent().getStringExtra("urls");
  }
}
