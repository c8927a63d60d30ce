package com.facebook.composer.ui;

import com.facebook.base.fragment.FbFragment;

/** The composer's typeahead of audiences (friends and lists). No screen opens it yet (no composer screen is among the files). */
public class AudienceTypeaheadFragment extends FbFragment {
}
