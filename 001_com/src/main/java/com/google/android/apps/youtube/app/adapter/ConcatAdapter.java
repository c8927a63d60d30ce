/*
 * Joins several TypedListAdapters end to end so they act as one list adapter. Each child is held
 * in an AdapterEntry whose offset is the number of items in all children before it. updateOffsets
 * refreshes those offsets and totalCount when a child is added, removed or cleared, or when a
 * child reports a change through the shared ConcatObserver. Every position-based call finds the
 * entry whose range holds the position and forwards the call with that entry's offset subtracted.
 * View types are the union of the item classes that the children declare, numbered in the order
 * each class first appears.
 */
package com.google.android.apps.youtube.app.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConcatAdapter extends BaseAdapter {
   /**
    * Entries in display order; this order alone decides each child's offset.
    */
   private final List adapters;
   private final DataSetObserver observer;
   /**
    * Each item class appears once here, and an item's view type is its index in this list.
    */
   private final List viewTypes;
   /**
    * Sum of the child counts as of the last updateOffsets; getCount returns it without asking the
    * children.
    */
   private int totalCount;

   public ConcatAdapter() {
      this.adapters = new ArrayList();
      this.viewTypes = new ArrayList();
      this.totalCount = 0;
      this.observer = new ConcatObserver(this);
   }

   public final void addAdapter(TypedListAdapter adapter) {
      this.adapters.add(new AdapterEntry(adapter));
      // From here on, changes in this child reach ConcatObserver, which recomputes offsets before
      // notifying.
      adapter.registerDataSetObserver(this.observer);
      this.updateOffsets();
      Iterator iterator = adapter.getViewTypeClasses().iterator();

      while(iterator.hasNext()) {
         Class viewType = (Class)iterator.next();
         // A class shared by several children keeps its first index, so type numbers already in
         // use don't shift.
         if(!this.viewTypes.contains(viewType)) {
            this.viewTypes.add(viewType);
         }
      }

      this.notifyDataSetChanged();
   }

   /**
    * Unregistering first means the removed child can no longer trigger offset updates on this
    * adapter.
    */
   public final void removeAdapter(int index) {
      ((AdapterEntry)this.adapters.get(index)).adapter.unregisterDataSetObserver(this.observer);
      this.adapters.remove(index);
      this.updateOffsets();
      this.notifyDataSetChanged();
   }

   /**
    * Returns -1 when no adapter has been added.
    */
   public final int getLastIndex() {
      return this.adapters.size() - 1;
   }

   public final void clear() {
      Iterator iterator = this.adapters.iterator();

      while(iterator.hasNext()) {
         AdapterEntry entry = (AdapterEntry)iterator.next();
         entry.adapter.unregisterDataSetObserver(this.observer);
      }

      this.adapters.clear();
      this.viewTypes.clear();
      this.updateOffsets();
      this.notifyDataSetChanged();
   }

   // Recomputes each adapter's starting position and the total item count.
   final void updateOffsets() {
      int offset = 0;

      AdapterEntry entry;
      // With children of 3, 0 and 5 items, the offsets become 0, 3 and 3, and totalCount becomes
      // 8.
      for(Iterator iterator = this.adapters.iterator(); iterator.hasNext(); offset += entry.adapter.getCount()) {
         entry = (AdapterEntry)iterator.next();
         entry.offset = offset;
      }

      this.totalCount = offset;
   }

   /**
    * Scans entries in order and returns the first whose half-open range [offset, offset + count)
    * contains position, or null if none does. With counts 3, 0 and 5, position 4 skips the first
    * entry (4 >= 3) and the empty second one, then lands in the third at local index 1.
    */
   private AdapterEntry findAdapterEntry(int position) {
      Iterator iterator = this.adapters.iterator();

      AdapterEntry entry;
      do {
         if(!iterator.hasNext()) {
            entry = null;
            break;
         }

         entry = (AdapterEntry)iterator.next();
      } while(position < entry.offset || position >= entry.offset + entry.adapter.getCount());

      return entry;
   }

   @Override
   public final int getCount() {
      return this.totalCount;
   }

   @Override
   public final int getViewTypeCount() {
      // Android list views need at least one view type, so an empty class list still reports 1.
      return Math.max(this.viewTypes.size(), 1);
   }

   @Override
   public final int getItemViewType(int position) {
      AdapterEntry entry = this.findAdapterEntry(position);
      int type;
      // A child's -1 (Adapter.IGNORE_ITEM_VIEW_TYPE, so the row is not recycled) is passed
      // through; otherwise the type comes from the item's class, not from the child's own type
      // number.
      if(entry.adapter.getItemViewType(position - entry.offset) == -1) {
         type = -1;
      } else {
         Object item = entry.adapter.getItem(position - entry.offset);
         if(item != null) {
            Class itemClass = item.getClass();
            // A null item, or an item whose class no child declared, also gets -1.
            if(this.viewTypes.contains(itemClass)) {
               type = this.viewTypes.indexOf(itemClass);
               return type;
            }
         }

         type = -1;
      }

      return type;
   }

   @Override
   public final Object getItem(int position) {
      AdapterEntry entry = this.findAdapterEntry(position);
      return entry.adapter.getItem(position - entry.offset);
   }

   @Override
   public final long getItemId(int position) {
      AdapterEntry entry = this.findAdapterEntry(position);
      return entry.adapter.getItemId(position - entry.offset);
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      AdapterEntry entry = this.findAdapterEntry(position);
      // The child receives convertView unchanged, so view recycling relies on the class-based type
      // numbers above.
      return entry.adapter.getView(position - entry.offset, convertView, parent);
   }
}
