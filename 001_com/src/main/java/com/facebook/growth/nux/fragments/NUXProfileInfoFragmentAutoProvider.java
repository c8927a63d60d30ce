package com.facebook.growth.nux.fragments;

import com.facebook.inject.AbstractComponentProvider;

/** Its component has nothing to inject. */
public final class NUXProfileInfoFragmentAutoProvider extends AbstractComponentProvider<NUXProfileInfoFragment> {
}
