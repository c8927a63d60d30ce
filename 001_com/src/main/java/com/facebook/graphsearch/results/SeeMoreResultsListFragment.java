package com.facebook.graphsearch.results;

import com.facebook.base.fragment.FbFragment;

/** The list of a search's further results. */
public class SeeMoreResultsListFragment extends FbFragment {
}
