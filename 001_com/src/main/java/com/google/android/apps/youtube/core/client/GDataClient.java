/*
 * Declares the GData operations a client offers on top of UgcClient: fetching feeds, videos,
 * channels and users, and acting on items. Most operations return void and answer only through a
 * Callback, while the get...Feed methods take no arguments and return a RequestHandle. Item
 * actions come in families that pick their target by an int, a String request tag or a Uri, and
 * the ...All variants take no selector at all.
 */
package com.google.android.apps.youtube.core.client;

import android.net.Uri;
import android.util.Pair;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.async.GDataRequestFactory;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.Map;

public interface GDataClient extends UgcClient {
	/**
	 * Completes the client after it is built: the device authorizer and the interceptors of each
	 * request, the timing reporter and the request builder, and the playback settings.
	 */
	public abstract void init(Object deviceAuthorizer, java.util.List interceptors, Object csiSender,
			Object requestBuilder, Object playbackSettings);

	/** Fetches one video's entry; the callback gets the Video. */
	public abstract void requestVideo(final String videoId, final Callback callback);

	/** Fetches the first page of the signed-in user's subscription videos. */
	public abstract void requestSubscriptionVideos(final Callback callback);

	/** Fetches up to maxResults videos of the signed-in user's watch-later list. */
	public abstract void requestWatchLaterVideos(final int maxResults, final Callback callback);

	public abstract void cancelPending();

	public abstract void clearCache();

	/**
	 * deleteAll, flagAll, rateAll and requestAll are the selector-free members of their families,
	 * and they still report only through the callback.
	 */
	public abstract void deleteAll(final Callback callback);

	/**
	 * The int selector is named method here and in the other id forms.
	 */
	public abstract void deleteItemById(final int method, final Callback callback);

	public abstract void deleteItemByTag(final String requestTag, final Callback callback);

	public abstract void deleteItemByUri(final Uri uri, final Callback callback);

	public abstract void flagAll(final Callback callback);

	public abstract void flagItemById(final int n, final Callback callback);

	public abstract void flagItemByTag(final String requestTag, final Callback callback);

	public abstract void flagItemByUri(final Uri uri, final Callback callback);

	/**
	 * Feed getters hand back a RequestHandle at once instead of taking a Callback, and nothing in
	 * their signatures names a user, query or video.
	 */
	public abstract RequestHandle getAssetsFeed();

	public abstract RequestHandle getCommentsFeed();

	public abstract RequestHandle getFavoritesFeed();

	public abstract RequestHandle getGamingFeed();

	public abstract RequestHandle getHistoryFeed();

	public abstract RequestHandle getLikedFeed();

	public abstract RequestHandle getLiveFeed();

	public abstract RequestHandle getLocalFeed();

	public abstract RequestHandle getMoviesFeed();

	public abstract RequestHandle getMusicFeed();

	public abstract RequestHandle getNearbyFeed();

	public abstract RequestHandle getNewsFeed();

	public abstract RequestHandle getPlaylistsFeed();

	public abstract RequestHandle getPopularFeed();

	public abstract RequestHandle getRecommendedFeed();

	public abstract RequestHandle getRelatedFeed();

	/**
	 * Its nested types ComplaintReason, ChannelFeed, StandardFeed and TimeFilter are the arguments
	 * that reportComplaint, requestChannelFeed and requestStandardFeed need.
	 */
	public abstract GDataRequestFactory getRequestFactory();

	public abstract RequestHandle getSearchFeed();

	public abstract RequestHandle getShowsFeed();

	public abstract RequestHandle getSportsFeed();

	public abstract RequestHandle getSubscriptionsFeed();

	public abstract RequestHandle getSuggestedFeed();

	public abstract RequestHandle getTrendingFeed();

	public abstract RequestHandle getWatchHistoryFeed();

	/**
	 * The hide family has id, tag and Uri forms, while unhide has only tag and Uri forms; flag and
	 * unflag split the same way.
	 */
	public abstract void hideItemById(final int method, final Callback callback);

	public abstract void hideItemByTag(final String requestTag, final Callback callback);

	public abstract void hideItemByUri(final Uri uri, final Callback callback);

	/**
	 * The load...ByTag methods and searchByTag select only by request tag.
	 */
	public abstract void loadAssetsByTag(final String requestTag, final Callback callback);

	public abstract void loadByTag(final String requestTag, final Callback callback);

	public abstract void loadCommentsByTag(final String requestTag, final Callback callback);

	public abstract void loadLiveByTag(final String requestTag, final Callback callback);

	@Deprecated
	public abstract void removeItemByTagDeprecated(final String requestTag, final Callback callback);

	public abstract void removeItemByUri(final Uri uri, final Callback callback);

	/**
	 * A ComplaintReason sits between two strings, the first named video and the other videoId.
	 */
	public abstract void reportComplaint(final String video,
			final GDataRequestFactory.ComplaintReason reason, final String videoId,
			final Callback callback);

	public abstract void requestAll(final Callback callback);

	/**
	 * Takes a ChannelFeed, an int named callback and the Callback itself, in that order.
	 */
	public abstract void requestChannelFeed(final GDataRequestFactory.ChannelFeed title,
			final int callback, final Callback callbackListener);

	public abstract void requestItemById(final int method, final Callback callback);

	/**
	 * Combines the two selectors, an int and a request tag, in one call.
	 */
	public abstract void requestItemByIdAndTag(final int method, final String requestTag,
			final Callback callback);

	public abstract void requestItemByTag(final String requestTag, final Callback callback);

	public abstract void requestItemByUri(final Uri uri, final Callback callback);

	/** Fetches the user profile at the given Uri. */
	public abstract void requestUserProfile(final Uri uri, final Callback callback);

	/** Fetches a channel's entry by its id; the callback gets the Channel. */
	public abstract void requestChannel(final String channelId, final Callback callback);
	/** The feed of a user's activity (users/NAME/events); its items are Events. */
	public abstract RequestHandle getActivityFeed();
	/** Subscribes the signed-in user to the user's channel; the callback gets the Subscription. */
	public abstract void subscribe(final String username, final Callback callback);
	/**
	 * Looks up the signed-in user's subscription to the user's channel; the callback gets an
	 * Optional of the Subscription (empty when there is none).
	 */
	public abstract void findSubscription(final String username, final Callback callback);
	/** Fetches the branding of the user's channel; the callback gets the Branding. */
	public abstract void requestUserBranding(final String username, final Callback callback);

	/**
	 * Adds a String ahead of the Uri; requestItemForAccount takes only a String and the Callback.
	 */
	public abstract void requestItemByUriForAccount(final String s, final Uri uri,
			final Callback callback);

	public abstract void requestItemForAccount(final String callback, final Callback callbackListener);

	/**
	 * country and title are plain Strings beside the StandardFeed and TimeFilter selectors.
	 */
	public abstract void requestStandardFeed(final GDataRequestFactory.StandardFeed id,
			final String country, final String title,
			final GDataRequestFactory.TimeFilter timeFilter, final Callback callback);

	public abstract void rateAll(final Callback callback);

	public abstract void rateItemById(final int method, final Callback callback);

	public abstract void rateItemByTag(final String requestTag, final Callback callback);

	public abstract void rateItemByUri(final Uri uri, final Callback callback);

	public abstract void searchByTag(final String requestTag, final Callback callback);

	public abstract void setAccount(final String account);

	/**
	 * Unlike the flag and unflag families, this one takes a video id and the flag as a boolean;
	 * its Callback is named category.
	 */
	public abstract void setVideoFlag(final String videoId, final boolean flag, final Callback category);

	public abstract void unflagItemByTag(final String requestTag, final Callback callback);

	public abstract void unflagItemByUri(final Uri uri, final Callback callback);

	public abstract void unhideItemByTag(final String requestTag, final Callback callback);

	public abstract void unhideItemByUri(final Uri uri, final Callback callback);

	/**
	 * The metadata arrives as separate arguments: strings for the text fields, tags and developer
	 * tags, a Video.Privacy, an untyped Map, a player URL string and a thumbnail Uri.
	 */
	public abstract void updateVideo(final String videoId, final String title,
			final String description, final String category, final String tags,
			final Video.Privacy privacy, final Map map,
			final String developerTags, final String playerUrl, final Uri thumbnailUri,
			final Callback callback);

	/**
	 * The location comes as an untyped Pair named latLong, and unlike updateVideo this method
	 * takes an account name and no video id.
	 */
	public abstract void uploadVideo(final String accountName, final Video.Privacy privacy,
			final String title, final String description, final String category,
			final String tags, final Pair latLong, final Callback callback);
}
