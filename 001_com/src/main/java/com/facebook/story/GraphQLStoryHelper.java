package com.facebook.story;

/** The sizes a story query asks for (profile pictures, attachments, covers). */
public class GraphQLStoryHelper {
}
