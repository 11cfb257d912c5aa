/*
 * Copies the id and nick extras from DownTeamListActivity's launching intent into its fields when
 * ARouter's inject is called on that activity.
 */
package com.cydefen.gaomi.ui.activity.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DownTeamListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DownTeamListActivity substitute = (DownTeamListActivity)target;
        // The current field value is the fallback, so a missing id extra leaves id unchanged (0 on
        // a new activity), while a missing nick extra gives null.
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
        substitute.nick = substitute.getIntent().getStringExtra("nick");
    }
}
