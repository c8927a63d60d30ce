package com.google.android.apps.youtube.app.ui;

/**
 * Hears that a TV screen was paired and chosen to play on.
 */
public interface PairingListener {

  void onPairingComplete();
}
