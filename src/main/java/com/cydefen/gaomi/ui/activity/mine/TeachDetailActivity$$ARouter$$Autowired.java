/*
 * Fills a TeachDetailActivity's id and url fields from its launching Intent's "id" and "url"
 * extras. When "id" is absent, id keeps the value it already had. When "url" is absent, url
 * becomes null.
 */
package com.cydefen.gaomi.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeachDetailActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeachDetailActivity substitute = (TeachDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
