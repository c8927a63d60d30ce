/*
 * Creates a SuggestClient that needs only the application context from the component; nothing else
 * is passed.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.suggest.SuggestClient;

final class SuggestProvider extends LazyProvider {
    final AppComponent components;

    SuggestProvider(AppComponent component) {
        this.components = component;
    }

    @Override
    public final Object create() {
        return new SuggestClient(this.components.context);
    }
}
