package com.google.android.apps.youtube.api.bridge;

import com.google.android.apps.youtube.api.jar.ipc.RemoteControlOverlayListener;

/**
 * The player side's binder for clicks on the embedding app's control overlay.
 */
abstract class ControlOverlayListenerStub extends RemoteControlOverlayListener.Stub {
}
