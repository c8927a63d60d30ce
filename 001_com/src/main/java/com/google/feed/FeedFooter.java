package com.google.feed;

import com.google.messages.OpaqueMessage;

/**
 * A message that its users only nest: what the input holds for it is skipped.
 */
public final class FeedFooter extends OpaqueMessage {
}
