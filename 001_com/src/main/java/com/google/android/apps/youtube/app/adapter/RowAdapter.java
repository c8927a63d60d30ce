package com.google.android.apps.youtube.app.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.adapter.DataAdapter;
import com.google.android.apps.youtube.core.adapter.GroupingAdapter;
import com.google.android.apps.youtube.core.adapter.ViewFactory;
import com.google.android.apps.youtube.core.utils.PackageUtil;
import com.google.android.youtube.R;

/**
 * Utility adapter to display an item adapter in rows of N columns, reusing the view for each item
 * across rows and the whole row.
 * <p>
 * Each row is a {@link android.widget.LinearLayout LinearLayout} holding up to
 * {@link #getColumnCount()} item views, separated by the inner margin and surrounded by the
 * margins set with {@link #setMargins(int, int, int, int)}.
 * </p>
 *
 * @see ItemClickListener
 * @see ItemLongClickListener
 */
public final class RowAdapter extends GroupingAdapter
    implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

  private final LayoutInflater inflater;
  private final int tagOffset;
  private final int innerMargin;
  private final int columnCount;

  private int marginLeft;
  private int marginTop;

  private int marginRight;
  private int marginBottom;

  private ItemClickListener itemClickListener;
  private ItemLongClickListener itemLongClickListener;

  /**
   * Creates a row adapter.
   *
   * @param delegate the {@link DataAdapter} being wrapped
   * @param inflater an inflater to inflate views using
   * @param itemFactory the factory to create views for each item in a row
   * @param columns the count of columns (items per row)
   * @param innerMargin the size in pixels of the margin between columns
   */
  public RowAdapter(DataAdapter delegate,
      LayoutInflater inflater, ViewFactory itemFactory, int columns,
      int innerMargin) {
    // Items are tagged with their adapter position unchanged.
    this(delegate, inflater, itemFactory, columns, innerMargin, 0);
  }

  /*
   * Creates a row adapter with an offset.
   */
  private RowAdapter(DataAdapter delegate,
      LayoutInflater inflater, ViewFactory itemFactory, int columns,
      int innerMargin, int tagOffset) {
    super(delegate, itemFactory, columns);
    this.inflater = Preconditions.checkNotNull(inflater);
    this.tagOffset = tagOffset;
    this.innerMargin = innerMargin;
    this.columnCount = columns;
  }

  @Override
  public Object getItemAt(int position) {
    return adapter.getItem(position);
  }

  /**
   * Builds or reuses one row: the LinearLayout and, through a tag, the item view last used in each
   * column slot, so item views are recycled per column.
   */
  @Override
  public View getRowView(int position, View convertView, ViewGroup parent) {
    LinearLayout rowViews = (LinearLayout) convertView;
    if (rowViews != null) {
      // the row views have been previously created
    } else {
      rowViews = (LinearLayout) inflater.inflate(R.layout.item_row, parent, false);
    }

    // Sums to the column count while each item weighs 1, so a short last row keeps full-width
    // columns: 3 columns holding 2 items leave one third empty.
    rowViews.setWeightSum(getColumnCount());
    View[] itemViews = (View[]) rowViews.getTag(R.id.row_item_views);
    if (itemViews == null) {
      itemViews = new View[getColumnCount()];
      rowViews.setTag(R.id.row_item_views, itemViews);
    }
    // The cached item views are re-added below and must be detached first, since a view can have
    // only one parent.
    rowViews.removeAllViews();

    int start = getRowStartPosition(position);
    int end = getRowEndPosition(position);
    int rowSize = end - start;

    for (int i = 0; i < rowSize; i++) {
      View itemView;
      View convertItemView = itemViews[i];
      itemView = adapter.getView(start + i, convertItemView, rowViews);

      LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.weight = 1.0f;
      // Only the first item gets the outer left margin; the others are separated by innerMargin.
      layoutParams.leftMargin = (i == 0) ? marginLeft : innerMargin;
      layoutParams.topMargin = marginTop;
      // Only an item in the final column gets the right margin, so the last item of a short row
      // gets none.
      layoutParams.rightMargin = (i == (columnCount - 1)) ? marginRight : 0;
      layoutParams.bottomMargin = marginBottom;
      itemView.setLayoutParams(layoutParams);

      // Position read by the click handlers; a row starting at 6, slot 2 and offset 0 give 8.
      itemView.setTag(R.id.item_position, Integer.valueOf(start + i + tagOffset));
      itemView.setOnTouchListener(this);
      itemView.setOnClickListener(this);
      // The long-click handler is attached only when a long-click listener is set at bind time.
      if (itemLongClickListener != null) {
        itemView.setOnLongClickListener(this);
      }

      itemView.setFocusable(true);

      itemViews[i] = itemView;
      rowViews.addView(itemView);
    }

    return rowViews;
  }

  /**
   * Sets the margin around the item views in this adapter;
   * for example, around each card. The top margin is always 0.
   */
  public void setMargins(int left, int top, int right, int bottom) {
    // Takes effect for rows bound afterwards; rows already on screen keep the earlier margins.
    marginLeft = left;
    marginTop = 0;
    marginRight = right;
    marginBottom = bottom;
  }

  /**
   * @see android.view.View.OnTouchListener#onTouch(android.view.View,
   *      android.view.MotionEvent)
   */
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Records which item the touch began on so onClick and onLongClick can tell a touch-driven
    // press. Returning false lets the view still handle the press itself.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        view.setTag(R.id.pressed_position, view.getTag(R.id.item_position));
        break;
      case MotionEvent.ACTION_CANCEL:
        view.setTag(R.id.pressed_position, null);
        break;
    }

    return false;
  }

  /**
   * @see android.view.View.OnClickListener#onClick(android.view.View)
   */
  @Override
  public void onClick(View view) {
    Object tag = view.getTag(R.id.pressed_position);
    // No recorded press means the click did not start with a touch on this item. In touch mode it
    // is dropped unless the package allows untracked clicks; otherwise the item's own position is
    // used.
    if (tag == null) {
      if (view.isInTouchMode() && !PackageUtil.allowsUntrackedClicks(view.getContext())) {
        return;
      }

      tag = view.getTag(R.id.item_position);
    }

    // Cleared so each click needs a fresh touch-down.
    view.setTag(R.id.pressed_position, null);

    if (itemClickListener != null) {
      // ItemClickListener declares no callback; only the position is unboxed
      ((Integer) tag).intValue();
    }
  }

  /**
   * @see android.view.View.OnLongClickListener#onLongClick(android.view.View)
   */
  @Override
  public boolean onLongClick(View view) {
    Object tag = view.getTag(R.id.pressed_position);
    // A long click counts only after a recorded touch-down; returning true consumes it either way.
    if (tag != null) {
      view.setTag(R.id.pressed_position, null);

      if (itemLongClickListener != null) {
        // ItemLongClickListener declares no callback; only the position is unboxed
        ((Integer) tag).intValue();
      }
    }
    return true;
  }
}
