/*
 * Copies the extras status, titles, contents and tips from the launching intent into
 * CommitStatusActivity's fields when ARouter injects it.
 */
package com.cydefen.gaomi.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommitStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommitStatusActivity substitute = (CommitStatusActivity)target;
    // status keeps its current value when the extra is missing, while the string fields become
    // null in that case.
    substitute.status = substitute.getIntent().getBooleanExtra("status", substitute.status);
    substitute.titles = substitute.getIntent().getStringExtra("titles");
    substitute.contents = substitute.getIntent().getStringExtra("contents");
    substitute.tips = substitute.getIntent().getStringExtra("tips");
  }
}
