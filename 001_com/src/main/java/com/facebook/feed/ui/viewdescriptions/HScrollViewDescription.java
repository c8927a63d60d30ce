package com.facebook.feed.ui.viewdescriptions;

import com.facebook.fbui.viewdescriptionbuilder.ViewDescriptionBuilderSpec;

/** Describes the feed's horizontally scrolled units. */
public class HScrollViewDescription implements ViewDescriptionBuilderSpec {
}
