/*
 * Puts fixed header rows before the playlists of its superclass and shifts all positions by the
 * header count. The header count depends on the device: tablets get four headers at positions 0 to
 * 3, other devices three at 0, 1 and 2, with the third header turned off. getCount, getPlaylist
 * and getView all use playlistStartPosition to tell headers from playlists.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.core.utils.DeviceUtil;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.youtube.R;

public final class PlaylistAdapter extends PlaylistAdapter2 {

  private final int firstHeaderPosition;
  private final int secondHeaderPosition;
  private final int thirdHeaderPosition;
  private final int fourthHeaderPosition;
  private final int playlistStartPosition;

  public PlaylistAdapter(Context context, int layoutResId) {
    super(context, layoutResId);
    // Positions of the header rows; the playlists follow after the last header.
    int firstHeader = 0;
    int secondHeader = 1;
    int thirdHeader;
    int fourthHeader;
    int playlistStart;

    if (DeviceUtil.isTablet(context)) {
      thirdHeader = 2;
      fourthHeader = 3;
      playlistStart = 4;
    } else {
      // The third header is not shown.
      thirdHeader = -1;
      // -1 is never a valid position, so isThirdHeader is always false on these devices.
      fourthHeader = 2;
      playlistStart = 3;
    }

    this.firstHeaderPosition = firstHeader;
    this.secondHeaderPosition = secondHeader;
    this.thirdHeaderPosition = thirdHeader;
    this.fourthHeaderPosition = fourthHeader;

    this.playlistStartPosition = playlistStart;
  }

  @Override
  public int getCount() {
    return playlistStartPosition + super.getCount();
  }

  public boolean isFirstHeader(int position) {
    return position == firstHeaderPosition;
  }

  public boolean isFourthHeader(int position) {
    return position == fourthHeaderPosition;
  }

  public boolean isSecondHeader(int position) {
    return position == secondHeaderPosition;
  }

  @Override
  public Object getItem(int position) {
    return getPlaylist(position);
  }

  public Playlist getPlaylist(int position) {
    // Headers and positions past the end give null. For example, on a phone with start 3, position
    // 5 returns superclass playlist 2.
    if (position < playlistStartPosition || position >= getCount()) {
      return null;
    }
    return (Playlist) super.getItem(position - playlistStartPosition);
  }

  public boolean isThirdHeader(int position) {
    return position == thirdHeaderPosition;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = inflateView(convertView, parent);
    PlaylistViewHolder viewHolder = (PlaylistViewHolder) view.getTag();

    // Only the row at position 0 hides its indicator.
    viewHolder.indicator.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

    if (position >= playlistStartPosition) {
      Playlist playlist = (Playlist) super.getItem(position - playlistStartPosition);
      // The view returned by the superclass's bindView is the one this row shows.
      view = bindView(playlist, view, parent);
    } else {
      if (isFirstHeader(position)) {
        viewHolder.title.setText(R.string.playlist_header_first);
        viewHolder.thumbnail.setImageResource(R.drawable.playlist_header_first_icon);
      } else if (isSecondHeader(position)) {
        viewHolder.title.setText(R.string.playlist_header_second);
        viewHolder.thumbnail.setImageResource(R.drawable.playlist_header_second_icon);
      } else if (isThirdHeader(position)) {
        viewHolder.title.setText(R.string.playlist_header_third);
        viewHolder.thumbnail.setImageResource(R.drawable.playlist_header_icon);
      } else if (isFourthHeader(position)) {
        viewHolder.title.setText(R.string.playlist_header_fourth);
        viewHolder.thumbnail.setImageResource(R.drawable.playlist_header_icon);
      }
      // Header rows always show their thumbnail, whichever header matched.
      viewHolder.thumbnail.setVisibility(View.VISIBLE);
    }
    return view;
  }
}
