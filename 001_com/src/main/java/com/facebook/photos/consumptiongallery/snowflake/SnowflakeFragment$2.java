/*
 * Forwards drag-dismiss events from the fragment's dismissible layout: a starting dismiss repaints
 * the window's black background, and a finished dismiss runs the fragment's full teardown.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.fbui.draggable.widget.DismissibleFrameLayout$OnDismissListener;

class SnowflakeFragment$2 implements DismissibleFrameLayout$OnDismissListener {
    final SnowflakeFragment this$0;

    SnowflakeFragment$2(SnowflakeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onDismissStarted() {
        this.this$0.showBackground();
    }

    @Override
    public final void onDismissed() {
        this.this$0.onDismissibleFrameDismissed();
    }
}
