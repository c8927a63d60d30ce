/*
 * When the list fade-in ends, it calls onListAnimationEnd, which swaps the expanding photo for the
 * list row's image and finishes opening.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.photogallery.util.VisibilityAnimator$VisibilityAnimatorListener;

class SnowflakeFragment$8 implements VisibilityAnimator$VisibilityAnimatorListener {
    final SnowflakeFragment this$0;

    SnowflakeFragment$8(SnowflakeFragment this$0) {
        this.this$0 = this$0;
    }

    public final void onAnimationEnd() {
        this.this$0.onListAnimationEnd();
    }
}
