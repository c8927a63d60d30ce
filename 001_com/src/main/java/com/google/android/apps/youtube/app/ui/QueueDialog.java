package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.youtube.R;

/**
 * A dialog that shows a queue: a title and subtitle over the content a presenter puts in, with a
 * refresh button. Closing it tells the listener.
 */
public final class QueueDialog implements DialogInterface.OnDismissListener {
  private final Dialog dialog;
  private final TextView title;
  private final TextView subtitle;
  private final FrameLayout content;
  private QueueDialogListener listener;

  public QueueDialog(Activity activity) {
    dialog = new Dialog(Preconditions.checkNotNull(activity));
    dialog.setContentView(R.layout.queue_dialog);
    title = (TextView) dialog.findViewById(R.id.queue_dialog_title);
    subtitle = (TextView) dialog.findViewById(R.id.queue_dialog_subtitle);
    content = (FrameLayout) dialog.findViewById(R.id.queue_dialog_content);
    dialog.findViewById(R.id.queue_dialog_refresh).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (listener != null) {
          listener.onRefresh();
        }
      }
    });
    dialog.setOnDismissListener(this);
  }

  /** Whether a presenter shows its queue here; one that lets go closes the dialog. */
  public void setShowing(boolean showing) {
    if (!showing) {
      dialog.dismiss();
    }
  }

  public void setListener(QueueDialogListener listener) {
    this.listener = listener;
  }

  /** Puts the view in as the dialog's content, taken from its former parent. */
  public void setContent(View view) {
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    content.removeAllViews();
    content.addView(view);
  }

  public void removeContent(View view) {
    content.removeView(view);
  }

  public void setTitle(int titleRes) {
    title.setText(titleRes);
  }

  public void setSubtitle(CharSequence text) {
    subtitle.setText(text);
  }

  public void open() {
    dialog.show();
  }

  public void close() {
    dialog.dismiss();
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    if (listener != null) {
      listener.onClosed();
    }
  }
}
