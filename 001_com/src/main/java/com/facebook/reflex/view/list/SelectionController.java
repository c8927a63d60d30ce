package com.facebook.reflex.view.list;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.facebook.reflex.core.ReflexComponentFactory;
import com.facebook.reflex.view.AbstractListView;
import com.facebook.reflex.view.internal.ScrollerController;
import com.facebook.reflex.view.internal.WidgetAwareView;

/**
 * A list's selection: the selector's colours (pressed and long-pressed) and whether it is drawn
 * over the rows, the context menu of a long-pressed row, and the keys that scroll the list (page
 * up and down by a viewport, the arrows by a tenth of one).
 */
public class SelectionController {
  private final AbstractListView list;
  private final ScrollerController scrollerController;
  private final ReflexComponentFactory componentFactory;
  private int selectorColor;
  private int longPressSelectorColor;
  private boolean drawSelectorOnTop;
  private boolean longClickable;

  public SelectionController(AbstractListView list, ScrollerController scrollerController,
      ReflexComponentFactory componentFactory) {
    this.list = list;
    this.scrollerController = scrollerController;
    this.componentFactory = componentFactory;
  }

  public void setSelectorColor(int selectorColor) {
    this.selectorColor = selectorColor;
  }

  public void setLongPressSelectorColor(int longPressSelectorColor) {
    this.longPressSelectorColor = longPressSelectorColor;
  }

  public void setDrawSelectorOnTop(boolean drawSelectorOnTop) {
    this.drawSelectorOnTop = drawSelectorOnTop;
  }

  public void setLongClickable(boolean longClickable) {
    this.longClickable = longClickable;
  }

  /** No row stays selected between layouts. */
  public void clearSelection() {
  }

  /** The context menu of the row holding a view, with the row's position and id. */
  public boolean showContextMenuForChild(View originalView) {
    View row = originalView;
    while (row != null && row.getParent() != list) {
      row = row.getParent() instanceof View ? (View) row.getParent() : null;
    }
    if (row == null || !(row instanceof WidgetAwareView)) {
      return false;
    }
    int position = list.getPositionOfView((WidgetAwareView) row);
    list.setContextMenuInfo(new AdapterView.AdapterContextMenuInfo(row, position,
        list.getWidgetAwareListAdapter().getItemId(position)));
    return list.showContextMenu();
  }

  public boolean handleKeyEvent(int keyCode, int count, KeyEvent event) {
    if (event.getAction() != KeyEvent.ACTION_DOWN) {
      return false;
    }
    int viewport = scrollerController.getViewportLength();
    int step;
    switch (keyCode) {
      case KeyEvent.KEYCODE_PAGE_DOWN:
        step = viewport;
        break;
      case KeyEvent.KEYCODE_PAGE_UP:
        step = -viewport;
        break;
      case KeyEvent.KEYCODE_DPAD_DOWN:
        step = viewport / 10;
        break;
      case KeyEvent.KEYCODE_DPAD_UP:
        step = -viewport / 10;
        break;
      default:
        return false;
    }
    scrollerController.scrollTo(scrollerController.getScrollPosition() + step * count, 0);
    return true;
  }
}
