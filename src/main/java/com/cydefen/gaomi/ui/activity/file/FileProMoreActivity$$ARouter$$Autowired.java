/*
 * Fills FileProMoreActivity's pid from the launching intent's "pid" int extra. The field's current
 * value is the default when the extra is absent. inject must run before pid is read, which
 * FileProMoreActivity does first in initView.
 */
package com.cydefen.gaomi.ui.activity.file;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileProMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileProMoreActivity substitute = (FileProMoreActivity)target;
    substitute.pid = substitute.getIntent().getIntExtra("pid", substitute.pid);
  }
}
