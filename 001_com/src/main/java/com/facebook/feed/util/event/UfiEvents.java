package com.facebook.feed.util.event;

/** Events of the feed's like, comment and share controls. */
public final class UfiEvents {
  private UfiEvents() {}

  /** The viewer tapped the like button of a page in a story's attachment. */
  public static class PageLikeClickedEvent {
    public final String storyCacheId;
    public final String pageId;
    public final String legacyApiPostId;

    public PageLikeClickedEvent(String storyCacheId, String pageId, String legacyApiPostId) {
      this.storyCacheId = storyCacheId;
      this.pageId = pageId;
      this.legacyApiPostId = legacyApiPostId;
    }
  }
}
