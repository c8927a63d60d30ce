package com.facebook.videoads.analytics;

/** Why a downloaded video ad was deleted. */
public enum VideoAdsLogger$VideoAdDeleteReason {
  USER_DATA_CLEARED
}
