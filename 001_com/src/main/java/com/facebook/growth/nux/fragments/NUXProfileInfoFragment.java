package com.facebook.growth.nux.fragments;

import com.facebook.base.fragment.FbFragment;

/** The user-account NUX's profile info step (no file gives its content). */
public class NUXProfileInfoFragment extends FbFragment {
}
