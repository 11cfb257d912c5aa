/*
 * Connects a CloudVideoDetailActivity to its layout by putting the video player view into its
 * field. findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
 * not a JCVideoPlayerStandard. unbind nulls the field and throws if it is called a second time.
 */
package com.cydefen.gaomi.ui.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.gaomi.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CloudVideoDetailActivity_ViewBinding implements Unbinder {
  private CloudVideoDetailActivity target;

  @UiThread
  public CloudVideoDetailActivity_ViewBinding(CloudVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudVideoDetailActivity_ViewBinding(CloudVideoDetailActivity target, View source) {
    this.target = target;

    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jcVideoPlayerStandard'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jcVideoPlayerStandard = null;
  }
}
