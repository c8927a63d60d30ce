package com.facebook.content.event;

/** An event posted on one of the app's event buses. */
public interface FbEvent {
}
