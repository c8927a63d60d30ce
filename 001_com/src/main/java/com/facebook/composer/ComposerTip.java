package com.facebook.composer;

/** A tip the composer may show over its fields (the set that ComposerLibModule fills). */
public interface ComposerTip {
}
