package com.facebook.intent.feed;

/** Builds the intents that open the feed's screens; no built code asks it for one yet. */
public interface IFeedIntentBuilder {
}
