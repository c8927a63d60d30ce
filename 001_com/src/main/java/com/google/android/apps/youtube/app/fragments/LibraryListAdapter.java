/*
 * Builds the list rows shared by the library panes: each row shows a title, a subtitle and a menu
 * button. An item is a Video or a MediaItem; a MediaItem that has a video shows it, otherwise its
 * transfer's file path and status. The menu button is bound to whatever the row stands for, so the
 * shared ActionMenuDialog acts on that object.
 */
package com.google.android.apps.youtube.app.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.MediaItem;
import com.google.android.apps.youtube.core.adapter.ListAdapter;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/**
 * Rows of the library pages: a video (or an upload's video or transfer) with its title and
 * uploader; the row's menu button opens the page's action menu for that video (or transfer).
 */
final class LibraryListAdapter extends ListAdapter {
  private final LayoutInflater inflater;
  private final ActionMenuDialog menu;

  LibraryListAdapter(Context context, ActionMenuDialog menu) {
    this.inflater = LayoutInflater.from(context);
    this.menu = menu;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    // Reuses a recycled row when the list offers one, and inflates a new one only otherwise.
    View row = convertView != null
        ? convertView : inflater.inflate(R.layout.library_item, parent, false);
    Object item = getItem(position);
    Object target = item;
    Video video = null;
    if (item instanceof MediaItem) {
      MediaItem media = (MediaItem) item;
      video = media.video;
      // The menu target is the video when there is one, otherwise the transfer; a plain Video item
      // targets itself.
      target = media.hasVideo() ? media.video : media.transfer;
    } else if (item instanceof Video) {
      video = (Video) item;
    }
    ((TextView) row.findViewById(R.id.library_item_title)).setText(
        video != null ? video.title : ((MediaItem) item).transfer.filePath);
    ((TextView) row.findViewById(R.id.library_item_subtitle)).setText(
        video != null ? video.ownerDisplayName : ((MediaItem) item).transfer.status.name());
    // Binds the row's target to its menu button, so the menu's actions receive that video or
    // transfer.
    menu.bindTag(row.findViewById(R.id.library_item_menu), target);
    return row;
  }
}
