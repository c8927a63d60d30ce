package com.facebook.common.phonenumbers;

import com.facebook.inject.AbstractLibraryModule;

/** Phone-number handling; no built class needs a binding of it yet. */
public class PhoneNumbersModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
