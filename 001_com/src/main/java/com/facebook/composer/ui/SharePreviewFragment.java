package com.facebook.composer.ui;

import com.facebook.base.fragment.FbFragment;

/** The composer's preview of a shared link. No screen opens it yet (no composer screen is among the files). */
public class SharePreviewFragment extends FbFragment {
}
