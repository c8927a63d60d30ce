/*
 * When the dismissible layout resets instead of dismissing, the fragment clears the black window
 * background that was painted when the dismiss started.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.fbui.draggable.widget.DismissibleFrameLayout$OnResetListener;

class SnowflakeFragment$3 implements DismissibleFrameLayout$OnResetListener {
    final SnowflakeFragment this$0;

    SnowflakeFragment$3(SnowflakeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onReset() {
        this.this$0.hideBackground();
    }
}
