package com.google.android.apps.youtube.api.bridge;

import com.google.android.apps.youtube.api.jar.ipc.RemoteSink;

/**
 * The embedding app's binder that receives the player's events.
 */
abstract class PlayerEventListenerStub extends RemoteSink.Stub {
}
