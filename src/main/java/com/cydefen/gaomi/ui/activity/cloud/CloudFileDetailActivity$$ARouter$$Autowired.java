/*
 * Copies launch extras into a CloudFileDetailActivity when ARouter injects it: pid from the int
 * extra "pid", keeping its current value when absent, and titles from "titles".
 */
package com.cydefen.gaomi.ui.activity.cloud;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudFileDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudFileDetailActivity substitute = (CloudFileDetailActivity)target;
    substitute.pid = substitute.getIntent().getIntExtra("pid", substitute.pid);
    // A missing "titles" extra sets the field to null.
    substitute.titles = substitute.getIntent().getStringExtra("titles");
  }
}
