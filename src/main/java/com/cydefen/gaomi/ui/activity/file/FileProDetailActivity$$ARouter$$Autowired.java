/*
 * Fills FileProDetailActivity.id from the launching intent's int extra "id"; when the extra is
 * absent, the field keeps its current value.
 */
package com.cydefen.gaomi.ui.activity.file;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileProDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileProDetailActivity substitute = (FileProDetailActivity)target;
    // The current field value is passed as the default, so a missing extra leaves id unchanged,
    // which is 0 unless it was set earlier.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
