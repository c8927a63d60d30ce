package com.google.android.apps.youtube.app.player.mp4;

/**
 * Four-character tag that compares equal by its packed int value.
 */
public final class Tag {
  private final String tagName;

  // The 4 characters of the tag packed into an int, first character in the high byte,
  // so that tags can be compared with a single int comparison.
  private final int tagValue;

  public Tag(String tagName) {
    // Exactly four characters are required; any other length throws IllegalArgumentException.
    if (tagName.length() != 4) throw new IllegalArgumentException("Tag not four characters long");
    this.tagName = tagName;

    int cval0 = tagName.charAt(0);
    int cval1 = tagName.charAt(1);
    int cval2 = tagName.charAt(2);
    int cval3 = tagName.charAt(3);

    // Example: "vide" packs 0x76, 0x69, 0x64 and 0x65 into 0x76696465.
    this.tagValue = (cval0 << 24) | (cval1 << 16) | (cval2 << 8) | cval3;
  }

  @Override
  public boolean equals(Object object) {
    // Equality depends only on the packed value, so two tags with the same four characters are
    // equal.
    return this.tagValue == ((Tag) object).tagValue;
  }

  @Override
  public String toString() {
    return tagName;
  }
}
