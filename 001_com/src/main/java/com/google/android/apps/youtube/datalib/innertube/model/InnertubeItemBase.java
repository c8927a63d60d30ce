package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.messages.RootMessage;

/** An item of an InnerTube response, with the renderer message it was built from. */
public interface InnertubeItemBase {
  RootMessage getRenderer();
}
