/*
 * Fills a playlist row's title, an optional author line and a plural video count, all inside one
 * wrapper view. The showAuthor flag and the resources come from the BooleanDecorator that created
 * this binder. The title's original padding is saved at construction, so each bind restores it
 * instead of building on the value set by the previous bind.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.youtube.R;

final class PlaylistItemBinder implements EventItemRenderer {
   final BooleanDecorator parent;
   private final View titleAuthorWrapper;
   private final TextView titleView;
   private final TextView authorView;
   private final TextView countView;
   private final int defaultPaddingLeft;
   private final int defaultPaddingTop;
   private final int defaultPaddingRight;
   private final int defaultPaddingBottom;

   /**
    * The title, author and count views are looked up inside the wrapper, so the wrapper view must
    * exist in the row.
    */
   PlaylistItemBinder(BooleanDecorator parent, View view) {
      this.parent = parent;
      this.titleAuthorWrapper = view.findViewById(R.id.title_author_wrapper);
      this.titleView = (TextView)this.titleAuthorWrapper.findViewById(R.id.title);
      this.authorView = (TextView)this.titleAuthorWrapper.findViewById(R.id.author);
      this.countView = (TextView)this.titleAuthorWrapper.findViewById(R.id.video_count);
      this.defaultPaddingLeft = this.titleView.getPaddingLeft();
      this.defaultPaddingTop = this.titleView.getPaddingTop();
      this.defaultPaddingRight = this.titleView.getPaddingRight();
      this.defaultPaddingBottom = this.titleView.getPaddingBottom();
   }

   @Override
   public final View bindView(int position, Object item) {
      Playlist playlist = (Playlist)item;
      if(this.titleView != null) {
         this.titleView.setText(playlist.title);
         TextView titleView = this.titleView;
         // The author line below the title takes over the bottom spacing when shown.
         int paddingBottom = this.defaultPaddingBottom;
         if(this.authorView != null && this.parent.showAuthor) {
            paddingBottom = 0;
         }

         // With the author shown, the padding becomes (left, top, right, 0); otherwise the saved
         // bottom padding comes back.
         titleView.setPadding(this.defaultPaddingLeft, this.defaultPaddingTop, this.defaultPaddingRight, paddingBottom);
      }

      // When showAuthor is false, the author view is left untouched.
      if(this.authorView != null && this.parent.showAuthor) {
         this.authorView.setText(playlist.author);
         TextView authorView = this.authorView;
         byte visibility;
         if(this.parent.showAuthor) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         authorView.setVisibility(visibility);
      }

      if(this.countView != null) {
         // getQuantityString picks the plural form from size and also formats size into the text,
         // so sizes 1 and 12 can use different wordings.
         this.countView.setText(this.parent.resources.getQuantityString(R.plurals.video_count, playlist.size, new Object[]{Integer.valueOf(playlist.size)}));
      }

      // Returns the wrapper view, not the whole row passed to the constructor.
      return this.titleAuthorWrapper;
   }
}
