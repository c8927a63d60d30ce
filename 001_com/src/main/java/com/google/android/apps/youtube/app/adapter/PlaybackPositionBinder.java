/*
 * Binds one row's position label and now-playing indicator, using child views found once in the
 * constructor and reused on every bind.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.youtube.R;

final class PlaybackPositionBinder implements EventItemRenderer {
   private final View root;
   private final TextView label;
   private final ImageView indicator;
   final PlaybackPositionAdapter owner;

   PlaybackPositionBinder(PlaybackPositionAdapter owner, View root) {
      this.owner = owner;
      this.root = root;
      this.label = (TextView)this.root.findViewById(R.id.position);
      this.indicator = (ImageView)this.root.findViewById(R.id.now_playing_indicator);
      this.root.getResources();
   }

   @Override
   public final View bindView(int position, Object item) {
      // Displayed numbers are one-based, so position 0 shows "1".
      this.label.setText(String.valueOf(position + 1));
      // The current item shows the indicator in place of its number.
      if(position == this.owner.positionProvider.getCurrentPosition()) {
         this.root.setBackgroundResource(R.drawable.current_item_background);
         this.label.setVisibility(View.INVISIBLE);
         this.indicator.setVisibility(View.VISIBLE);
      } else {
         // Both branches set the background and both visibilities, because a reused row may still
         // show the previous item's state.
         this.root.setBackgroundResource(R.drawable.item_background);
         this.label.setVisibility(View.VISIBLE);
         this.indicator.setVisibility(View.INVISIBLE);
      }

      return this.root;
   }
}
