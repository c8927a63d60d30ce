/*
 * Callbacks the fragment sends to its host: share taps, and the final feedback id on dismissal.
 */
package com.facebook.photos.consumptiongallery.snowflake;

public interface SnowflakeFragment$SnowflakeFragmentListener {
    void onShareClicked();

    void onFeedbackShared(String str);
}
