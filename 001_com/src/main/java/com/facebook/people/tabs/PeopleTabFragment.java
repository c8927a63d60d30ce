package com.facebook.people.tabs;

import com.facebook.base.fragment.FbFragment;

/** A tab of the people screen. */
public class PeopleTabFragment extends FbFragment {
}
