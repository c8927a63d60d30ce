package com.facebook.feed.model;

/** The feed's base row types. */
public class FeedBaseRowTypes implements FeedRowSupportDeclaration {
}
