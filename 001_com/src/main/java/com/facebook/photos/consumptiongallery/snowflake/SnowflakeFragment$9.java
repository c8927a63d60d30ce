/*
 * Runs after the list's first layout to place the tapped photo. If a view exists at list position
 * 0, the fragment positions it. Otherwise the list scrolls to the top and a nested runnable is
 * queued for the next layout.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.photogallery.util.GlobalOnLayoutHelper;

class SnowflakeFragment$9 implements Runnable {
    final SnowflakeFragment this$0;
    /**
     * This is true only when photos come before the tapped one; positioning then reveals all
     * photos first.
     */
    final boolean val$animate;

    SnowflakeFragment$9(SnowflakeFragment this$0, boolean animate) {
        this.this$0 = this$0;
        this.val$animate = animate;
    }

    public void run() {
        SnowflakePhotoView photoView = SnowflakeFragment.access$2600(this.this$0);
        if (photoView != null) {
            SnowflakeFragment.access$900(this.this$0, this.val$animate, photoView);
            return;
        }
        SnowflakePhotoViewPositioner.scrollToPosition(this.this$0.photoList, 0);
        GlobalOnLayoutHelper.runOnNextLayout(this.this$0.photoList, new SnowflakeFragment$9$1(this));
    }
}
