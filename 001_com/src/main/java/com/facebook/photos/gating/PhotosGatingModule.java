/*
 * Configures the photos gating bindings. It requires the shared-preferences, gatekeeper, image and
 * photos experiments modules. It then binds each photos gatekeeper name to a TriState under its
 * own annotation, so injecting an annotated TriState yields that gatekeeper's state. Finally it
 * registers PhotosGatekeeperSetProvider with the multibinder twice, once plainly and once under
 * GksForErrorReport, so the photos names join both collected sets.
 */
package com.facebook.photos.gating;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperProvider;
import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.gk.GkModule;
import com.facebook.gk.GksForErrorReport;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.photos.annotation.IsAutoTaggingEnabled;
import com.facebook.photos.annotation.IsMediapickerFileCheckEnabled;
import com.facebook.photos.annotation.IsNFXDontLikePhotoEnabled;
import com.facebook.photos.annotation.IsNewConsumptionGalleryMenuEnabled;
import com.facebook.photos.annotation.IsNoCropForPagesEnabled;
import com.facebook.photos.annotation.IsNoCropForUsersEnabled;
import com.facebook.photos.annotation.IsPhotoTagDeleteEnabled;
import com.facebook.photos.annotation.IsRedesignedAlbumPermalinkEnabled;
import com.facebook.photos.annotation.IsSimplePickerVideoCameraBlackListed;
import com.facebook.photos.annotation.IsSimplepickerLongPressBarEnabled;
import com.facebook.photos.annotation.IsSnowflakeForPagesEnabled;
import com.facebook.photos.annotation.IsSnowflakeVerticalDismissEnabled;
import com.facebook.photos.experiments.PhotosExperimentsModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.ui.images.module.ImageModule;

public class PhotosGatingModule extends AbstractLibraryModule {
	@Override
	protected final void configure() {
		// Declares the modules this one depends on, including GkModule, the source of the
		// gatekeeper types used below.
		require(FbSharedPreferencesModule.class);
		require(GkModule.class);
		require(ImageModule.class);
		require(PhotosExperimentsModule.class);
		// Binding the class here lets the two multibinding entries at the end, which name it by
		// class, obtain it through this auto provider.
		bind(PhotosGatekeeperSetProvider.class).toProvider(new PhotosGatekeeperSetProviderAutoProvider());
		// Each line pairs one annotation with one gatekeeper name. The string must be one of the
		// names listed in PhotosGatekeeperSetProvider, and all fifteen here are.
		bind(TriState.class).annotatedWith(IsNewConsumptionGalleryMenuEnabled.class).toProvider(new GatekeeperProvider("fbandroid_tagging_gallery_upgrade"));
		bind(TriState.class).annotatedWith(IsMediapickerFileCheckEnabled.class).toProvider(new GatekeeperProvider("fbandroid_mediapicker_file_check"));
		// IsPhotoReviewEnabled, ShouldShowPostpostBadge and IsImprovedTagLayoutEnabled are not
		// imported, so they resolve from this package.
		bind(TriState.class).annotatedWith(IsPhotoReviewEnabled.class).toProvider(new GatekeeperProvider("android_post_photo_reviews"));
		bind(TriState.class).annotatedWith(IsNoCropForUsersEnabled.class).toProvider(new GatekeeperProvider("fbandroid_feed_no_crop_users"));
		bind(TriState.class).annotatedWith(IsNoCropForPagesEnabled.class).toProvider(new GatekeeperProvider("fbandroid_feed_no_crop_pages"));
		bind(TriState.class).annotatedWith(IsNFXDontLikePhotoEnabled.class).toProvider(new GatekeeperProvider("fbandroid_nfx_dont_like_photo"));
		bind(TriState.class).annotatedWith(IsSimplepickerLongPressBarEnabled.class).toProvider(new GatekeeperProvider("fbandroid_simplepicker_long_press"));
		bind(TriState.class).annotatedWith(IsSimplePickerVideoCameraBlackListed.class).toProvider(new GatekeeperProvider("fb4a_simplepicker_video_camera_blacklist"));
		bind(TriState.class).annotatedWith(IsSnowflakeVerticalDismissEnabled.class).toProvider(new GatekeeperProvider("fbandroid_photo_snowflake_dismiss_vertical"));
		bind(TriState.class).annotatedWith(IsPhotoTagDeleteEnabled.class).toProvider(new GatekeeperProvider("fbandroid_photo_tag_delete"));
		bind(TriState.class).annotatedWith(IsSnowflakeForPagesEnabled.class).toProvider(new GatekeeperProvider("fbandroid_photo_snowflake_pages"));
		bind(TriState.class).annotatedWith(ShouldShowPostpostBadge.class).toProvider(new GatekeeperProvider("fbandroid_postpost_badge"));
		bind(TriState.class).annotatedWith(IsRedesignedAlbumPermalinkEnabled.class).toProvider(new GatekeeperProvider("fbandroid_album_permalink"));
		bind(TriState.class).annotatedWith(IsImprovedTagLayoutEnabled.class).toProvider(new GatekeeperProvider("fbandroid_improved_tag_layout"));
		bind(TriState.class).annotatedWith(IsAutoTaggingEnabled.class).toProvider(new GatekeeperProvider("fbandroid_auto_tagging"));
		// Adds the photos names to the set gathered from every GatekeeperSetProvider.
		bindMulti(GatekeeperSetProvider.class).add(PhotosGatekeeperSetProvider.class);
		// Adds the same names to the separate set collected under GksForErrorReport.
		bindMultiAnnotated(GatekeeperSetProvider.class, GksForErrorReport.class).add(PhotosGatekeeperSetProvider.class);
	}
}
