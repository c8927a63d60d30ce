package com.google.a.a.a.a;

import com.google.messages.OpaqueMessage;

/**
 * A message that its users only nest: what the input holds for it is skipped.
 */
public final class og extends OpaqueMessage {
}
