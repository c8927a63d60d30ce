package com.google.messages;

/**
 * A message that its users only nest: what the input holds for it is skipped.
 */
public final class RecordList extends OpaqueMessage {
}
