package com.facebook.feed.ui.footer;

/** The comments section of a story's footer (NewsFeedModule binds it by default). */
public class StoryFooterCommentsSection {
}
