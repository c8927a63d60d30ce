package com.google.android.apps.youtube.datalib.innertube.model;

/** An InnerTube item that stands for one thing with an id (a video, a channel). */
public interface InnertubeEntity {
  String getId();
}
