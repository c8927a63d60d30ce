/*
 * Adapts a renderer chain to lists of LiveEvent: setItems passes the chain only each event's
 * video, and each LiveEventRenderer it creates gets its inner video renderer from that chain.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.legacy.model.LiveEvent;

import java.util.LinkedList;
import java.util.List;

public final class LiveEventAdapter extends DeprecatedRendererBase {

  final Context context;
  final RendererFactory rendererFactory;

  public LiveEventAdapter(Context context, RendererFactory rendererFactory) {
    this.context = Preconditions.checkNotNull(context);
    this.rendererFactory = Preconditions.checkNotNull(rendererFactory);
  }

  @Override
  public EventItemRenderer createRenderer(View view, ViewGroup parent) {
    return new LiveEventRenderer(this, view, parent, (byte) 0);
  }

  @Override
  public void setItems(Iterable data) {
    // The chain receives a new list with one video per event, in the same order.
    List items = new LinkedList();
    for (LiveEvent item: (Iterable<LiveEvent>) data) {
      items.add(item.video);
    }
    rendererFactory.setItems(items);
  }

}
