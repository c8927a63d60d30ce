package com.facebook.feed.renderer;

/**
 * What a story's view is drawn for, handed along to the views of its parts as they are bound;
 * the parts in the build draw the same in every context.
 */
public class StoryRenderContext {
}
