/*
 * Passes child adapter events on to the ConcatAdapter. On a change it recomputes offsets and the
 * total count before notifying the ConcatAdapter's own observers.
 */
package com.google.android.apps.youtube.app.adapter;

import android.database.DataSetObserver;

final class ConcatObserver extends DataSetObserver {
   final ConcatAdapter adapter;

   ConcatObserver(ConcatAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onChanged() {
      this.adapter.updateOffsets();
      this.adapter.notifyDataSetChanged();
   }

   @Override
   public final void onInvalidated() {
      this.adapter.notifyDataSetInvalidated();
   }
}
