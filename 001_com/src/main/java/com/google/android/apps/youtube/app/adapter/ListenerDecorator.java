package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.MenuBuilders;
import com.google.android.youtube.R;

/** A chain link that opens the item menu from the row's menu button, for the row's item. */
@Deprecated
final class ListenerDecorator extends RendererFactories {
  private final ActionMenuDialog menu;

  ListenerDecorator(ActionMenuDialog menu) {
    this.menu = menu;
  }

  @Override
  public EventItemRenderer createRenderer(final View view, ViewGroup parent) {
    final View menuView = view.findViewById(R.id.context_menu);
    return new EventItemRenderer() {
      @Override
      public View bindView(int position, Object data) {
        MenuBuilders.bindToView(menu, menuView, data);
        return view;
      }
    };
  }
}
