package com.facebook.video.engine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Makes the view a player draws its video into. */
public interface VideoPlayerViewProvider {
  View createView(Context context, AttributeSet attrs, int defStyle);
}
