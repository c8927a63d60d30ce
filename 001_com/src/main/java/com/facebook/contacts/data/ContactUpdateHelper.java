package com.facebook.contacts.data;

import com.facebook.inject.InjectorLike;

/** Updates the stored contacts as news of them arrives. */
public class ContactUpdateHelper {
  private static final ContactUpdateHelper INSTANCE = new ContactUpdateHelper();

  public static ContactUpdateHelper getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
