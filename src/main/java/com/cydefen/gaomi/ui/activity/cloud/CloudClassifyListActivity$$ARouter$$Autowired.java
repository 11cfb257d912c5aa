/*
 * Copies the launch intent's "titles" string and "type" int extras into the matching fields of a
 * CloudClassifyListActivity passed to inject. A missing "titles" extra yields null, while a
 * missing "type" extra leaves the field's current value. A SerializationService is also fetched
 * through ARouter and stored.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudClassifyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudClassifyListActivity substitute = (CloudClassifyListActivity)target;
    substitute.titles = substitute.getIntent().getStringExtra("titles");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
