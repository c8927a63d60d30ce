package com.facebook.common.android;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Wi-Fi P2P system service, bound as a plain Object.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface WifiP2pManagerSystemService {
}
