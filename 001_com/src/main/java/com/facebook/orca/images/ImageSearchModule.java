/*
 * Injection module for image search: it declares the modules it depends on, then registers
 * bindings for the image-search preview flag, the gatekeeper set provider and the
 * ImageSearchHandler.
 */
package com.facebook.orca.images;

import com.facebook.actionbar.ActionBarModule;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.gk.BooleanGatekeeperProvider;
import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.orca.annotations.IsImageSearchViewsizePreviewEnabled;
import com.facebook.orca.protocol.methods.OrcaGateKeeperSetProvider;
import com.facebook.orca.protocol.methods.OrcaGateKeeperSetProviderAutoProvider;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.widget.images.ImagesModule;

public class ImageSearchModule extends AbstractLibraryModule {
    @Override
    protected final void configure() {
        require(AnalyticsClientModule.class);
        require(FbHttpModule.class);
        require(AndroidModule.class);
        require(ActionBarModule.class);
        require(ImagesModule.class);
        require(FbSharedPreferencesModule.class);
        // The preview flag comes from a boolean gatekeeper, with false passed as its default
        // value.
        bind(Boolean.class).annotatedWith(IsImageSearchViewsizePreviewEnabled.class).toProvider(new BooleanGatekeeperProvider("messenger_image_search_viewsize_preview_android", false));
        bind(OrcaGateKeeperSetProvider.class).toProvider(new OrcaGateKeeperSetProviderAutoProvider());
        // Adds the gatekeeper set provider to a multibound set so its gatekeepers join those
        // contributed by other modules; the class is resolved through the binding just above.
        bindMulti(GatekeeperSetProvider.class).add(OrcaGateKeeperSetProvider.class);
        bind(ImageSearchHandler.class).toProvider(new ImageSearchHandlerAutoProvider());
    }
}
