package com.facebook.growth.nux.fragments.profileinfo;

import android.content.Context;
import android.view.View;

/** A question's row in the NUX profile info step (no file gives its content). */
public class NUXProfileQuestionItemView extends View {
  public NUXProfileQuestionItemView(Context context) {
    super(context);
  }
}
