/*
 * Array adapter for ScreenItem rows that adds an action button to each text row. Each button is
 * tagged with its YouTubeTvScreen, so one shared click listener can tell which screen was tapped.
 * Screens with a device keep the button hidden.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.youtube.R;

final class ScreenListAdapter extends ArrayAdapter<ScreenItem> {
   final ScreenManagementActivity activity;
   private final View.OnClickListener clickListener;


   private ScreenListAdapter(ScreenManagementActivity activity, Context context, int resource, int textViewResourceId, View.OnClickListener clickListener) {
      super(context, resource, textViewResourceId);
      this.activity = activity;
      this.clickListener = clickListener;
   }

   ScreenListAdapter(ScreenManagementActivity activity, Context context, int resource, int textViewResourceId, View.OnClickListener clickListener, byte unused) {
      this(activity, context, resource, textViewResourceId, clickListener);
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      // The base adapter inflates or recycles the row and fills its text from ScreenItem.toString.
      View itemView = super.getView(position, convertView, parent);
      View actionButton = itemView.findViewById(R.id.screen_action_button);
      ScreenItem item = (ScreenItem)this.getItem(position);
      YouTubeTvScreen screen = item.screen;
      // The tag is set on every call because a recycled row may still carry another screen's tag.
      actionButton.setTag(screen);
      // Screens with a device get INVISIBLE, which keeps the button's layout space. Others get
      // VISIBLE and the listener.
      if(item.screen.hasDevice()) {
         actionButton.setVisibility(View.INVISIBLE);
      } else {
         actionButton.setVisibility(View.VISIBLE);
         View.OnClickListener listener = this.clickListener;
         actionButton.setOnClickListener(listener);
      }

      return itemView;
   }
}
