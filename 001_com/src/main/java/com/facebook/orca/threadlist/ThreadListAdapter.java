/*
 * Backs the thread list's ListView with an immutable list of summaries that setThreads replaces
 * wholesale, notifying the ListView each time. Rows are ThreadItemViews, reused when the ListView
 * offers one back.
 */
package com.facebook.orca.threadlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.inject.InjectorLike;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

/** The thread list's rows, one ThreadItemView a thread, in the order given (newest first). */
public class ThreadListAdapter extends BaseAdapter {
  private final Context context;
  /**
   * Starts as an empty list, so getCount returns 0 before the first load instead of failing on
   * null.
   */
  private ImmutableList<ThreadSummary> threads = ImmutableList.of();

  public ThreadListAdapter(Context context) {
    this.context = context;
  }

  public static ThreadListAdapter getInstance(InjectorLike injector) {
    return new ThreadListAdapter(injector.getInstance(Context.class));
  }

  public void setThreads(ImmutableList<ThreadSummary> threads) {
    this.threads = threads;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return threads.size();
  }

  @Override
  public ThreadSummary getItem(int position) {
    return threads.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, not thread ids, so a row's id changes when threads are inserted above it.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A convertView of any other type is discarded and a new row is built. A reused row has all of
    // its shown fields overwritten by setThread.
    ThreadItemView view = convertView instanceof ThreadItemView
        ? (ThreadItemView) convertView : new ThreadItemView(parent.getContext());
    view.setThread(getItem(position));
    return view;
  }
}
