/*
 * Holds a publisher button's container along with its text and icon child views, found by id once
 * at construction. If either id is absent, checkNotNull throws NullPointerException at once.
 */
package com.facebook.feed.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.google.common.base.Preconditions;

class PublisherBar$ButtonViewHolder
{
  public final View container;
  public final TextView textView;
  public final ImageView iconView;

  PublisherBar$ButtonViewHolder(View container)
  {
    this.container = container;
    this.textView = ((TextView)Preconditions.checkNotNull(container.findViewById(R.id.publisher_button_text)));
    this.iconView = ((ImageView)Preconditions.checkNotNull(container.findViewById(R.id.publisher_button_icon)));
  }
}
