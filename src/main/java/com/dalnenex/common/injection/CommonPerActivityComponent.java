/*
 * A per-activity scoped contract whose inject method fills a BaseActivity's dependencies.
 */
package com.dalnenex.common.injection;

import com.dalnenex.common.view.BaseActivity;

@PerActivity
public interface CommonPerActivityComponent {
  void inject(BaseActivity activity);
}
