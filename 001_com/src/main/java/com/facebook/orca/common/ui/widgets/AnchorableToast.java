/*
 * Wraps an Android short toast: getInstance takes the Context from the injector, and show displays
 * the given text for Toast.LENGTH_SHORT.
 */
package com.facebook.orca.common.ui.widgets;

import android.content.Context;
import android.widget.Toast;

import com.facebook.inject.InjectorLike;

/** A short message shown over the screen. */
public class AnchorableToast {
  private final Context context;

  public AnchorableToast(Context context) {
    this.context = context;
  }

  public static AnchorableToast getInstance(InjectorLike injector) {
    return new AnchorableToast(injector.getInstance(Context.class));
  }

  public void show(CharSequence text) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
  }
}
