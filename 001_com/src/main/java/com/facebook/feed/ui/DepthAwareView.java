package com.facebook.feed.ui;

/** A part of a story's view that lays itself out by how deep the story is nested. */
public interface DepthAwareView {
}
