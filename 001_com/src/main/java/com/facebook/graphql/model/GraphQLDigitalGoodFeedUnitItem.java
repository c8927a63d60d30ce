/*
 * One item in a digital goods feed unit: it decides whether an app is installed, builds and caches
 * an Intent that opens or calls the advertised target, and supplies tracking and impression data.
 * The owning unit calls bindToUnit from its postProcess, which stores the unit's tracking string,
 * builds the tracking array, primes the impression and caches the unit-wide maximum aspect ratio.
 * resolveIntent keeps a successful result in cachedIntent, so later calls skip the package
 * manager. Tracking state survives parceling because writeToParcel appends unitTracking after the
 * base fields and the Parcel constructor reads it back in that same order.
 */
package com.facebook.graphql.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.util.StringUtil;
import com.facebook.debug.log.BLog;
import com.facebook.intent.thirdparty.NativeThirdPartyUriHelper;
import com.facebook.intent.thirdparty.NativeThirdPartyUriHelper$InstallData;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Strings;

import java.util.Iterator;
import java.util.List;

@JsonDeserialize(using = GraphQLDigitalGoodFeedUnitItemDeserializer.class)
@JsonSerialize(using = GraphQLDigitalGoodFeedUnitItemSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLDigitalGoodFeedUnitItem extends GeneratedGraphQLDigitalGoodFeedUnitItem implements ItemListFeedUnitItemViewModel {
    /**
     * Tag passed to BLog when applink parsing fails.
     */
    private static final Class<?> callerClass = GraphQLDigitalGoodFeedUnitItem.class;
    /**
     * One shared mapper used only to parse androidApplinkArgs into a JSON tree.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();
    /**
     * Built lazily by getImpression from sponsoredData; not serialized.
     */
    @JsonIgnore
    private SponsoredImpression impression;
    /**
     * Holds the last non-null Intent from resolveIntent; never cleared in this class.
     */
    private Intent cachedIntent;
    /**
     * Not this item's own ratio: bindToUnit stores the owning unit's maximum here so that every
     * item in a unit reports the same value.
     */
    @JsonIgnore
    private float aspectRatio;
    /**
     * Tracking string of the owning unit, copied in bindToUnit and carried through the Parcel.
     */
    @JsonIgnore
    private String unitTracking;
    /**
     * Array of this item's tracking followed by the unit's tracking when present; built once by
     * ensureTrackingNodes.
     */
    @JsonIgnore
    private ArrayNode trackingNodes;

    public GraphQLDigitalGoodFeedUnitItem() {
    }

    public GraphQLDigitalGoodFeedUnitItem(Parcel parcel) {
        // Must stay in step with writeToParcel: the base reads its fields first, then unitTracking
        // is read, and only after that are the tracking nodes built so they include it.
        super(parcel);
        this.unitTracking = parcel.readString();
        ensureTrackingNodes();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the base fields, matching the read order in the Parcel constructor.
        parcel.writeString(this.unitTracking);
    }

    /**
     * A null unit clears unitTracking and falls back to this item's own aspect ratio. That
     * fallback divides by media.image.height, so it needs an item that passes hasValidImage.
     */
    public final void bindToUnit(GraphQLDigitalGoodsFeedUnit unit) {
        float f;
        this.unitTracking = unit != null ? unit.tracking : null;
        // The array is built only if it does not exist yet, so whatever unitTracking holds at
        // first build is what it keeps.
        ensureTrackingNodes();
        // Called for its side effect of creating and caching the impression.
        getImpression();
        if (unit != null) {
            // Asks the unit for its maximum, which the unit computes across all valid items on
            // first use. Example: items with ratios 1.5 and 2.0 both cache 2.0.
            f = unit.getMaxAspectRatio();
        } else {
            f = getAspectRatio();
        }
        this.aspectRatio = f;
    }

    /**
     * Lazily creates the array with this.tracking first and the unit tracking second when set.
     * Example: tracking "a" with unitTracking "b" gives ["a","b"]; with no unit tracking it is
     * ["a"].
     */
    private void ensureTrackingNodes() {
        if (this.trackingNodes == null) {
            this.trackingNodes = new ArrayNode(JsonNodeFactory.instance);
            this.trackingNodes.add(this.tracking);
            if (this.unitTracking != null) {
                this.trackingNodes.add(this.unitTracking);
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which is turned into
     * false here.
     */
    private static boolean isPackageInstalled(String str, Context context) {
        try {
            context.getPackageManager().getPackageInfo(str, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns true at the first non-empty detection string that names an installed package; a null
     * list, an empty list or only empty strings give false.
     */
    public final boolean isAnyDetectionAppInstalled(Context context) {
        if (this.detectionStrings != null) {
            Iterator it = this.detectionStrings.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (!Strings.isNullOrEmpty(str) && isPackageInstalled(str, context)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasAndroidIntentPackage() {
        return !Strings.isNullOrEmpty(this.androidIntentPackage);
    }

    /**
     * Short-circuits, so resolveIntent is never reached when androidIntentPackage is empty.
     */
    public final boolean hasResolvableIntent(Context context) {
        return hasAndroidIntentPackage() && resolveIntent(context) != null;
    }

    /**
     * Builds a VIEW intent: an explicit component only when both package and class are non-empty,
     * data from the data URL when present, and applink args when present.
     */
    private Intent buildViewIntent() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(268435456);
        if (!(Strings.isNullOrEmpty(this.androidIntentPackage) || Strings.isNullOrEmpty(this.androidIntentClass))) {
            intent.setComponent(new ComponentName(this.androidIntentPackage, this.androidIntentClass));
        }
        if (!Strings.isNullOrEmpty(this.androidIntentDataUrlString)) {
            intent.setData(Uri.parse(this.androidIntentDataUrlString));
        }
        if (!Strings.isNullOrEmpty(this.androidApplinkArgs)) {
            // The raw args string always goes in under APPLINK_ARGS; the parsed form is added only
            // if parsing succeeds.
            intent.putExtra("com.facebook.platform.APPLINK_ARGS", this.androidApplinkArgs);
            try {
                intent.putExtra("al_applink_data", NativeThirdPartyUriHelper.applinkDataFromJson(objectMapper.readTree(this.androidApplinkArgs.getBytes())));
            } catch (Exception e) {
                // A parse failure is logged and swallowed, so the intent is still returned without
                // the al_applink_data extra.
                BLog.e(callerClass, "Error parsing applink", e);
            }
        }
        return intent;
    }

    /**
     * Tries three strategies in order and returns the first cached result if one exists.
     */
    public final Intent resolveIntent(Context context) {
        if (this.cachedIntent != null) {
            return this.cachedIntent;
        }
        // Phone-style URLs (tel: or telprompt:) become a CALL intent on that URL; this branch is
        // taken before any package checks.
        if (!Strings.isNullOrEmpty(this.androidIntentDataUrlString) && (this.androidIntentDataUrlString.startsWith("tel:") || this.androidIntentDataUrlString.startsWith("telprompt:"))) {
            this.cachedIntent = new Intent("android.intent.action.CALL", Uri.parse(this.androidIntentDataUrlString));
            return this.cachedIntent;
        } else if (Strings.isNullOrEmpty(this.androidIntentDataUrlString) && Strings.isNullOrEmpty(this.androidIntentClass) && isPackageInstalled(this.androidIntentPackage, context)) {
            this.cachedIntent = context.getPackageManager().getLaunchIntentForPackage(this.androidIntentPackage);
            // Applink args are attached only to a non-null launch intent.
            if (!(Strings.isNullOrEmpty(this.androidApplinkArgs) || this.cachedIntent == null)) {
                this.cachedIntent.putExtra("com.facebook.platform.APPLINK_ARGS", this.androidApplinkArgs);
            }
            return this.cachedIntent;
        } else {
            // Otherwise asks the package manager which activities can handle the VIEW intent.
            Intent buildViewIntent = buildViewIntent();
            List queryIntentActivities = context.getPackageManager().queryIntentActivities(buildViewIntent, 65536);
            // When no explicit component was set, the first matching activity whose package equals
            // androidIntentPackage is pinned as the component; activities from other packages are
            // ignored.
            if (buildViewIntent.getComponent() == null) {
                Iterator it = queryIntentActivities.iterator();
                while (it.hasNext()) {
                    ResolveInfo resolveInfo = (ResolveInfo) it.next();
                    if (resolveInfo.activityInfo.packageName.equals(this.androidIntentPackage)) {
                        buildViewIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                        break;
                    }
                }
            }
            // Yields null when nothing resolves or no component could be chosen, and only a
            // non-null result is cached, so failed lookups are retried on the next call.
            Intent intent = (queryIntentActivities.isEmpty() || buildViewIntent.getComponent() == null) ? null : buildViewIntent;
            if (intent != null) {
                this.cachedIntent = intent;
            }
            return intent;
        }
    }

    public final String getClickTrackingUrl() {
        // Prefers the sponsored third-party click URL when sponsoredData has a non-empty one;
        // otherwise falls back to storeUrlString.
        return (this.sponsoredData == null || TextUtils.isEmpty(this.sponsoredData.thirdPartyClickTrackingUrlString)) ? this.storeUrlString : this.sponsoredData.thirdPartyClickTrackingUrlString;
    }

    @JsonIgnore
    public final ArrayNode getTrackingNodes() {
        // Builds the array on demand so callers get it even if bindToUnit was never called.
        ensureTrackingNodes();
        return this.trackingNodes;
    }

    @JsonIgnore
    public final SponsoredImpression getImpression() {
        // Computed once from sponsoredData and then reused.
        if (this.impression == null) {
            this.impression = SponsoredImpression.fromSponsoredData(this.sponsoredData);
        }
        return this.impression;
    }

    @JsonIgnore
    public final float getAspectRatio() {
        // Width divided by height of the media image, computed fresh on each call; callers check
        // hasValidImage first so that the dimensions exist and are positive.
        return ((float) this.media.image.width) / ((float) this.media.image.height);
    }

    @JsonIgnore
    public final boolean hasValidImage() {
        // An item is valid only with media, an image, a non-empty image URI and strictly positive
        // width and height; the feed unit uses this to filter items.
        return (this.media == null || this.media.image == null || StringUtil.isEmpty(this.media.image.uriString) || this.media.image.width <= 0 || this.media.image.height <= 0) ? false : true;
    }

    public final float getCachedAspectRatio() {
        // Stays 0.0f until bindToUnit has run.
        return this.aspectRatio;
    }

    public static void installAndroidApp(GraphQLDigitalGoodFeedUnitItem graphQLDigitalGoodFeedUnitItem, Context context) {
        // Hands this item's applink args and package to InstallData.save along with the context.
        NativeThirdPartyUriHelper$InstallData.save(graphQLDigitalGoodFeedUnitItem.androidApplinkArgs, graphQLDigitalGoodFeedUnitItem.androidIntentPackage, context);
    }

    public static Bundle getInstallData(String str, Context context) {
        // Loads whatever InstallData holds for the given key.
        return NativeThirdPartyUriHelper$InstallData.load(str, context);
    }
}
