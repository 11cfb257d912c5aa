/*
 * Copies the "titles" and "desc" string extras from the launching intent into a
 * SchFileProIntroduceActivity.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SchFileProIntroduceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SchFileProIntroduceActivity substitute = (SchFileProIntroduceActivity)target;
    // Both fields are overwritten on every inject call; if an extra is missing, its field becomes
    // null.
    substitute.titles = substitute.getIntent().getStringExtra("titles");
    substitute.desc = substitute.getIntent().getStringExtra("desc");
  }
}
