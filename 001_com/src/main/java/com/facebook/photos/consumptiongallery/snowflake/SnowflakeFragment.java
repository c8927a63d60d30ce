/*
 * Shows a story's photos as a scrolling list over the current screen. The list opens by animating
 * the tapped photo from its spot in the calling view to its row, and closes by a drag or a back
 * press. attachFragment reuses or adds the fragment, and loadGallery binds the data and builds the
 * list. Layout callbacks then position the tapped row, the expanding-photo animation runs, the
 * background and list fade in, and onGalleryShown starts loading and preloading. loadInProgress
 * and transitionComplete gate these steps, and onDismissibleFrameDismissed undoes all of it and
 * clears both flags so loadGallery can run again.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.R;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.common.util.TriState;
import com.facebook.debug.log.BLog;
import com.facebook.fbui.draggable.Direction;
import com.facebook.fbui.draggable.widget.DismissibleFrameLayout;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.photos.base.analytics.PhotoFlowLogger$FullscreenGallerySource;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.util.CachedBitmapProvider;
import com.facebook.photos.consumptiongallery.ConsumptionPhoto;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.photos.consumptiongallery.ConsumptionUfiController;
import com.facebook.photos.consumptiongallery.ConsumptionUfiController$ConsumptionUfiControllerListener;
import com.facebook.photos.consumptiongallery.ConsumptionUxAdapter;
import com.facebook.photos.consumptiongallery.Feedback;
import com.facebook.photos.consumptiongallery.GalleryMenuDelegate;
import com.facebook.photos.photogallery.GalleryLauncher;
import com.facebook.photos.photogallery.PhotoViewController;
import com.facebook.photos.photogallery.ui.ExpandablePhoto;
import com.facebook.photos.photogallery.ui.ExpandablePhoto$ScaleType;
import com.facebook.photos.photogallery.util.GlobalOnLayoutHelper;
import com.facebook.photos.photogallery.util.Measuring;
import com.facebook.photos.photogallery.util.VisibilityAnimator;
import com.facebook.ui.animations.BackgroundAnimator;
import com.facebook.ui.animations.ViewAnimatorFactory;
import com.facebook.ui.drawers.DrawerController;
import com.facebook.ui.drawers.DrawerInterceptor;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.widget.CustomViewUtils;
import com.facebook.widget.images.PhotoFocusUtil;
import com.facebook.widget.listview.BetterListView;
import com.google.common.collect.Lists;
import com.nineoldandroids.view.animation.AnimatorProxy;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public class SnowflakeFragment
    extends FbFragment
    implements ConsumptionPhotoSource.ConsumptionPhotoSourceListener,
               ConsumptionUfiController$ConsumptionUfiControllerListener {

  /**
   * Set only when a photo is opened from the list; while it is null, position and back handling
   * ignore the gallery.
   */
  GalleryLauncher galleryLauncher;

  /**
   * Direction sets handed out through the static access methods below.
   */
  private static final Direction[] rightOnly    = {Direction.RIGHT};
  private static final Direction[] rightDown    = {Direction.RIGHT, Direction.DOWN};
  private static final Direction[] rightUp      = {Direction.RIGHT, Direction.UP};
  private static final Direction[] rightUpDown  = {Direction.RIGHT, Direction.UP, Direction.DOWN};

  /**
   * Painted on the window's decor view during opening and while a dismiss drag runs, so the screen
   * behind is covered by black.
   */
  private final ColorDrawable blackBackground = new ColorDrawable(Color.BLACK);

  /**
   * The decor view's background from before loadGallery; it is put back and cleared on dismissal.
   */
  private Drawable savedBackground;
  /**
   * Set by onGalleryShown. Until then, scroll events do not reach the photo source and the load
   * marker cannot stop.
   */
  boolean transitionComplete;
  /**
   * True from loadGallery until onGalleryShown or dismissal. While true it blocks a second
   * loadGallery, lets createSupers and onListAnimationEnd act, and makes back presses consumed
   * no-ops.
   */
  private boolean loadInProgress;
  private boolean edgeEffectsEnabled;

  ConsumptionPhotoSource photoSource;
  private PhotoViewController photoViewController;
  GraphQLStory story;
  GraphQLStoryAttachment storyAttachment;
  private Feedback feedback;
  private SnowflakeHeader header;
  private long photoId;
  PhotoFlowLogger$FullscreenGallerySource fullscreenGallerySource;

  SnowflakeFragment$SnowflakeFragmentListener fragmentListener;

  private View pendingBackgroundView;
  private BackgroundAnimator backgroundAnimator;
  DismissibleFrameLayout dismissibleLayout;
  private FrameLayout backgroundLayout;
  private FrameLayout headerLayout;
  private FrameLayout headerContainer;
  BetterListView photoList;
  private VisibilityAnimator backgroundVisibilityAnimator;
  private VisibilityAnimator listVisibilityAnimator;
  private ExpandablePhoto expandablePhoto;
  private SnowflakeUfi headerUfi;

  private SnowflakePhotoView currentPhotoView;
  private SnowflakeListAdapter listAdapter;

  /**
   * The tapped photo's index in the source, from getIndexOfPhoto; it also serves as the list
   * position of the tapped photo's row.
   */
  private int photoCount;

  private SnowflakeFragment$SnowflakeListAdapterListener listAdapterListener;
  private DrawerController drawerController;
  ConsumptionUxAdapter uxAdapter;
  GalleryMenuDelegate galleryMenuDelegate;
  UserInteractionController userInteractionController;
  ConsumptionUfiController ufiController;
  @ForUiThread
  private Executor uiExecutor;
  private ActivityManager activityManager;
  private SnowflakePhotoPreloader photoPreloader;
  private FetchImageExecutor fetchImageExecutor;
  private CachedBitmapProvider bitmapProvider;
  private ListViewEdgeController edgeController;
  private PerformanceLogger performanceLogger;
  AnalyticsLogger analyticsLogger;
  private ViewAnimatorFactory viewAnimatorFactory;
  private Provider<FetchImageExecutor> fetchImageExecutorProvider;
  private Provider<CachedBitmapProvider> bitmapProviderProvider;

  // Accessors for the listener classes of this fragment.
  static void access$900(SnowflakeFragment fragment, boolean animate, SnowflakePhotoView photoView) {
    fragment.positionPhotoView(animate, photoView);
  }

  static Direction[] access$1000() {
    return rightDown;
  }

  static Direction[] access$1100() {
    return rightUp;
  }

  static Direction[] access$1200() {
    return rightUpDown;
  }

  static Direction[] access$1300() {
    return rightOnly;
  }

  static BackgroundAnimator access$1600(SnowflakeFragment fragment) {
    return fragment.backgroundAnimator;
  }

  static SnowflakePhotoView access$2600(SnowflakeFragment fragment) {
    return fragment.getPhotoViewAt(0);
  }

  static void access$2700(SnowflakeFragment fragment) {
    fragment.onOpenComplete();
  }

  static void access$2800(SnowflakeFragment fragment) {
    fragment.animateCloseTransition();
  }

  static void access$2900(SnowflakeFragment fragment) {
    fragment.animateOpenTransition();
  }

  /**
   * Reuses a fragment already registered under the fixed tag, so repeated calls share one
   * instance; only a newly created fragment is added and committed. The photo and background are
   * set in both cases before the commit. A new fragment is not injected yet at that point, so its
   * background is parked until onCreate.
   */
  public static SnowflakeFragment attachFragment(
      FragmentManager fragmentManager, View background, ExpandablePhoto expandablePhoto,
      int containerId) {
    String tag = "snowflake:fragment:tag";
    SnowflakeFragment snowflakeFragment = (SnowflakeFragment) fragmentManager.findFragmentByTag(tag);
    boolean createFragment = snowflakeFragment == null;
    if (createFragment) {
      snowflakeFragment = new SnowflakeFragment();
    }
    snowflakeFragment.setPhotoAndBackground(background, expandablePhoto);
    if (createFragment) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(containerId, snowflakeFragment, tag);
      transaction.commit();
    }
    return snowflakeFragment;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run first so viewAnimatorFactory exists; a background parked by
    // setPhotoAndBackground is then turned into its animator and released.
    getInjector().injectComponent(this);
    FbInjector.bindHasContextInstance(SnowflakeFragment.class, this);
    listAdapterListener = new SnowflakeFragment$SnowflakeListAdapterListener(this, (byte) 0);
    if (pendingBackgroundView != null) {
      backgroundAnimator = new BackgroundAnimator(pendingBackgroundView, viewAnimatorFactory);
      pendingBackgroundView = null;
    }
  }

  @Inject
  public final void injectDependencies(
      DrawerController drawerController,
      ConsumptionUxAdapter uxAdapter,
      GalleryMenuDelegate galleryMenuDelegate,
      UserInteractionController userInteractionController,
      ConsumptionUfiController ufiController,
      Executor uiExecutor,
      ActivityManager activityManager,
      AnalyticsLogger analyticsLogger,
      ViewAnimatorFactory viewAnimatorFactory,
      PerformanceLogger performanceLogger,
      TriState enabled,
      Provider<FetchImageExecutor> fetchImageExecutorProvider,
      Provider<CachedBitmapProvider> bitmapProviderProvider) {
    this.drawerController = drawerController;
    this.uxAdapter = uxAdapter;
    this.galleryMenuDelegate = galleryMenuDelegate;
    this.userInteractionController = userInteractionController;
    this.ufiController = ufiController;
    this.uiExecutor = uiExecutor;
    this.activityManager = activityManager;
    this.analyticsLogger = analyticsLogger;
    this.viewAnimatorFactory = viewAnimatorFactory;
    this.performanceLogger = performanceLogger;
    // Only TriState.YES enables edge effects; NO and UNSET both leave them off.
    this.edgeEffectsEnabled = enabled == TriState.YES;
    this.fetchImageExecutorProvider = fetchImageExecutorProvider;
    this.bitmapProviderProvider = bitmapProviderProvider;
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without attaching, because the fragment manager adds the returned view to the
    // container.
    dismissibleLayout =
        (DismissibleFrameLayout) inflater.inflate(R.layout.snowflake_fragment, container, false);
    dismissibleLayout.setOnDismissListener(new SnowflakeFragment$2(this));
    dismissibleLayout.setOnResetListener(new SnowflakeFragment$3(this));
    // The animation listener is attached only when the nineoldandroids proxy is not needed,
    // matching the check in animateOpenTransition.
    if (!AnimatorProxy.NEEDS_PROXY) {
      dismissibleLayout.setAnimationListener(new SnowflakeFragment$4(this));
    }
    backgroundLayout = (FrameLayout) dismissibleLayout.findViewById(R.id.snowflake_background);

    // The header has no parent and becomes the list's header view, so it scrolls with the photos
    // and takes list position 0; getCurrentPosition subtracts 1 for it.
    headerLayout = (FrameLayout) inflater.inflate(R.layout.snowflake_list_header, null);
    headerContainer = (FrameLayout) headerLayout.findViewById(R.id.header_container);
    headerUfi = (SnowflakeUfi) headerLayout.findViewById(R.id.header_ufi);
    headerUfi.showDivider();
    // The header UFI acts on the story, so tagging and the menu are switched off.
    headerUfi.setTagButtonEnabled(false);
    headerUfi.setMenuButtonEnabled(false);
    headerUfi.setListener(new SnowflakeFragment$5(this));
    photoList = (BetterListView) dismissibleLayout.findViewById(R.id.snowflake_list);
    photoList.addHeaderView(headerLayout);
    photoList.addOnScrollListener(new SnowflakeFragment$6(this));
    // The edge controller and its listener exist only when edge effects were enabled at injection.
    if (edgeEffectsEnabled) {
      edgeController = new ListViewEdgeController(photoList);
      edgeController.setListener(edgeListener);
    }

    // Both fades take 100 ms. The background fade ending starts the list fade through
    // createSupers, and the list fade ending calls onListAnimationEnd.
    backgroundVisibilityAnimator =
        new VisibilityAnimator(backgroundLayout, 100L, viewAnimatorFactory);
    backgroundVisibilityAnimator.setListener(new SnowflakeFragment$7(this));
    listVisibilityAnimator = new VisibilityAnimator(photoList, 100L, viewAnimatorFactory);
    listVisibilityAnimator.setListener(new SnowflakeFragment$8(this));

    // Everything starts hidden; loadGallery makes the layout visible and the animators fade the
    // parts in.
    hideAll();
    return dismissibleLayout;
  }

  /**
   * Before injection, viewAnimatorFactory is null, so the view is parked for onCreate. Afterwards
   * the animator is built at once, and a null background clears any earlier animator.
   */
  private void setPhotoAndBackground(View background, ExpandablePhoto expandablePhoto) {
    if (viewAnimatorFactory == null) {
      pendingBackgroundView = background;
    } else {
      if (background != null) {
        backgroundAnimator = new BackgroundAnimator(background, viewAnimatorFactory);
      } else {
        backgroundAnimator = null;
      }
    }
    this.expandablePhoto = expandablePhoto;
  }

  public final void setFragmentListener(final SnowflakeFragment$SnowflakeFragmentListener fragmentListener) {
    this.fragmentListener = fragmentListener;
  }

  public final void loadGallery(
      final ConsumptionPhotoSource photoSource,
      final PhotoViewController photoViewController,
      final GraphQLStoryAttachment storyAttachment,
      SnowflakeHeader header,
      final long photoId,
      PhotoFlowLogger$FullscreenGallerySource fullscreenGallerySource) {
    // The call is ignored while a load is running or the list is already open; only
    // onDismissibleFrameDismissed clears both flags.
    if (!loadInProgress && !transitionComplete) {
      // This marker is stopped in checkLoadComplete once the tapped photo's row image has loaded,
      // and cancelled on dismissal.
      performanceLogger.startMarker("LoadSnowFlakePhotoGalleryWithPhoto");
      loadInProgress = true;
      // The current background is saved for restoring later, and black is painted for the opening
      // animation.
      savedBackground = getDecorView().getBackground();
      CustomViewUtils.setBackground(getDecorView(), blackBackground);
      this.photoSource = photoSource;
      this.photoViewController = photoViewController;
      this.story = storyAttachment.getStory();
      this.storyAttachment = storyAttachment;
      // This is null when the story has no feedback; the header UFI then receives null, and on
      // dismissal the host gets a null id.
      this.feedback = (story.getFeedback() != null ? (new Feedback(story.getFeedback())) : null);
      this.header = header;
      this.photoId = photoId;
      this.fullscreenGallerySource = fullscreenGallerySource;
      // The interceptor is added only when drawers exist, matching the same check on removal.
      if (drawerController != null && drawerController.hasDrawers()) {
        drawerController.addInterceptor(drawerInterceptor);
      }
      // Dragging stays off until the opening completes, whether through onOpenComplete or
      // onGalleryShown.
      dismissibleLayout.setDraggingEnabled(false);
      if (this.header != null) {
        // The header is laid out full width with wrap-content height (-1 is MATCH_PARENT, -2 is
        // WRAP_CONTENT).
        headerContainer.addView(this.header, new FrameLayout.LayoutParams(-1, -2));
        this.header.bind(story, this.storyAttachment);
        headerUfi.showDivider();
      } else {
        headerUfi.hideDivider();
      }
      updateFeedbackUi();
      dismissibleLayout.setVisibility(View.VISIBLE);
      List<Long> photoIds = null;
      // If the tapped photo is at index 3, photoIds becomes [tapped, id0, id1, id2]. At index 0
      // the list stays null, and listNotEmpty is false.
      photoCount = this.photoSource.getIndexOfPhoto(photoId);
      if (photoCount != 0) {
        photoIds = Lists.newArrayList(photoId);
        for (int i = 0; i < photoCount; i++) {
          photoIds.add(this.photoSource.getPhotoIdAt(i));
        }
      }
      this.listAdapter =
          new SnowflakeListAdapter(getContext(), photoSource, photoIds, fullscreenGallerySource);
      this.listAdapter.setListener(listAdapterListener);
      photoList.setAdapter(listAdapter);
      // A fresh executor and bitmap provider are taken for each load; dismissal drops both.
      this.fetchImageExecutor = fetchImageExecutorProvider.get();
      this.bitmapProvider = bitmapProviderProvider.get();
      final boolean listNotEmpty = photoIds != null;
      // Positioning waits for the list's next layout, because rows have no views or sizes before
      // then.
      GlobalOnLayoutHelper.runOnNextLayout(photoList, new SnowflakeFragment$9(this, listNotEmpty));
    }
  }

  /**
   * Does nothing unless the layer is visible. It passes false where handleBackPress passes true.
   */
  public final void dismiss() {
    if (isShowing()) {
      dismissibleLayout.dismiss(Direction.RIGHT, false);
    }
  }

  public final boolean isShowing() {
    return dismissibleLayout != null && dismissibleLayout.getVisibility() == View.VISIBLE;
  }

  /**
   * While the gallery is open, its index is returned. Otherwise the result is the first visible
   * row minus the header, clamped at 0: a first visible position of 4 gives 3, and 0 (the header)
   * gives 0.
   */
  public final int getCurrentPosition() {
    if (galleryLauncher != null && galleryLauncher.isGalleryActive()) {
      return galleryLauncher.getCurrentIndex();
    }
    return Math.max(photoList.getFirstVisiblePosition() - 1, 0);
  }

  /**
   * Returns whether the back press was consumed, with checks in this order. A running load
   * swallows it. An added or expanded gallery receives it (false). A visible flyout keeps it
   * consumed without closing. An existing but hidden flyout is dismissed. Otherwise the layer
   * dismisses. When the layer is hidden, the press is never consumed.
   */
  public final boolean handleBackPress() {
    if (isShowing()) {
      if (loadInProgress) {
        return true;
      }
      if (galleryLauncher != null && (galleryLauncher.isFragmentAdded() ||
          galleryLauncher.isExpanded())) {
        return false;
      } else if (ufiController.isFlyoutVisible()) {
        return true;
      } else if (ufiController.hasFlyout()) {
        ufiController.dismissFlyout();
        return true;
      }
      dismissibleLayout.dismiss(Direction.RIGHT, true);
      return true;
    }
    return false;
  }

  public final void refreshForPhoto(final long photoId) {
    // -1 dismisses the whole layer; any other id only redraws the list.
    if (photoId != -1L) {
      listAdapter.notifyDataSetChanged();
    } else {
      dismissibleLayout.dismiss(Direction.RIGHT, false);
    }
  }

  public final void resetPhotoView(long photoId) {
    // The row is found by the photo's source index used as a list position; with no row there,
    // nothing happens.
    SnowflakePhotoView photoView = getPhotoViewAt(photoSource.getIndexOfPhoto(photoId));
    if (photoView != null) {
      photoView.resetImage();
      photoView.reloadImage();
      photoView.refreshLayout();
    }
  }

  /**
   * The photo's feedback is routed through onFeedbackUpdated, which refreshes the header for
   * STORY-type feedback and the matching row otherwise.
   */
  public final void showPhotoFeedback(final long photoId) {
    ConsumptionPhoto photo = (ConsumptionPhoto) photoSource.getPhoto(photoId);
    if (photo != null) {
      Feedback photoFeedback = new Feedback(photo);
      onFeedbackUpdated(photoFeedback);
    }
  }

  public final void onPhotoAdded(final long photoId) { }
  public final void onPhotoRemoved(final long photoId) { }

  @Override
  public final void onFeedbackUpdated(final Feedback feedback) {
    // Story feedback replaces the header's copy. Any other feedback refreshes only the matching
    // row, and only if that row exists.
    if (feedback.getObjectType() == Feedback.ObjectType.STORY) {
      this.feedback = feedback;
      updateFeedbackUi();
    } else {
      SnowflakePhotoView photoView = getPhotoViewAt(photoSource.getIndexOfPhoto(feedback.getObjectId()));
      if (photoView != null) {
        photoView.updateFeedback();
      }
    }
  }

  private void updateFeedbackUi() {
    headerUfi.setFeedback(feedback);
    // Share is enabled only when the story has shareable content.
    headerUfi.setShareButtonEnabled(story.getShareable() != null);
  }

  /**
   * Animates the cached bitmap from the photo's rect in the calling view to the row's image rect.
   * If there is no row for the tapped photo, or the proxy is needed, it goes straight to
   * onOpenComplete.
   */
  private void animateOpenTransition() {
    currentPhotoView = getPhotoViewAt(photoCount);
    if (currentPhotoView != null && !AnimatorProxy.NEEDS_PROXY) {
      Photo photo = photoSource.getPhoto(photoId);
      Bitmap bitmap = bitmapProvider.getCachedBitmap(photo);
      RectF startValues = new RectF(photoViewController.getPhotoRect(-1, photoId));
      RectF endValues = currentPhotoView.getImageRect();
      expandablePhoto.setupAnimation(null, bitmap, startValues, endValues);
      // With a focus point, the start frame is cropped around that point, scaled by the start rect
      // and bitmap sizes. Without one, the start is centre-cropped. The end is always
      // centre-cropped.
      if (photo.hasPoint()) {
        Matrix matrix = PhotoFocusUtil.createFocusMatrix(
            (int) startValues.width(),
            (int) startValues.height(),
            bitmap.getWidth(),
            bitmap.getHeight(),
            photo.getPoint().x,
            photo.getPoint().y);
        expandablePhoto.setStartingTransformMatrix(matrix);
      } else {
        expandablePhoto.setStartingTransformMatrix(ExpandablePhoto$ScaleType.CENTER_CROP);
      }
      expandablePhoto.setEndingTransformMatrix(ExpandablePhoto$ScaleType.CENTER_CROP);
      expandablePhoto.setListener(new SnowflakeFragment$10(this));
      expandablePhoto.startAnimation(true);
    } else {
      onOpenComplete();
    }
  }

  /**
   * The path with no expanding photo: background and list appear instantly, then the gallery
   * finishes showing.
   */
  private void onOpenComplete() {
    backgroundVisibilityAnimator.show(false);
    listVisibilityAnimator.show(false);
    dismissibleLayout.setDraggingEnabled(true);
    onGalleryShown();
  }

  /**
   * Shows the photo again in the calling view, hides the row's image and fades the background in.
   */
  private void animateCloseTransition() {
    photoViewController.showPhoto(-1, photoId);
    currentPhotoView.hideImage();
    backgroundVisibilityAnimator.animateShow();
  }

  /**
   * Only while loading does the list fade in after the background.
   */
  final void createSupers() {
    if (loadInProgress) {
      listVisibilityAnimator.animateShow();
    }
  }

  /**
   * Hides the expanding copy and the caller's photo and reveals the row's own image, so exactly
   * one copy is visible before finishing.
   */
  final void onListAnimationEnd() {
    if (loadInProgress) {
      expandablePhoto.hide();
      photoViewController.hidePhoto(-1, photoId);
      currentPhotoView.showImage();
      onGalleryShown();
    }
  }

  /**
   * Registers for photo and feedback updates, starts loading, builds the preloader, removes the
   * black background and flips the two flags.
   */
  private void onGalleryShown() {
    photoSource.addListener(this);
    ufiController.setListener(this);
    photoSource.startLoading();
    dismissibleLayout.setDraggingEnabled(true);
    photoPreloader = new SnowflakePhotoPreloader(
        photoList,
        userInteractionController,
        photoSource,
        fetchImageExecutor,
        uiExecutor,
        activityManager);
    CustomViewUtils.setBackground(getDecorView(), null);
    transitionComplete = true;
    loadInProgress = false;
    // The photo may have loaded before the transition ended, so the marker is checked here as
    // well.
    checkLoadComplete();
  }

  final void hideBackground() {
    CustomViewUtils.setBackground(getDecorView(), null);
  }

  final void showBackground() {
    CustomViewUtils.setBackground(getDecorView(), blackBackground);
  }

  /**
   * Undoes what loadGallery and onGalleryShown set up: releases the preloader, closes the gallery
   * and any flyout, drops listeners and the adapter, reports the feedback id to the host and
   * restores the saved background.
   */
  final void onDismissibleFrameDismissed() {
    BLog.log("SnowflakeFragment", "onDismissibleFrameDismissed");
    performanceLogger.cancelMarker("LoadSnowFlakePhotoGalleryWithPhoto");
    if (photoPreloader != null) {
      photoPreloader.release();
      photoPreloader = null;
    }
    if (backgroundAnimator != null) {
      backgroundAnimator.reset();
    }
    BLog.log("SnowflakeFragment", "Explicitly set background animator value to 1");
    if (galleryLauncher != null) {
      galleryLauncher.closeGallery(false);
    }
    if (ufiController.hasFlyout()) {
      ufiController.dismissFlyout();
    }
    photoSource.removeListener(this);
    ufiController.clearListener();
    hideAll();
    dismissibleLayout.reset();
    photoList.setAdapter(null);
    fetchImageExecutor = null;
    bitmapProvider = null;
    currentPhotoView = null;
    headerContainer.removeAllViews();
    if (drawerController != null && drawerController.hasDrawers()) {
      drawerController.removeInterceptor(drawerInterceptor);
    }
    if (fragmentListener != null) {
      fragmentListener.onFeedbackShared(feedback != null ? feedback.getFeedbackId() : null);
    }
    CustomViewUtils.setBackground(getDecorView(), savedBackground);
    savedBackground = null;
    // Clearing both flags lets the next loadGallery through.
    transitionComplete = loadInProgress = false;
  }

  private void hideAll() {
    dismissibleLayout.setVisibility(View.GONE);
    backgroundVisibilityAnimator.hide(false);
    listVisibilityAnimator.hide(false);
  }

  /**
   * Positions count the header as 0; callers treat null as no row at that position.
   */
  private SnowflakePhotoView getPhotoViewAt(final int position) {
    return (SnowflakePhotoView) photoList.getViewAtPosition(position);
  }

  /**
   * Decides whether the tapped row must move before the open animation. The row is repositioned if
   * it is missing or its bottom plus the bottom margin exceeds the list height. Repositioning, or
   * animate being true after showAllPhotos, defers the animation to the next layout.
   */
  private void positionPhotoView(boolean animate, final SnowflakePhotoView photoView) {
    if (animate) {
      listAdapter.showAllPhotos();
    }
    boolean repositionView = false;
    final SnowflakePhotoView nextPhotoView = getPhotoViewAt(photoCount);
    float bottomMargin = getResources().getDimension(R.dimen.snowflake_photo_view_bottom_margin);
    // Example: a row bottom of 900 plus a margin of 40 against a list height of 920 gives 940 >
    // 920, so the row is repositioned.
    if (nextPhotoView == null || getViewBounds(nextPhotoView).bottom + bottomMargin > photoList.getHeight()) {
      repositionView = true;
    }
    if (repositionView) {
      SnowflakePhotoViewPositioner
          .positionPhotoAt(getResources(), photoList, photoView.getHeight(), photoView.getImageHeight(), photoCount);
    }
    if (!repositionView && !animate) {
      animateOpenTransition();
    } else {
      GlobalOnLayoutHelper.runOnNextLayout(photoList, new SnowflakeFragment$11(this));
    }
  }

  private Rect getViewBounds(final View view) {
    return Measuring.getViewRect(((Activity)getContext()).getWindow(), view);
  }

  /**
   * Stops the marker only if it is still active, the transition is done and the tapped row's image
   * has loaded. It is called from onGalleryShown and after each photo load.
   */
  final void checkLoadComplete() {
    if (performanceLogger.isMarkerActive("LoadSnowFlakePhotoGalleryWithPhoto") &&
        transitionComplete &&
        currentPhotoView != null &&
        currentPhotoView.getSnowphoto() != null &&
        currentPhotoView.getSnowphoto().isLoaded()) {
      performanceLogger.stopMarker("LoadSnowFlakePhotoGalleryWithPhoto");
    }
  }

  /**
   * Requires the fragment's context to be an Activity; the cast throws otherwise.
   */
  private View getDecorView() {
    return ((Activity)getContext()).getWindow().getDecorView();
  }

  /**
   * Added in loadGallery and removed on dismissal, in both cases only when drawers exist.
   */
  private DrawerInterceptor drawerInterceptor = new SnowflakeFragment$1(this);

  /**
   * Passed to the edge controller only when edge effects are enabled.
   */
  private ListViewEdgeController.ListViewEdgeListener edgeListener = new SnowflakeFragment$12(this);
}
