package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.remote.RemoteControl;

/**
 * Creates the menu item callback bound to one remote control.
 */
interface CallbackFactory {
	ItemCallback createCallback(RemoteControl remoteControl);
}
