/*
 * Turns an immutable collection into an incremental task that takes one step per item, in the
 * collection's iteration order. Subclasses supply processItem, and reset restarts the walk from
 * the first item.
 */
package com.facebook.common.incrementaltask;

import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;

public abstract class IncrementalCollectionTask<T> extends IncrementalTask {
   private final ImmutableCollection<T> items;
   private Iterator<T> iterator;

   public IncrementalCollectionTask(ImmutableCollection<T> items) {
      this.items = items;
      this.iterator = this.items.iterator();
   }

   public final ImmutableCollection<T> getItems() {
      return this.items;
   }

   @Override
   public void reset() {
      super.reset();
      // A new iterator is needed because the old one may already be exhausted. Without it,
      // hasMoreSteps would stay false after a reset.
      this.iterator = this.items.iterator();
   }

   @Override
   public final void runStep() {
      // Calling this past the last item makes Iterator.next throw NoSuchElementException, so
      // callers must check hasMoreSteps first.
      this.processItem(this.iterator.next());
   }

   @Override
   public final boolean hasMoreSteps() {
      return this.iterator.hasNext();
   }

   public abstract void processItem(T item);
}
