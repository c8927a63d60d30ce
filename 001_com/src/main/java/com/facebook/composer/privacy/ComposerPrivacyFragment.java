package com.facebook.composer.privacy;

import com.facebook.base.fragment.FbFragment;

/** The composer's audience picker. No screen opens it yet (no composer screen is among the files). */
public class ComposerPrivacyFragment extends FbFragment {
}
