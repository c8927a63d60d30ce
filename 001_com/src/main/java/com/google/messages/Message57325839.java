package com.google.messages;

/**
 * A message that its users only nest: what the input holds for it is skipped.
 */
public final class Message57325839 extends OpaqueMessage {
}
