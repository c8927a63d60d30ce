package com.google.android.apps.youtube.datalib.legacy.model;

/** Where in the video an ad break plays. */
public enum VmapAdBreak$BreakType {
  PRE_ROLL, MID_ROLL, POST_ROLL
}
