/*
 * Fills FileDetailListActivity's id and type from the launching intent's int extras "id" and
 * "type", keeping each field's current value when its extra is absent.
 */
package com.cydefen.gaomi.ui.activity.file;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileDetailListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a FileDetailListActivity; any other object throws
    // ClassCastException.
    FileDetailListActivity substitute = (FileDetailListActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
