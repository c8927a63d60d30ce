package com.facebook.ufiservices.data;

import com.facebook.inject.InjectorLike;

/**
 * Loads a story's or an object's feedback for the UFI. No built code asks it for one yet (the
 * gallery's data adapter only holds it).
 */
public class FeedbackLoader {
  public static FeedbackLoader getInstance(InjectorLike injector) {
    return new FeedbackLoader();
  }
}
