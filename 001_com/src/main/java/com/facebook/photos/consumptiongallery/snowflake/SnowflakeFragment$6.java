/*
 * Connects list scrolling to the fragment's interaction controller and photo source. A
 * finger-driven scroll marks interaction as started, and reaching idle marks it as stopped. Fling
 * state falls to the default branch and changes nothing.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.widget.AbsListView;

class SnowflakeFragment$6 implements AbsListView.OnScrollListener {
    final SnowflakeFragment this$0;

    SnowflakeFragment$6(SnowflakeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                this.this$0.userInteractionController.interactionStopped(this.this$0.photoList);
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                this.this$0.userInteractionController.interactionStarted(this.this$0.photoList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Visible-range updates are held back until the open transition finishes, so scrolls made
        // while positioning the tapped photo do not reach the photo source.
        if (this.this$0.transitionComplete) {
            this.this$0.photoSource.setVisibleRange(firstVisibleItem, visibleItemCount);
        }
    }
}
