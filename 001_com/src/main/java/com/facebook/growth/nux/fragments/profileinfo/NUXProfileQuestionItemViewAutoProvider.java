package com.facebook.growth.nux.fragments.profileinfo;

import com.facebook.inject.AbstractComponentProvider;

/** Its component has nothing to inject. */
public final class NUXProfileQuestionItemViewAutoProvider extends AbstractComponentProvider<NUXProfileQuestionItemView> {
}
