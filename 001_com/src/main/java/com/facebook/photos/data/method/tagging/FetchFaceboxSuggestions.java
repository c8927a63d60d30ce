package com.facebook.photos.data.method.tagging;

import com.facebook.inject.InjectorLike;

/**
 * The suggestions of whom a photo's face boxes show. No built code asks it for one yet (the
 * gallery's data adapter only holds it).
 */
public class FetchFaceboxSuggestions {
  public static FetchFaceboxSuggestions getInstance(InjectorLike injector) {
    return new FetchFaceboxSuggestions();
  }
}
