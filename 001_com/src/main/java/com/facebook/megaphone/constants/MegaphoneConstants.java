package com.facebook.megaphone.constants;

/** Megaphone settings. */
public class MegaphoneConstants {
  /** How many megaphones a fetch asks for unless the screen says otherwise. */
  public static final int DEFAULT_FETCH_COUNT = 1;
}
