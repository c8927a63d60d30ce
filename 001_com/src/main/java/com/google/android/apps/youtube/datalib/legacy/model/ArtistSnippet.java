package com.google.android.apps.youtube.datalib.legacy.model;

/** A related artist as a list shows it. */
public final class ArtistSnippet {
  public final String id;
  public final String name;

  public ArtistSnippet(String id, String name) {
    this.id = id;
    this.name = name;
  }
}
