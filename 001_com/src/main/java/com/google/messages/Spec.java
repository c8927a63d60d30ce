package com.google.messages;

/**
 * A message that its users only nest: what the input holds for it is skipped.
 */
public final class Spec extends OpaqueMessage {
}
