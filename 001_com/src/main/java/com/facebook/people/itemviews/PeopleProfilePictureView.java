package com.facebook.people.itemviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A person's picture in a row of the people screen. */
public class PeopleProfilePictureView extends ImageView {
  public PeopleProfilePictureView(Context context) {
    super(context);
  }

  public PeopleProfilePictureView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
