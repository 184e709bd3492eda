/*
 * Dagger component scoped per activity that injects members into a BaseActivity. Its Builder takes
 * the module, and build() is called afterwards.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.common.injection.PerActivity;
import com.dalnenex.common.view.BaseActivity;

@PerActivity
public interface XtvPerActivityComponent {
    void inject(BaseActivity activity);

    interface Builder {
        Builder xtvPerActivityModule(XtvPerActivityModule xtvPerActivityModule);

        XtvPerActivityComponent build();
    }
}
