package com.facebook.story;

/** The sizes a story's images are drawn at. */
public class StoryImageSizes {
}
