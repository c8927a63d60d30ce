package com.facebook.feed.util.event;

/** The feed's units changed how they show (one was hidden or deleted): the feed redraws. */
public class HideEvents$ChangeRendererEvent {
}
