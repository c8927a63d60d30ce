package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A renderer factory made of links: each row gets a renderer of every link, bound in the order
 * the links were added, and each link is told the items.
 */
@Deprecated
final class ChainBuilder implements RendererFactory {
  private final List<RendererFactory> links = new ArrayList<RendererFactory>();

  ChainBuilder add(RendererFactory link) {
    links.add(link);
    return this;
  }

  @Override
  public EventItemRenderer createRenderer(final View view, ViewGroup parent) {
    final List<EventItemRenderer> renderers = new ArrayList<EventItemRenderer>(links.size());
    for (RendererFactory link : links) {
      renderers.add(link.createRenderer(view, parent));
    }
    return new EventItemRenderer() {
      @Override
      public View bindView(int position, Object data) {
        for (EventItemRenderer renderer : renderers) {
          renderer.bindView(position, data);
        }
        return view;
      }
    };
  }

  @Override
  public void setItems(Iterable items) {
    for (RendererFactory link : links) {
      link.setItems(items);
    }
  }
}
