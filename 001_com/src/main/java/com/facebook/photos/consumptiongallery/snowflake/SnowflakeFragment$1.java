/*
 * A drawer interceptor tied to the fragment that always answers false for both touch and open
 * checks, so it never blocks the drawer.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.ui.drawers.DrawerInterceptor;

class SnowflakeFragment$1 implements DrawerInterceptor {
    final SnowflakeFragment this$0;

    SnowflakeFragment$1(SnowflakeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final boolean interceptsTouch() {
        return false;
    }

    @Override
    public final boolean interceptsOpen(boolean isOpening) {
        return false;
    }
}
