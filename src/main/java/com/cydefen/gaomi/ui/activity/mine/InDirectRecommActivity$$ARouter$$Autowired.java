/*
 * Copies the uid and title intent extras into an InDirectRecommActivity when ARouter injection
 * runs for it.
 */
package com.cydefen.gaomi.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InDirectRecommActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InDirectRecommActivity substitute = (InDirectRecommActivity)target;
    // Without a uid extra the field keeps its current value, 0 for an untouched int. A missing
    // title extra leaves title null.
    substitute.uid = substitute.getIntent().getIntExtra("uid", substitute.uid);
    substitute.title = substitute.getIntent().getStringExtra("title");
    
  }
}
