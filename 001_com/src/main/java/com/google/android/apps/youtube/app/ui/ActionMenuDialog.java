/*
 * Shows a popup list menu next to a clicked view and calls the chosen item's callback with that
 * view's tag. Callers add items with addItem, addItemByResource or addMenuItem. Each of these
 * stores an entry in the shared MenuAdapter and re-measures the content, so the dialog height is
 * known before it is shown. bindTag makes a view open the menu when clicked. onClick refreshes the
 * visible rows, places the dialog window below or above the view and records that view as the
 * anchor; onItemClick then hands the anchor's tag to the selected callback and dismisses.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.youtube.R;

public final class ActionMenuDialog
    implements View.OnClickListener, AdapterView.OnItemClickListener {
  private final Activity activity;
  final LayoutInflater inflater;
  private final Resources resources;
  private final View.OnClickListener clickListener;
  private final MenuTarget targetHandler;
  private final MenuAdapter adapter;
  private final View contentView;
  private final Dialog dialog;
  private final int widthSpec;
  private final int heightSpec;

  private View anchorView;
  /**
   * Content height from the last addItem, addItemByResource or addMenuItem call, which onClick
   * uses to decide whether the menu fits below the anchor; removeItem does not re-measure it.
   */
  private int dialogHeight;
  /**
   * When false, clicks on bound views do nothing and the menu stays closed.
   */
  private boolean enabled = true;

  private ActionMenuDialog(Activity activity, View.OnClickListener clickListener,
      MenuTarget targetHandler) {
    this.activity = Preconditions.checkNotNull(activity);

    Display display = activity.getWindowManager().getDefaultDisplay();

    this.widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
    // Asks the content for a height of at most the display height when measureContent runs.
    this.heightSpec = View.MeasureSpec.makeMeasureSpec(display.getHeight(), View.MeasureSpec.AT_MOST);
    this.inflater = activity.getLayoutInflater();
    this.resources = activity.getResources();
    this.clickListener = this;
    this.targetHandler = null;

    this.adapter = new MenuAdapter(this);
    this.contentView = inflater.inflate(R.layout.actionMenu, null);
    ListView listView = (ListView) contentView.findViewById(R.id.actionMenuList);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);

    dialog = new Dialog(activity, R.style.actionMenuDialog);
    dialog.setContentView(contentView);
    // Touching outside cancels the dialog without going through dismiss, so anchorView keeps the
    // last view until the next onClick replaces it.
    dialog.setCanceledOnTouchOutside(true);

    Window dialogWindow = dialog.getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    // Top-left gravity makes the lp.x and lp.y set in onClick act as screen offsets, and the two
    // layout flags let the window sit at those coordinates even near screen edges.
    lp.gravity = Gravity.LEFT | Gravity.TOP;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    lp.width = (int) activity.getResources().getDimension(R.dimen.actionMenuWidth);
    lp.windowAnimations = android.R.style.Animation_Dialog;
    lp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    dialogWindow.setAttributes(lp);
  }

  public ActionMenuDialog(Activity activity) {
    this(activity, null, null);
  }

  @Override
  public final void onClick(View v) {
    if (!enabled) {
      return;
    }

    // Rebuilds the visible list first, so any change in item visibility since the last add or
    // remove shows up in this opening.
    adapter.notifyDataSetChanged();
    if (targetHandler != null) {
      v.getTag();
    }

    Display display = activity.getWindowManager().getDefaultDisplay();

    Rect rect = new Rect();
    v.getGlobalVisibleRect(rect);

    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
    // Lines up the menu's right edge with the anchor's right edge, minus 4 pixels. Example: an
    // anchor spanning 600..700 with a menu width of 300 gives x = 700 - 300 - 4 = 396.
    lp.x = ((rect.left + rect.width()) - lp.width) - 4;
    // Opens above the anchor when the menu would run past the display bottom. Example: display
    // height 800, anchor bottom 700 and dialogHeight 200 give 900 > 800, so y = anchor top - 200.
    if (rect.bottom + dialogHeight > display.getHeight()) {
      lp.y = rect.top - dialogHeight;
    } else {
      lp.y = rect.bottom;
    }
    dialog.getWindow().setAttributes(lp);
    dialog.show();
    // Recorded so that onItemClick can read the tag; dismiss clears it.
    anchorView = v;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    ItemCallback callback = adapter.getItemCallback(position);
    // A row without a callback, or a click with no recorded anchor, leaves the menu open.
    if (callback != null && anchorView != null) {
      callback.onSelected(anchorView.getTag());
      dismiss();
    }
  }

  /**
   * Sends the view's clicks to this dialog's onClick and stores the tag that a selected item's
   * callback will receive.
   */
  public final void bindTag(View view, Object tag) {
    view.setOnClickListener(this.clickListener);
    view.setTag(tag);
  }

  public final int addItem(int titleRes, ItemCallback callback) {
    // Appends by inserting at the total count, which includes hidden entries.
    return insertItem(adapter.getTotalCount(), titleRes, -1, -1, callback);
  }

  public final int addItemByResource(int index, int titleRes, ItemCallback callback) {
    // Inserts at the given index of the list.
    return insertItem(index, titleRes, -1, -1, callback);
  }

  /**
   * Builds an entry backed by a SimpleMenuItem with no subtitle or icon; a titleRes of zero or
   * less leaves the title null, which getView hides. The position indexes allItems, and ids come
   * from the adapter's shared counter, the same one addMenuItem uses.
   */
  private int insertItem(int position, int titleRes, int subtitleRes, int iconRes,
      ItemCallback callback) {
    String title = null;
    String subtitle = null;
    if (titleRes > 0) {
      title = resources.getString(titleRes);
    }

    MenuItemEntry entry =
        new MenuItemEntry(adapter, (adapter.nextId++), title, subtitle, -1, callback);
    adapter.allItems.add(position, entry);
    adapter.itemsById.put(entry.getId().intValue(), entry);
    adapter.notifyDataSetChanged();

    int id = entry.getId().intValue();
    measureContent();
    return id;
  }

  public final int addMenuItem(MenuItem item, ItemCallback callback) {
    int id = adapter.addMenuItem(adapter.getTotalCount(), item, callback);
    measureContent();
    return id;
  }

  private void measureContent() {
    contentView.measure(widthSpec, heightSpec);
    dialogHeight = contentView.getMeasuredHeight();
  }

  public final void removeItem(int id) {
    adapter.removeItem(id);
  }

  public final int getItemCount() {
    return adapter.getCount();
  }

  /**
   * Clearing the anchor means a later item click reaches no callback until onClick sets a new
   * anchor.
   */
  public final void dismiss() {
    anchorView = null;
    dialog.dismiss();
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
