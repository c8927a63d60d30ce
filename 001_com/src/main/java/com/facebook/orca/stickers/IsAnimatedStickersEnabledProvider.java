/*
 * Injectable provider that answers whether animated stickers are on. It combines a gatekeeper flag
 * read from shared preferences with the animated image decoder's own check, and both must be true.
 */
package com.facebook.orca.stickers;

import com.facebook.gk.GkPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.ui.images.webp.AnimatedImageDecoder;

import javax.inject.Inject;
import javax.inject.Provider;

public class IsAnimatedStickersEnabledProvider implements Provider {

    /**
     * Preference key derived from the gatekeeper name, public so other code can read or watch the
     * same flag.
     */
    public static final PrefKey animatedStickersPrefKey = GkPrefKeys.forGatekeeper("messenger_animated_stickers_android");

    private final FbSharedPreferences fbSharedPreferences;
    private final AnimatedImageDecoder animatedImageDecoder;

    /**
     * Returns the result as a boxed Boolean, since this raw Provider yields Object.
     */
    @Override
    public final Object get() {
        return isEnabled();
    }

    @Inject
    public IsAnimatedStickersEnabledProvider(FbSharedPreferences fbSharedPreferences, AnimatedImageDecoder animatedImageDecoder){
        this.fbSharedPreferences = fbSharedPreferences;
        this.animatedImageDecoder = animatedImageDecoder;
    }

    // Enabled only when the gatekeeper is on and animated images can be decoded
    private Boolean isEnabled(){
        // A missing preference counts as false, and the && stops the decoder from being asked when
        // the flag is off.
        return this.fbSharedPreferences.getBoolean(animatedStickersPrefKey, false) && this.animatedImageDecoder.isEnabled();
    }
}
