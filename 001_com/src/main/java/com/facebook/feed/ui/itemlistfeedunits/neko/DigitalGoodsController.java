package com.facebook.feed.ui.itemlistfeedunits.neko;

import com.facebook.feed.ui.itemlistfeedunits.HScrollFeedUnitController;

/** The digital goods unit's controller. */
public class DigitalGoodsController implements HScrollFeedUnitController {
}
