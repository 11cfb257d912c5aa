/*
 * Copies the string extras "pid", "pName", "fid" and "fname" from the launch Intent of a
 * ScheduleAddActivity into its same-named fields when ARouter injects it.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScheduleAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject only works when given a ScheduleAddActivity. An extra that is absent
    // leaves its field null, because getStringExtra returns null for a missing key.
    ScheduleAddActivity substitute = (ScheduleAddActivity)target;
    substitute.pid = substitute.getIntent().getStringExtra("pid");
    substitute.pName = substitute.getIntent().getStringExtra("pName");
    substitute.fid = substitute.getIntent().getStringExtra("fid");
    substitute.fname = substitute.getIntent().getStringExtra("fname");
  }
}
