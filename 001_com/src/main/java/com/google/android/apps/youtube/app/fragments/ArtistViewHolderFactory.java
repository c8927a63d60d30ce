/*
 * Renderer factory for the artist fragment: each createRenderer call wraps the given view in an
 * ArtistHeaderBinder tied to the same fragment.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.adapter.DeprecatedRendererBase;
import com.google.android.apps.youtube.app.adapter.EventItemRenderer;

final class ArtistViewHolderFactory extends DeprecatedRendererBase {
    final ArtistFragment fragment;

    ArtistViewHolderFactory(ArtistFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final EventItemRenderer createRenderer(View view, ViewGroup viewgroup) {
        // A new binder is built on every call; none is cached or reused.
        return new ArtistHeaderBinder(fragment, view);
    }
}
