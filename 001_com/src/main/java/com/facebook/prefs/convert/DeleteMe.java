package com.facebook.prefs.convert;

/** The value type of a Conversion whose legacy value is dropped, not copied. */
final class DeleteMe {
  private DeleteMe() {}
}
