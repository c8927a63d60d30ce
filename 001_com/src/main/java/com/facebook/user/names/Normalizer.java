package com.facebook.user.names;

/** Turns a string into a key under which equal-reading strings match. */
public interface Normalizer {
  String normalize(String value);
}
