/*
 * Wraps another ListAdapter2 and drops items equal to ones it has already accepted, so each item
 * appears at most once. add, insert and addAll check a HashSet of accepted items before forwarding
 * to the wrapped adapter, while reads and views pass straight through. Removal takes the item out
 * of both the set and the wrapped adapter. replace and setAt throw UnsupportedOperationException.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public final class SeenItemAdapter extends ListAdapter2 {
   private final ListAdapter2 wrapped;
   /**
    * Uses equals and hashCode, so two distinct but equal objects count as one.
    */
   private final HashSet seenItems;

   public SeenItemAdapter(ListAdapter2 wrapped) {
      this.wrapped = Preconditions.checkNotNull(wrapped);
      this.seenItems = new HashSet();
   }

   @Override
   public final int getCount() {
      return this.wrapped.getCount();
   }

   @Override
   public final Object getItem(int position) {
      return this.wrapped.getItem(position);
   }

   @Override
   public final long getItemId(int position) {
      return this.wrapped.getItemId(position);
   }

   @Override
   public final void clear() {
      this.seenItems.clear();
      this.wrapped.clear();
      // The set is cleared together with the wrapped items, so items seen before can be added
      // again.
      this.notifyDataSetChanged();
   }

   @Override
   protected final void addAll(Iterable items) {
      // Duplicates inside one batch are dropped too: for [a, b, a] with a not yet seen, only [a,
      // b] is appended.
      LinkedList newItems = new LinkedList();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if(!this.seenItems.contains(item)) {
            this.seenItems.add(item);
            newItems.add(item);
         }
      }

      this.wrapped.appendAll(newItems);
   }

   @Override
   protected final void add(Object item) {
      if(!this.seenItems.contains(item)) {
         this.seenItems.add(item);
         this.wrapped.append(item);
      }

   }

   @Override
   protected final void insert(int index, Object item) {
      // A duplicate is ignored entirely, so index is never used and the wrapped positions don't
      // shift.
      if(!this.seenItems.contains(item)) {
         this.seenItems.add(item);
         this.wrapped.insertAt(index, item);
      }

   }

   @Override
   public final void remove(Object item) {
      this.seenItems.remove(item);
      this.wrapped.remove(item);
      this.notifyDataSetChanged();
   }

   @Override
   public final boolean removeByIdentity(Object item) {
      // Matching here is by reference, after a first equals-based check against the set.
      boolean removed = false;
      if(!this.seenItems.contains(item)) {
         removed = false;
      } else {
         int index = 0;

         while(true) {
            if(index < this.wrapped.getCount()) {
               // Scans the wrapped adapter for this exact object; if it isn't found, the set is
               // unchanged and false is returned.
               if(this.wrapped.getItem(index) != item) {
                  ++index;
                  continue;
               }

               this.wrapped.remove(item);
               this.seenItems.remove(item);
               removed = true;
            }
            break;
         }
      }

      return removed;
   }

   @Override
   public final void replace(Object oldItem, Object newItem) {
      throw new UnsupportedOperationException();
   }

   @Override
   protected final void setAt(int index, Object item) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean isEmpty() {
      return this.wrapped.isEmpty();
   }

   @Override
   public final boolean isEnabled(int position) {
      return this.wrapped.isEnabled(position);
   }

   @Override
   public final boolean areAllItemsEnabled() {
      return this.wrapped.areAllItemsEnabled();
   }
   
   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
	   return this.wrapped.getView(position, convertView, parent);
   }
}
