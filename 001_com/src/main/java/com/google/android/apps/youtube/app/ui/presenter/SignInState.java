/*
 * Plain mutable holder of a signed-in flag and the user's profile.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import com.google.android.apps.youtube.core.identity.UserProfile;

public class SignInState {
	public UserProfile profile;
	public boolean signedIn;
}
