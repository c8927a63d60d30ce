/*
 * Binds a Channel item to a channel list row: it sets the title, the counts and the divider, then
 * starts a two-step avatar load. The profile request's reply reaches AvatarLoadCallback, which
 * passes the UserProfile to avatarRenderer. That renderer fetches the thumbnail and fades it into
 * the same avatar ImageView. The avatarCallback field ties pending replies to the current bind, so
 * a recycled row ignores replies meant for an earlier channel.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.common.callback.HandlerCallback;
import com.google.android.apps.youtube.datalib.legacy.model.Channel;
import com.google.android.youtube.R;

final class ChannelViewHolder implements EventItemRenderer {

    final ChannelRendererFactory owner;
    /**
     * Replaced on every bind; AvatarLoadCallback compares itself with this field to drop stale
     * profile replies.
     */
    Callback avatarCallback;
    final FadeInThumbnailRenderer avatarRenderer;

    private final ImageView avatarView;
    private final View dividerView;
    private final TextView subscriberCountView;
    private final TextView titleView;
    private final TextView videoCountView;
    private final View view;

    @Override
    public final View bindView(int position, Object item) {
        Channel channel = (Channel) item;
        // The divider is optional in the layout. When present it is hidden for the first row
        // (position 0) and shown for every later row, for example position 3.
        if (dividerView != null) {
            if (position == 0) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
        titleView.setText(channel.author);
        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so a count of 1 selects the singular string and 12 selects the plural one.
        videoCountView.setText(owner.resources.getQuantityString(R.plurals.video_count,
                channel.videoCount, channel.videoCount));
        // A count of zero or less hides the view instead of showing a zero count.
        if (channel.subscriberCount > 0) {
            subscriberCountView.setVisibility(View.VISIBLE);
            subscriberCountView.setText(owner.resources.getQuantityString(
                    R.plurals.subscriber_count, channel.subscriberCount, channel.subscriberCount));
        } else {
            subscriberCountView.setVisibility(View.GONE);
        }
        // Clearing the image first keeps a recycled row from showing the previous channel's avatar
        // while the new one loads.
        avatarView.setImageDrawable(null);
        avatarCallback = new AvatarLoadCallback(this, position);
        owner.profileStore.requestUserProfile(channel.userProfileUri,
                HandlerCallback.wrap(owner.mainHandler, avatarCallback));
        return view;
    }

    ChannelViewHolder(ChannelRendererFactory owner, View view) {
        this.owner = owner;
        this.view = view;
        this.titleView = (TextView) view.findViewById(R.id.author);
        this.videoCountView = (TextView) view.findViewById(R.id.video_count);
        this.subscriberCountView = (TextView) view.findViewById(R.id.subscriber_count);
        this.avatarView = (ImageView) view.findViewById(R.id.avatar);
        this.dividerView = view.findViewById(R.id.divider);
        // The avatar renderer looks up R.id.avatar, which is the same ImageView held in
        // avatarView.
        this.avatarRenderer =
                new ChannelAvatarViewHolder(this, owner.context, view, R.id.avatar, owner);
    }
}
