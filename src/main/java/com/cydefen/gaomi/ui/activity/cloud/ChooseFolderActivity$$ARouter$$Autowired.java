/*
 * Fills a ChooseFolderActivity's pid and data from the launching intent's "pid" and "data" extras.
 * pid keeps its current value when that extra is absent. data always takes whatever getStringExtra
 * returns.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseFolderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseFolderActivity substitute = (ChooseFolderActivity)target;
    substitute.pid = substitute.getIntent().getIntExtra("pid", substitute.pid);
    substitute.data = substitute.getIntent().getStringExtra("data");
  }
}
