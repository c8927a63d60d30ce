/*
 * Adapts an immutable list of rows for a ListView. setRows swaps the whole list and redraws.
 * getView reuses or creates a MessageItemView, asking receiptCalculationUtil whether each message
 * came from the viewer to set its alignment.
 */
package com.facebook.orca.threadview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

/** The message list's rows, oldest first. */
public class MessageListAdapter extends BaseAdapter {
  private final Context context;
  private final MessageReceiptCalculationUtil receiptCalculationUtil;
  /**
   * Starts empty, so getCount is 0 until setRows is first called.
   */
  private ImmutableList<RowMessageItem> rows = ImmutableList.of();

  public MessageListAdapter(Context context,
      MessageReceiptCalculationUtil receiptCalculationUtil) {
    this.context = context;
    this.receiptCalculationUtil = receiptCalculationUtil;
  }

  public static MessageListAdapter getInstance(InjectorLike injector) {
    return new MessageListAdapter(injector.getInstance(Context.class),
        injector.getInstance(MessageReceiptCalculationUtil.class));
  }

  public void setRows(ImmutableList<RowMessageItem> rows) {
    this.rows = rows;
    // Without this the list would keep drawing the old rows.
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return rows.size();
  }

  @Override
  public RowMessageItem getItem(int position) {
    return rows.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so they change whenever setRows inserts or removes rows before an item.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A convertView of any other type is ignored and a fresh MessageItemView is built.
    MessageItemView view = convertView instanceof MessageItemView
        ? (MessageItemView) convertView : new MessageItemView(parent.getContext());
    RowMessageItem row = getItem(position);
    view.setRow(row, receiptCalculationUtil.isFromViewer(row.message));
    return view;
  }
}
