/*
 * Holds a playlist row's title, thumbnail and indicator views, each found once by ID so rebinding
 * skips the lookup. Any view missing from the layout stays null.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.youtube.R;

public final class PlaylistViewHolder {
   public final View indicator;
   public final ImageView thumbnail;
   public final TextView title;

   public PlaylistViewHolder(View view) {
      this.title = (TextView)view.findViewById(R.id.title);
      this.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
      this.indicator = view.findViewById(R.id.indicator);
   }
}
