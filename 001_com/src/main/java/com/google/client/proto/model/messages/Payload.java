package com.google.client.proto.model.messages;

import com.google.messages.OpaqueMessage;

/**
 * A message that its users only nest: what the input holds for it is skipped.
 */
public final class Payload extends OpaqueMessage {
}
