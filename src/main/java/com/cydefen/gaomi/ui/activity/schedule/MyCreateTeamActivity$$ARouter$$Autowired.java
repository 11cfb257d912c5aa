/*
 * Copies the name extra of the launching intent into MyCreateTeamActivity's name field when
 * ARouter's inject runs on that activity.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCreateTeamActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyCreateTeamActivity substitute = (MyCreateTeamActivity)target;
        // A missing extra yields null, which initData then concatenates into the title as the text
        // null.
        substitute.name = substitute.getIntent().getStringExtra("name");
    }
}
