package com.google.android.apps.youtube.api.bridge;

import com.google.android.apps.youtube.api.jar.ipc.RemotePlayerViewListener;

/**
 * The player side's binder for clicks on the embedding app's player view.
 */
abstract class PlayerViewListenerStub extends RemotePlayerViewListener.Stub {
}
