/*
 * Fills MemoDetailActivity.id from the launching intent's int extra "id". If the extra is absent,
 * the field keeps its current value, which is 0 unless it was set earlier.
 */
package com.cydefen.gaomi.ui.activity.memo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // inject must receive a MemoDetailActivity; any other target fails this cast.
    MemoDetailActivity substitute = (MemoDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
