/*
 * Gives access to an Android Context through one getter.
 */
package com.facebook.inject;

import android.content.Context;

public interface HasContext {
  Context getContext();
}
