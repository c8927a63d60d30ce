/*
 * Binds a Transfer to an item view: username, title, thumbnail, size, progress bar and status
 * text, each skipped when its view is absent. The factory's holders map is updated on every bind
 * so that this transfer maps to this renderer, and the factory's listener tags the clickable view
 * with the transfer. bindTransfer then sets the progress and status. It enables the clickable view
 * except when a running transfer has sent all its bytes, and in that case it dismisses the
 * listener.
 */
package com.google.android.apps.youtube.app.adapter;

import android.graphics.BitmapFactory;
import android.text.format.Formatter;
import android.util.FloatMath;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.youtube.datalib.model.transfer.Transfer;
import com.google.android.youtube.R;

/**
 * This class knows how to render a {@link Transfer}, with bits such as title,
 * upload progress, upload thumbnail, filesize, and status.
 */
final class TransferRenderer implements EventItemRenderer {
  final TransferViewFactory factory;
  private final View view;
  private final TextView titleView;
  private final ImageView thumbnailView;
  private final TextView usernameView;
  private final ProgressBar progressBar;
  private final TextView sizeView;
  private final TextView statusView;
  private final View clickableView;

  @Override
  public final View bindView(int position, Object data) {
    Transfer transfer = (Transfer) data;
    // The transfer this row showed before lets go of it.
    factory.holders.values().remove(this);
    // With the earlier entry removed, this renderer is mapped only from the transfer it now shows.
    factory.holders.put(transfer, this);
    factory.listener.bindTag(clickableView, transfer);

    // Username is optional metadata and is set only when the key is present.
    if (usernameView != null && transfer.metadata.contains("username")) {
      usernameView.setText(transfer.metadata.getString("username"));
    }
    if (titleView != null) {
      titleView.setText(transfer.metadata.getString("upload_title"));
    }
    if (thumbnailView != null) {
      byte[] thumbnailData = transfer.metadata.getByteArray("upload_file_thumbnail");
      // A null array leaves the previous bitmap in place, which a recycled view may still show.
      if (thumbnailData != null) {
        thumbnailView.setImageBitmap(BitmapFactory.decodeByteArray(thumbnailData, 0, thumbnailData.length));
      }
    }
    if (sizeView != null) {
      // Size is shown only while the transfer runs and is cleared in every other state.
      if (transfer.status == Transfer.Status.RUNNING) {
        sizeView.setText(Formatter.formatShortFileSize(factory.context, transfer.totalBytes));
      } else {
        sizeView.setText(null);
      }
    }

    bindTransfer(transfer);
    return view;
  }

  TransferRenderer(
      TransferViewFactory transferViewFactory,
      View convertView) {
    factory = transferViewFactory;
    view = convertView;
    titleView = (TextView) convertView.findViewById(R.id.title);
    thumbnailView = (ImageView) convertView.findViewById(R.id.upload_thumbnail);
    usernameView = (TextView) convertView.findViewById(R.id.author);
    progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
    sizeView = (TextView) convertView.findViewById(R.id.size);
    statusView = (TextView) convertView.findViewById(R.id.status);
    clickableView = convertView.findViewById(R.id.transfer_item);
  }

  void bindTransfer(Transfer transfer) {
    boolean enabled = false;
    // Percent sent, rounded up: 1 of 3 bytes gives ceil(33.33) = 34, and 150 of 1000 gives 15.
    int progress = (int) FloatMath.ceil(100.0f * transfer.bytesTransferred / transfer.totalBytes);
    if (progressBar != null) {
      // A failed transfer shows an empty bar, whatever the number of bytes sent.
      if (transfer.status == Transfer.Status.FAILED) {
        progressBar.setProgress(0);
      } else {
        progressBar.setProgress(progress);
      }
    }
    if (statusView != null) {
      if (transfer.status == Transfer.Status.RUNNING) {
        // A running transfer with every byte sent shows as finished; it is the only case that
        // leaves the row disabled.
        if (transfer.totalBytes == transfer.bytesTransferred) {
          statusView.setText(R.string.transfer_finished);
        } else {
          statusView.setText(factory.context.getString(R.string.transfer_progress, progress));
          enabled = true;
        }
      } else if (transfer.status == Transfer.Status.FAILED) {
        statusView.setText(R.string.transfer_failed);
        enabled = true;
      } else {
        statusView.setText(R.string.transfer_pending);
        enabled = true;
      }
    } else {
      // Without a status view the row stays clickable in every state.
      enabled = true;
    }

    clickableView.setClickable(enabled);
    clickableView.setEnabled(enabled);
    // Closes the menu on every bind of a finished transfer, not once per transfer.
    if (!enabled) {
      factory.listener.dismiss();
    }
  }
}
