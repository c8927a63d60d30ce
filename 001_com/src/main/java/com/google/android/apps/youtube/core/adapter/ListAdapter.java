package com.google.android.apps.youtube.core.adapter;

import com.google.android.apps.youtube.common.fromguava.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items that also removes an item, or every item a predicate
 * matches.
 */
public abstract class ListAdapter extends ListAdapter2 {

  public void removeItem(Object item) {
    remove(item);
  }

  public void removeMatching(Predicate predicate) {
    List matching = new ArrayList();
    for (int i = 0; i < getCount(); i++) {
      if (predicate.apply(getItem(i))) {
        matching.add(getItem(i));
      }
    }
    for (Object item : matching) {
      remove(item);
    }
  }
}
