package com.facebook.feed.ui.itemlistfeedunits.celebrations;

import com.facebook.feed.ui.itemlistfeedunits.HScrollFeedUnitController;

/** The celebrations unit's controller. */
public class CelebrationsController implements HScrollFeedUnitController {
}
