package com.google.messages;

/**
 * An Entry under the name that the watch-next builder uses: the owner card is Entry's
 * RouteEnvelope field 51779708 and the video card its RouteRequest field 51779720.
 */
public final class ContainerMessage extends Entry {
  public final ContainerMessage setOwnerCard(RouteEnvelope value) {
    setItem51779708(value);
    return this;
  }

  public final ContainerMessage setVideoCard(RouteRequest value) {
    setItem51779720(value);
    return this;
  }
}
