/*
 * Shows a badge on a row for the prefetch state of its item, keyed by a string that each subclass
 * derives from the item. A completed transfer shows one image; a running or pending transfer shows
 * another, but only while the cache reports active transfers; every other case hides the badge.
 * The badge comes from a ViewStub that is inflated the first time it is needed and then kept, so
 * rows that never need it skip the inflation.
 */
package com.google.android.apps.youtube.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.google.android.apps.youtube.app.prefetch.PrefetchCache;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;
import com.google.android.youtube.R;

abstract class PrefetchBadgeBinder implements EventItemRenderer {
   protected final PrefetchCache prefetcher;
   protected final View view;
   private ImageView badgeView;

   PrefetchBadgeBinder(PrefetchCache prefetcher, View view) {
      this.prefetcher = prefetcher;
      this.view = view;
   }

   @Override
   public final View bindView(int position, Object item) {
      String key = this.getKey(item);
      boolean visible;
      // A null cache or a null or empty key means no badge.
      if(this.prefetcher != null && !TextUtils.isEmpty(key)) {
         Transfer.Status status = this.prefetcher.getStatus(key);
         if(status == Transfer.Status.COMPLETED) {
            this.badgeView = this.resolveBadge(this.badgeView, R.id.prefetch_badge);
            if(this.badgeView != null) {
               this.badgeView.setImageResource(R.drawable.prefetch_completed);
               visible = true;
            } else {
               visible = false;
            }
         } else if(this.prefetcher.hasActiveTransfers() && (status == Transfer.Status.RUNNING || status == Transfer.Status.PENDING)) {
            this.badgeView = this.resolveBadge(this.badgeView, R.id.prefetch_badge);
            if(this.badgeView != null) {
               this.badgeView.setImageResource(R.drawable.prefetch_pending);
               visible = true;
            } else {
               visible = false;
            }
         } else {
            visible = false;
         }
      } else {
         visible = false;
      }

      // A badge inflated for an earlier item is hidden when the current item needs none; 0 and 8
      // are View.VISIBLE and View.GONE.
      if(this.badgeView != null) {
         ImageView badgeView = this.badgeView;
         byte visibility;
         if(visible) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         badgeView.setVisibility(visibility);
      }

      return this.view;
   }

   // Inflates the badge from its stub the first time it is needed.
   private ImageView resolveBadge(ImageView badge, int stubId) {
      if(badge == null) {
         ViewStub stub = (ViewStub)this.view.findViewById(stubId);
         // A null lookup means the view has no stub with this ID, and the badge stays unset.
         if(stub == null) {
            badge = null;
         } else {
            badge = (ImageView)stub.inflate();
         }
      }

      return badge;
   }

   /**
    * Subclasses map an item to its cache key; a null or empty key turns the badge off.
    */
   protected abstract String getKey(Object item);
}
