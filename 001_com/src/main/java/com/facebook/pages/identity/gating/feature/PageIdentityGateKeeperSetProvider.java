/*
 * Supplies the gatekeeper name strings these features are gated on, so a gatekeeper registry can
 * collect them through getGatekeepers. A static map pairs each binding annotation class with one
 * gatekeeper name. getGatekeepers reports every value of that map, plus two more names that have
 * no annotation. The map is public and static, so other code can look up an annotation's
 * gatekeeper name without an instance.
 */
package com.facebook.pages.identity.gating.feature;

import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.pages.identity.gating.annotations.IsBlacklistReviewSuggestionEnabled;
import com.facebook.pages.identity.gating.annotations.IsCombinedReviewsUnitEnabled;
import com.facebook.pages.identity.gating.annotations.IsCreatePageButtonInMoreMenuEnabled;
import com.facebook.pages.identity.gating.annotations.IsPlacesPhotoSuggestionsEnabled;
import com.facebook.pages.identity.gating.annotations.IsReservationsEnabled;
import com.facebook.pages.identity.gating.annotations.IsSimilarPagesUnitEnabled;
import com.facebook.pages.identity.gating.annotations.IsTvAiringsUnitEnabled;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.lang.annotation.Annotation;
import java.util.Map;

import javax.inject.Inject;

public class PageIdentityGateKeeperSetProvider implements GatekeeperSetProvider {
    /**
     * Holds seven annotation-to-name entries. ImmutableMap's builder throws on a duplicate key
     * when the class is initialized, and it keeps insertion order, so values() yields the names in
     * the order listed here.
     */
    public static final Map<Class<? extends Annotation>, String> gatekeeperNamesByAnnotation = ImmutableMap.<Class<? extends Annotation>, String>builder().put(IsReservationsEnabled.class, "finch_android_reservations").put(IsBlacklistReviewSuggestionEnabled.class, "page_review_blacklist_suggestion").put(IsSimilarPagesUnitEnabled.class, "finch_similar_pages_unit").put(IsTvAiringsUnitEnabled.class, "springfield_android_television_show_page_airings").put(IsPlacesPhotoSuggestionsEnabled.class, "fbandroid_finch_places_photo_suggestions").put(IsCombinedReviewsUnitEnabled.class, "pages_android_combined_reviews_unit").put(IsCreatePageButtonInMoreMenuEnabled.class, "android_create_page_in_more_menu").build();

    @Inject
    public PageIdentityGateKeeperSetProvider() {
    }

    @Override
    public final ImmutableSet<String> getGatekeepers() {
        // Builds a new set on each call from the map's values followed by the two extra names.
        // ImmutableSet drops repeats, so a name listed twice would appear only once in the result.
        return ImmutableSet.<String>builder().addAll(gatekeeperNamesByAnnotation.values()).add("timeline_page_suggestion_android").add("android_save_pages").build();
    }
}
