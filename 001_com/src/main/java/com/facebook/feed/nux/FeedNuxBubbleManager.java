package com.facebook.feed.nux;

/** Shows the feed's new-user tips as bubbles; the news feed fragment holds one. */
public class FeedNuxBubbleManager {
}
