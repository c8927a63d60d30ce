package com.facebook.auth.component;

import com.facebook.http.protocol.BatchComponent;

/**
 * A part of the app that fetches what it needs in the batch sent right after login.
 */
public interface LoginComponent {
  BatchComponent getLoginBatchComponent();
}
