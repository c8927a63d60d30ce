/*
 * Renders one event row: it builds a message from a per-action string pattern, bolds the subject
 * inside it, binds the event's target video through an inner renderer, and sets the row's top
 * padding. The inner renderer comes from the owning EventRendererFactory's rendererFactory and is
 * created once, against the event_item view, in the constructor.
 */
package com.google.android.apps.youtube.app.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.datalib.legacy.model.Event;
import com.google.android.youtube.R;

final class EventRenderer implements EventItemRenderer {

  private final View itemView;
  private final TextView titleView;
  private final EventItemRenderer targetVideoRenderer;
  /**
   * Reused for every bind, so bindView clears it first; otherwise text from the previous item
   * would remain.
   */
  private final SpannableStringBuilder spannableStringBuilder;
  private final StyleSpan boldStyleSpan;
  final EventRendererFactory owner;

  /**
   * The byte argument is ignored; this package-visible constructor only forwards to the private
   * one.
   */
  EventRenderer(EventRendererFactory owner, View itemView, ViewGroup parent, byte unused) {
    this(owner, itemView, parent);
  }

  private EventRenderer(EventRendererFactory owner, View itemView, ViewGroup parent) {
    this.owner = owner;
    this.itemView = itemView.findViewById(R.id.event_item);
    this.titleView = (TextView) this.itemView.findViewById(R.id.event_title);
    this.targetVideoRenderer = owner.rendererFactory.createRenderer(this.itemView, parent);
    this.spannableStringBuilder = new SpannableStringBuilder();
    this.boldStyleSpan = new StyleSpan(Typeface.BOLD);
  }

  @Override
  public final View bindView(int position, Object item) {
    Event event = (Event) item;
    TextView title = titleView;

    spannableStringBuilder.clear();
    String target = event.subject;

    String patternMessage = null;
    switch (event.action) {
      case VIDEO_UPLOADED:
        patternMessage = owner.resources.getString(R.string.event_video_uploaded);
        break;
      case VIDEO_LIKED:
        patternMessage = owner.resources.getString(R.string.event_video_liked);
        break;
      case VIDEO_FAVORITED:
        patternMessage = owner.resources.getString(R.string.event_video_favorited);
        break;
      case VIDEO_COMMENTED:
        patternMessage = owner.resources.getString(R.string.event_video_commented);
        break;
      case VIDEO_SHARED:
        patternMessage = owner.resources.getString(R.string.event_video_shared);
        break;
      case VIDEO_RECOMMENDED:
        patternMessage = owner.resources.getString(R.string.event_video_recommended);
        // Recommended videos drop the subject: with target null, the pattern is appended unchanged
        // and nothing is bolded.
        target = null;
        break;
      case VIDEO_ADDED_TO_PLAYLIST:
        patternMessage = owner.resources.getString(R.string.event_video_added_to_playlist);
        break;
      case USER_SUBSCRIPTION_ADDED:
        patternMessage = owner.resources.getString(R.string.event_user_subscription_added);
        break;
      case FRIEND_ADDED:
        patternMessage = owner.resources.getString(R.string.event_friend_added);
        break;
      case BULLETIN_POSTED:
        patternMessage = owner.resources.getString(R.string.event_bulletin_posted);
        break;
      default:
        break;
    }
    // The span start is taken from the pattern, because the placeholder's position is where the
    // subject lands after replace. Example: pattern "By %1$s" and subject "abc" give index 3, end
    // 6 and message "By abc", with "abc" in bold.
    int index = patternMessage.indexOf("%1$s");
    if (index == -1 || target == null) {
      spannableStringBuilder.append(patternMessage);
    } else {
      int end = index + target.length();
      String message = patternMessage.replace("%1$s", target);
      spannableStringBuilder.append(message);
      spannableStringBuilder
          .setSpan(boldStyleSpan, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    title.setText(spannableStringBuilder);

    // The target video is bound after the title, with the same position.
    targetVideoRenderer.bindView(position, event.targetVideo);

    // The event_item_top_padding dimension replaces only the top padding; left, right and bottom
    // keep their current values.
    int horizontalPadding = owner.resources
        .getDimensionPixelSize(R.dimen.event_item_top_padding);
    itemView.setPadding(itemView.getPaddingLeft(), horizontalPadding, itemView
        .getPaddingRight(), itemView.getPaddingBottom());

    return itemView;
  }
}
