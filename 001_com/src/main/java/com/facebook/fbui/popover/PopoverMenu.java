package com.facebook.fbui.popover;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * A menu popped over the view that opened it: items by string resource (the resource is the item's
 * id) or by title with an optional subtitle (shown under the title).
 */
public class PopoverMenu extends PopupMenu {
  private final View anchor;

  public PopoverMenu(Context context, View anchor) {
    super(context, anchor);
    this.anchor = anchor;
  }

  public final View getAnchor() {
    return anchor;
  }

  public final MenuItem addItem(int titleRes) {
    return getMenu().add(0, titleRes, 0, titleRes);
  }

  public final MenuItem addItem(CharSequence title) {
    return getMenu().add(title);
  }

  public final MenuItem addItemWithSubtitle(CharSequence title, CharSequence subtitle) {
    return getMenu().add(subtitle == null ? title : title + "\n" + subtitle);
  }
}
