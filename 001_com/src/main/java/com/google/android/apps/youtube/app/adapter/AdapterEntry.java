/*
 * Pairs one child adapter with the position where its items start in the concatenated list.
 */
package com.google.android.apps.youtube.app.adapter;

final class AdapterEntry {
   final TypedListAdapter adapter;
   int offset;

   AdapterEntry(TypedListAdapter adapter) {
      this.adapter = (TypedListAdapter)com.google.android.youtube.player.internal.b.d.a(adapter);
      this.offset = 0;
   }
}
