/*
 * Injection module that requires the hardware, Android and phone-number modules. It binds String
 * qualified with LoggedInUserPhoneNumber to LoggedInUserPhoneNumberProvider, so injecting that
 * qualified String reads the device's line-1 number.
 */
package com.facebook.user.util;

import com.facebook.common.android.AndroidModule;
import com.facebook.common.hardware.HardwareModule;
import com.facebook.common.phonenumbers.PhoneNumbersModule;
import com.facebook.inject.AbstractLibraryModule;

public class UserPhoneNumberUtilModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(HardwareModule.class);
    require(AndroidModule.class);
    require(PhoneNumbersModule.class);

    getBinder();
    bind(String.class).annotatedWith(LoggedInUserPhoneNumber.class)
      .toProviderClass(LoggedInUserPhoneNumberProvider.class);
  }
}
