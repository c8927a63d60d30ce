/*
 * When the background fade-in ends, it asks the fragment to fade in the list; createSupers does
 * this only while a load is in progress.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.photogallery.util.VisibilityAnimator$VisibilityAnimatorListener;

class SnowflakeFragment$7 implements VisibilityAnimator$VisibilityAnimatorListener {
    final SnowflakeFragment this$0;

    SnowflakeFragment$7(SnowflakeFragment this$0) {
        this.this$0 = this$0;
    }

    public final void onAnimationEnd() {
        this.this$0.createSupers();
    }
}
