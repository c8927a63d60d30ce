package com.facebook.megaphone.data;

import com.facebook.megaphone.model.MegaphoneWithLayout;

import javax.annotation.concurrent.Immutable;

/**
 * Wraps a {@link MegaphoneWithLayout} together with its expiry time.
 */
@Immutable
class MegaphoneStore$MegaphoneEntry {
  /**
   * Layout may be null. expiryTime is in Clock.now() milliseconds and is compared with >= to
   * decide staleness.
   */
  final MegaphoneWithLayout layout;
  final long expiryTime;

  MegaphoneStore$MegaphoneEntry(MegaphoneWithLayout layout, long expiryTime) {
    this.layout = layout;
    this.expiryTime = expiryTime;
  }
}
