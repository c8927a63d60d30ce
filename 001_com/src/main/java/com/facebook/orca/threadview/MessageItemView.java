/*
 * Renders one message row and lines it up by sender. setRow rewrites the gravity, sender, text and
 * receipt on every call, so a recycled view never keeps a previous row's state.
 */
package com.facebook.orca.threadview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;

/** One message of the message list: its sender, its text and its receipt. */
public class MessageItemView extends LinearLayout {
  private final TextView senderView;
  private final TextView textView;
  private final TextView statusView;

  public MessageItemView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    setPadding(16, 8, 16, 8);
    LayoutInflater.from(context).inflate(R.layout.orca_message_item_view, this);
    senderView = (TextView) findViewById(R.id.message_sender);
    textView = (TextView) findViewById(R.id.message_text);
    statusView = (TextView) findViewById(R.id.message_status);
  }

  public void setRow(RowMessageItem row, boolean fromViewer) {
    setGravity(fromViewer ? Gravity.END : Gravity.START);
    // The sender line is hidden for the viewer's own messages and for rows with no sender name.
    senderView.setVisibility(fromViewer || row.senderName == null ? GONE : VISIBLE);
    senderView.setText(row.senderName);
    textView.setText(row.message.text);
    // receiptText is a string resource id, where 0 means no receipt and hides the status line.
    statusView.setVisibility(row.receiptText == 0 ? View.GONE : View.VISIBLE);
    if (row.receiptText != 0) {
      statusView.setText(row.receiptText);
      // Only the failed status gets the orca_failed color. Sending, seen and delivered all use
      // orca_unread.
      statusView.setTextColor(getResources().getColor(
          row.receiptText == R.string.message_status_failed ? R.color.orca_failed
              : R.color.orca_unread));
    }
  }
}
