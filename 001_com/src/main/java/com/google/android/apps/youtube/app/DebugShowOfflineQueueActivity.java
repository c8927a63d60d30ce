/*
 * Shows the offline store's queue in a list on a debug screen. onCreate takes the store from the
 * application's component, builds a vertical layout with a status text above the list, and starts
 * LoadOfflineQueueTask with this activity. The fields are package-visible so that task can reach
 * the store, the text and the adapter. QueueAdapter keeps its own copy of the rows and draws each
 * one through a presenter from its factory.
 */
package com.google.android.apps.youtube.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.presenter.PresenterFactory2;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;

import java.util.ArrayList;
import java.util.List;

/** Debug screen: the offline queue, what the next sync will fetch, with when each was queued. */
public class DebugShowOfflineQueueActivity extends Activity {

  OfflineStore offlineStore;
  TextView emptyView;
  QueueAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    offlineStore = (OfflineStore) ((YouTubeApplication) getApplication()).getAppComponent()
        .getOfflineStore();
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    emptyView = new TextView(this);
    emptyView.setText("Loading queue...");
    root.addView(emptyView);
    ListView list = new ListView(this);
    adapter = new QueueAdapter(new OfflineQueueItemPresenterFactory(this));
    list.setAdapter(adapter);
    root.addView(list);
    setContentView(root);
    new LoadOfflineQueueTask(this).execute();
  }

  /**
   * Reads the queue straight from the store; the adapter makes its own copy in setItems.
   */
  static List loadQueue(DebugShowOfflineQueueActivity activity, OfflineStore offlineStore) {
    return offlineStore.getQueue();
  }

  /** The queue's rows, each drawn by a presenter of the factory. */
  static final class QueueAdapter extends BaseAdapter {
    private final PresenterFactory2 factory;
    private final List items = new ArrayList();

    QueueAdapter(PresenterFactory2 factory) {
      this.factory = factory;
    }

    /**
     * Replaces the rows with a copy of the given list, so later changes to that list do not reach
     * the adapter. It does not notify the list view, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    void setItems(List newItems) {
      items.clear();
      items.addAll(newItems);
    }

    @Override
    public int getCount() {
      return items.size();
    }

    @Override
    public Object getItem(int position) {
      return items.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // A fresh context and presenter are made for every row drawn, and convertView is not reused.
      // The context tells the presenter the row's position and the total row count.
      PresenterContext presenterContext = new PresenterContext();
      presenterContext.setPosition(position);
      presenterContext.setCount(items.size());
      return factory.createPresenter().createView(presenterContext, items.get(position));
    }
  }
}
