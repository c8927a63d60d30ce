package com.google.android.apps.youtube.common.time;

/** The same clock as {@link Clock}. */
public interface Clock2 extends Clock {
}
