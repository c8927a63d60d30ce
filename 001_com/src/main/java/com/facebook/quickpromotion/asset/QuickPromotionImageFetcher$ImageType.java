package com.facebook.quickpromotion.asset;

/** Which of a promotion's images to fetch: the animated one first (ANY), or only one kind. */
public enum QuickPromotionImageFetcher$ImageType {
  ANY,
  STATIC,
  ANIMATED
}
