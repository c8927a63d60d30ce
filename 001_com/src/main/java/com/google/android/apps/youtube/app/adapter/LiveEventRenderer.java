/*
 * Binds a LiveEvent row: the video goes to an inner renderer from the owner's chain, and the
 * status text shows a live label only for live videos.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.datalib.legacy.model.LiveEvent;
import com.google.android.youtube.R;

final class LiveEventRenderer implements EventItemRenderer {

  private final View itemView;
  private final TextView titleView;
  /**
   * Text, colors and typeface are captured from the layout at construction, so a recycled row
   * restyled with live_text_appearance can be put back for a non-live video.
   */
  private final CharSequence defaultTitleText;
  private final ColorStateList defaultTitleColors;
  private final Typeface defaultTitleTypeface;
  private final EventItemRenderer targetVideoRenderer;
  final LiveEventAdapter owner;

  LiveEventRenderer(LiveEventAdapter owner, View itemView, ViewGroup parent, byte unused) {
    this(owner, itemView, parent);
  }

  private LiveEventRenderer(LiveEventAdapter owner, View itemView, ViewGroup parent) {
    this.owner = owner;
    this.itemView = itemView.findViewById(R.id.live_event_item);
    this.titleView = (TextView) this.itemView.findViewById(R.id.live_status);
    this.defaultTitleText = titleView.getText();
    this.defaultTitleColors = titleView.getTextColors();
    this.defaultTitleTypeface = titleView.getTypeface();
    // Created against the whole row passed in, not the live_event_item child that bindView
    // returns.
    targetVideoRenderer = owner.rendererFactory.createRenderer(itemView, parent);
  }

  @Override
  public final View bindView(int i, Object data) {
    LiveEvent item = (LiveEvent) data;
    targetVideoRenderer.bindView(i, item.video);
    // Live videos get the live label and style; other videos get the title's layout defaults.
    if (item.video.isLive()) {
      titleView.setText(R.string.live_label);
      titleView.setTextAppearance(owner.context, R.style.live_text_appearance);
    } else {
      titleView.setText(defaultTitleText);
      titleView.setTextColor(defaultTitleColors);
      titleView.setTypeface(defaultTitleTypeface);
    }

    return itemView;
  }

}
