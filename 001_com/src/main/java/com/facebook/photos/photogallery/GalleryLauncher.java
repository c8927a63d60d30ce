/*
 * Runs a full-screen photo gallery above an activity's content. openGallery stores the source
 * view, the PhotoViewController, the PhotoSource and the fragment factory, so it must come before
 * openPhoto. openPhoto either animates an ExpandablePhoto from the photo's on-screen rect to the
 * launcher's bounds or adds the gallery fragment at once through openFragment, which also needs
 * attachFragmentManager to have run. Closing runs the other way: closeGallery either asks the
 * controller to return to a position or removes the fragment at once, and animateToSource shrinks
 * the photo back into its rect before resetToPhoto finishes. While the gallery is open the
 * window's decor background is replaced, and the original is kept in savedDecorBackground so it
 * can be put back.
 */
package com.facebook.photos.photogallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.inject.FbInjector;
import com.facebook.photos.base.analytics.PhotoFlowLogger$FullscreenGallerySource;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.util.CachedBitmapProvider;
import com.facebook.photos.photogallery.events.PhotoGalleryEventBus;
import com.facebook.photos.photogallery.events.PhotoGalleryEvents;
import com.facebook.photos.photogallery.ui.ExpandablePhoto;
import com.facebook.photos.photogallery.ui.ExpandablePhoto$AnimationAdapter;
import com.facebook.photos.photogallery.ui.ExpandablePhoto$ScaleType;
import com.facebook.photos.photogallery.util.PhotoPerfUtil;
import com.facebook.photos.photogallery.util.PhotosKeyboard;
import com.facebook.photos.photogallery.util.VisibilityAnimator;
import com.facebook.ui.animations.BackgroundAnimator;
import com.facebook.ui.animations.ViewAnimatorFactory;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.CustomViewUtils;
import com.facebook.widget.images.PhotoFocusUtil;

public class GalleryLauncher extends CustomFrameLayout
{
  /**
   * Passed into the factory config in openFragment; each openGallery call sets it again.
   */
  private boolean overlayEnabled = false;
  /**
   * Offset given with FIT_CENTER for both the expand and collapse animations; it stays 0 until
   * setPhotoOffset is called.
   */
  private float photoOffset;
  private PhotoFlowLogger$FullscreenGallerySource fullscreenSource;
  /**
   * Set only by the openPhoto overload that takes a tag and cleared by closeGallery, so a tag can
   * carry over to a later untagged openPhoto if the gallery was never closed.
   */
  private String sourceTag;
  private View sourceView;
  /**
   * Captured in openPhoto before the decor background is replaced. It is restored and nulled by
   * removeFragment, resetToPhoto or a rejected commit.
   */
  private Drawable savedDecorBackground;
  /**
   * Becomes true only after a successful commit in openFragment. closeGallery clears it even while
   * an animated close still holds the fragment, so isGalleryActive turns false at once.
   */
  private boolean fragmentAdded;
  private final FbErrorReporter errorReporter;
  private final PhotoGalleryEventBus eventBus;
  private final PhotoPerfUtil perfUtil;
  private long openedPhotoId;
  /**
   * Taken from the fragment's current photo in closeGallery; animateToSource and resetToPhoto look
   * the photo up again by this id.
   */
  private long closingPhotoId;
  private PhotoViewController photoViewController;
  private PhotoSource photoSource;
  private LaunchableGalleryFragmentFactory fragmentFactory;
  /**
   * Null when openGallery got no source view; every use checks for null first.
   */
  private BackgroundAnimator backgroundAnimator;
  private LaunchableGalleryFragment galleryFragment;
  private FragmentManager fragmentManager;
  private VisibilityAnimator overlayAnimator;
  /**
   * Fixed drawable placed on the decor view during the expand and collapse animations.
   */
  private final ColorDrawable transparentBackground = new ColorDrawable(-16777216);
  private GalleryLauncher$LaunchEventListener launchEventListener;
  private final ViewAnimatorFactory viewAnimatorFactory;
  private ExpandablePhoto expandablePhoto;
  private View overlayView;

  // Static accessors for the launcher's listener classes.
  static void access$900(GalleryLauncher launcher)
  {
    launcher.animateToSource();
  }

  static ExpandablePhoto access$1000(GalleryLauncher launcher)
  {
    return launcher.expandablePhoto;
  }

  static BackgroundAnimator access$1100(GalleryLauncher launcher)
  {
    return launcher.backgroundAnimator;
  }

  static VisibilityAnimator access$1200(GalleryLauncher launcher)
  {
    return launcher.overlayAnimator;
  }

  static GalleryLauncher$LaunchEventListener access$1300(GalleryLauncher launcher)
  {
    return launcher.launchEventListener;
  }

  static LaunchableGalleryFragment access$1400(GalleryLauncher launcher)
  {
    return launcher.galleryFragment;
  }

  public GalleryLauncher(Context paramContext)
  {
    this(paramContext, null);
  }

  /**
   * setContentView must run before the getView lookups, which need the inflated layout. The
   * overlay starts hidden and is only shown by an expansion.
   */
  public GalleryLauncher(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    setContentView(R.layout.gallery_launcher);
    FbInjector localFbInjector = getInjector();
    this.viewAnimatorFactory = localFbInjector.getInstance(ViewAnimatorFactory.class);
    this.eventBus = ((PhotoGalleryEventBus)PhotoGalleryEventBus.getInstance(localFbInjector));
    this.overlayView = getView(R.id.gallery_launcher_overlay);
    this.overlayAnimator = new VisibilityAnimator(this.overlayView, 125L, this.viewAnimatorFactory);
    this.overlayAnimator.setVisible(false);
    this.expandablePhoto = ((ExpandablePhoto)getView(R.id.expandable_photo));
    this.expandablePhoto.setListener(new GalleryLauncher$1(this));
    this.errorReporter = localFbInjector.getInstance(FbErrorReporter.class);
    this.perfUtil = ((PhotoPerfUtil)PhotoPerfUtil.getInstance(localFbInjector));
  }

  /**
   * Needs the view's context to be an Activity; the cast throws ClassCastException otherwise.
   */
  private View getDecorView()
  {
    return ((Activity)getContext()).getWindow().getDecorView();
  }

  private void logModuleEvent()
  {
    getInjector().getInstance(AnalyticsLogger.class).log(AnalyticsTag.MODULE_PHOTO_GALLERY);
  }

  /**
   * Needs galleryFragment to be non-null and a fragment manager to be attached.
   * commitAllowingStateLoss lets the removal go through even after the activity has saved its
   * state, and the listener is told only after the field is cleared.
   */
  private void removeFragment()
  {
    CustomViewUtils.setBackground(getDecorView(), this.savedDecorBackground);
    this.savedDecorBackground = null;
    this.galleryFragment.pause();
    FragmentTransaction localFragmentTransaction = this.fragmentManager.beginTransaction();
    localFragmentTransaction.remove(this.galleryFragment);
    localFragmentTransaction.commitAllowingStateLoss();
    this.galleryFragment = null;
    if (this.launchEventListener != null)
      this.launchEventListener.onFragmentRemoved();
  }

  /**
   * Removes any fragment already registered under the tag used by openFragment, so a later add
   * does not leave two fragments with the same tag. Plain commit() throws if the manager has
   * already saved its state.
   */
  public final void attachFragmentManager(FragmentManager paramFragmentManager)
  {
    this.fragmentManager = paramFragmentManager;
    LaunchableGalleryFragment localLaunchableGalleryFragment = (LaunchableGalleryFragment)this.fragmentManager.findFragmentByTag("launchable_gallery_fragment");
    if (localLaunchableGalleryFragment != null)
    {
      FragmentTransaction localFragmentTransaction = this.fragmentManager.beginTransaction();
      localFragmentTransaction.remove(localLaunchableGalleryFragment);
      localFragmentTransaction.commit();
    }
  }

  /**
   * Animated with a current photo: records the photo's id and asks the controller to return to its
   * position, and the fragment stays attached until animateToSource removes it. Otherwise the
   * fragment is removed at once. If the gallery is active but not showing, the method returns
   * early without clearing the tags or posting the close event.
   */
  public final void closeGallery(boolean paramBoolean)
  {
    if (isGalleryActive())
    {
      if ((this.galleryFragment == null) || (!this.galleryFragment.isShowing()))
        return;
      Photo localPhoto1 = this.galleryFragment.getCurrentPhoto();
      if ((paramBoolean) && (localPhoto1 != null))
      {
        this.closingPhotoId = localPhoto1.getPhotoId();
        int i = this.photoSource.getIndex(this.closingPhotoId);
        Photo localPhoto2 = this.photoSource.getPhoto(this.closingPhotoId);
        this.photoViewController.returnToPosition(i, localPhoto2.getPhotoId());
      }
      else
      {
        removeFragment();
      }
      this.fragmentAdded = false;
    }
    this.sourceTag = null;
    this.fullscreenSource = null;
    this.eventBus.post(new PhotoGalleryEvents.PhotoGalleryCloseEvent());
  }

  public final void closeGalleryAnimated()
  {
    closeGallery(true);
  }

  /**
   * Returns -1 when no active gallery exists.
   */
  public int getCurrentIndex()
  {
    if (isGalleryActive())
      return this.galleryFragment.getCurrentIndex();
    return -1;
  }

  public Photo getCurrentPhoto()
  {
    if (isGalleryActive())
      return this.galleryFragment.getCurrentPhoto();
    return null;
  }

  public final void goToNextPhoto()
  {
    if (isGalleryActive())
      this.galleryFragment.goToNextPhoto();
  }

  public final void goToPreviousPhoto()
  {
    if (isGalleryActive())
      this.galleryFragment.goToPreviousPhoto();
  }

  /**
   * Returns true when the press was consumed. If the fragment handles it, the event is logged. If
   * not and the flag is true, false is returned so the caller decides what to do. If not and the
   * flag is false, the gallery closes with the fragment's preferred animation. With no active
   * gallery, the press is still consumed while the photo is expanded or a fragment is marked as
   * added.
   */
  public final boolean handleBackPress(boolean paramBoolean)
  {
    boolean bool = true;
    if (isGalleryActive())
    {
      if (this.galleryFragment.handleBackPress())
      {
        logModuleEvent();
      }
      else if (paramBoolean)
      {
        bool = false;
      }
      else
      {
        closeGallery(this.galleryFragment.shouldAnimateClose());
        logModuleEvent();
      }
    }
    else if ((!isExpanded()) && (!isFragmentAdded()))
    {
      bool = false;
    }
    return bool;
  }

  public final boolean isExpanded()
  {
    return this.expandablePhoto.isExpanded();
  }

  public final boolean isFragmentAdded()
  {
    return this.fragmentAdded;
  }

  /**
   * All three checks are needed: during an animated close the fragment still exists but
   * fragmentAdded is already false.
   */
  public final boolean isGalleryActive()
  {
    return (isFragmentAdded()) && (this.galleryFragment != null) && (this.galleryFragment.isReady());
  }

  public final boolean onBackPressed()
  {
    return handleBackPress(false);
  }

  /**
   * Opens with the overlay disabled.
   */
  public final void openGallery(View paramView, PhotoViewController paramPhotoViewController, PhotoSource paramPhotoSource, LaunchableGalleryFragmentFactory paramLaunchableGalleryFragmentFactory)
  {
    openGallery(paramView, paramPhotoViewController, paramPhotoSource, paramLaunchableGalleryFragmentFactory, false);
  }

  /**
   * Only stores state and starts perf timing; nothing is shown until openPhoto. The controller's
   * listener is replaced on each call.
   */
  public final void openGallery(View paramView, PhotoViewController paramPhotoViewController, PhotoSource paramPhotoSource, LaunchableGalleryFragmentFactory paramLaunchableGalleryFragmentFactory, boolean paramBoolean)
  {
    this.perfUtil.start();
    this.sourceView = paramView;
    this.photoViewController = paramPhotoViewController;
    this.photoSource = paramPhotoSource;
    this.fragmentFactory = paramLaunchableGalleryFragmentFactory;
    this.overlayEnabled = paramBoolean;
    if (this.sourceView != null)
      this.backgroundAnimator = new BackgroundAnimator(this.sourceView, this.viewAnimatorFactory);
    else
      this.backgroundAnimator = null;
    this.photoViewController.setListener(new GalleryLauncher$2(this));
  }

  /**
   * Clears the decor background, builds the config from the opened photo's index, and adds the
   * fragment under the same tag that attachFragmentManager removes.
   */
  final void openFragment()
  {
    CustomViewUtils.setBackground(getDecorView(), null);
    int i = this.photoSource.getIndex(this.openedPhotoId);
    LaunchableGalleryFactoryConfig localLaunchableGalleryFactoryConfig = new LaunchableGalleryFactoryConfig(i, this.sourceTag, this.fullscreenSource, this.overlayEnabled);
    this.galleryFragment = this.fragmentFactory.create(localLaunchableGalleryFactoryConfig);
    this.galleryFragment.setListener(new GalleryLauncher$3(this));
    FragmentTransaction localFragmentTransaction = this.fragmentManager.beginTransaction();
    localFragmentTransaction.add(R.id.photo_gallery_container, this.galleryFragment, "launchable_gallery_fragment");
    try
    {
      localFragmentTransaction.commit();
    }
    catch (IllegalStateException localIllegalStateException)
    {
      // Leave the gallery closed if the commit is rejected.
      CustomViewUtils.setBackground(getDecorView(), this.savedDecorBackground);
      this.savedDecorBackground = null;
      this.galleryFragment = null;
      this.fragmentAdded = false;
      this.errorReporter.report("launchable_gallery_fragment", "Gallery fragment commit was rejected.");
      return;
    }
    // Reached only after a successful commit. If the commit is rejected, galleryFragment is cleared
    // and fragmentAdded is false, so isGalleryActive remains false.
    Photo localPhoto = this.photoSource.getPhoto(this.openedPhotoId);
    // A missing photo only skips hiding it in the source view; fragmentAdded is still set.
    if (localPhoto != null)
      this.photoViewController.hidePhoto(i, localPhoto.getPhotoId());
    this.fragmentAdded = true;
  }

  /**
   * Always tries the animated path and keeps whatever sourceTag is already set.
   */
  public final void openPhoto(long paramLong, PhotoFlowLogger$FullscreenGallerySource paramFullscreenGallerySource)
  {
    openPhoto(paramLong, true, paramFullscreenGallerySource);
  }

  /**
   * The tag stays set until closeGallery clears it.
   */
  public final void openPhoto(long paramLong, String paramString, PhotoFlowLogger$FullscreenGallerySource paramFullscreenGallerySource)
  {
    this.sourceTag = paramString;
    openPhoto(paramLong, true, paramFullscreenGallerySource);
  }

  /**
   * With false, or when the controller reports no on-screen rect, the fragment opens at once with
   * no expansion. Otherwise only the expansion starts here and the fragment is not added. The open
   * event is posted unless an immediate fragment commit is rejected.
   */
  public final void openPhoto(long paramLong, boolean paramBoolean, PhotoFlowLogger$FullscreenGallerySource paramFullscreenGallerySource)
  {
    this.openedPhotoId = paramLong;
    this.fullscreenSource = paramFullscreenGallerySource;
    View localView = getDecorView();
    // Saved before any change so every restore path can put the original back.
    this.savedDecorBackground = localView.getBackground();
    if (paramBoolean)
    {
      CustomViewUtils.setBackground(localView, this.transparentBackground);
      int i = this.photoSource.getIndex(this.openedPhotoId);
      Photo localPhoto = this.photoSource.getPhoto(this.openedPhotoId);
      // The photo is shown in the source view before its rect is measured.
      this.photoViewController.showPhoto(i, localPhoto.getPhotoId());
      Bitmap localBitmap = ((CachedBitmapProvider)CachedBitmapProvider.getInstance(getInjector())).getCachedBitmap(localPhoto);
      Rect localRect = this.photoViewController.getPhotoRect(i, localPhoto.getPhotoId());
      if (localRect != null)
      {
        RectF localRectF1 = new RectF(localRect);
        // The expansion ends at the launcher's full bounds.
        RectF localRectF2 = new RectF(0.0F, 0.0F, getWidth(), getHeight());
        this.expandablePhoto.setUp(localPhoto, localBitmap, localRectF1, localRectF2);
        // With a focus point, the starting matrix crops the bitmap within the rect's size around
        // that point; without one it starts as CENTER_CROP.
        if (localPhoto.hasPoint())
        {
          Matrix localMatrix = PhotoFocusUtil.createFocusMatrix(localRect.width(), localRect.height(), localBitmap.getWidth(), localBitmap.getHeight(), localPhoto.getPoint().x, localPhoto.getPoint().y);
          this.expandablePhoto.setStartingTransformMatrix(localMatrix);
        }
        else
        {
          this.expandablePhoto.setStartingTransformMatrix(ExpandablePhoto$ScaleType.CENTER_CROP);
        }
        this.expandablePhoto.setEndingScaleType(ExpandablePhoto$ScaleType.FIT_CENTER, this.photoOffset);
        this.expandablePhoto.animateExpansion(true);
        if (this.backgroundAnimator != null)
          this.backgroundAnimator.animateIn();
        this.overlayAnimator.show();
      }
      else
      {
        openFragment();
        // A rejected commit returns here so no open event is posted.
        if (!this.fragmentAdded)
          return;
      }
    }
    else
    {
      openFragment();
      if (!this.fragmentAdded)
        return;
    }
    this.eventBus.post(new PhotoGalleryEvents.PhotoGalleryOpenEvent());
  }

  /**
   * Cancels any expand or collapse in progress. It relies on galleryFragment being set whenever
   * fragmentAdded is true.
   */
  public final void pauseGallery()
  {
    this.expandablePhoto.cancelAnimation();
    if (isFragmentAdded())
      this.galleryFragment.pause();
  }

  /**
   * Unlike pauseGallery, resuming also needs the fragment to report it is ready.
   */
  public final void resumeGallery()
  {
    if ((isFragmentAdded()) && (this.galleryFragment.isReady()))
      this.galleryFragment.resume();
  }

  public void setExpandablePhotoAnimationAdapter(ExpandablePhoto$AnimationAdapter paramAnimationAdapter)
  {
    this.expandablePhoto.setAnimationAdapter(paramAnimationAdapter);
  }

  public void setLaunchEventListener(GalleryLauncher$LaunchEventListener paramLaunchEventListener)
  {
    this.launchEventListener = paramLaunchEventListener;
  }

  /**
   * Takes effect from the next expand or collapse.
   */
  public void setPhotoOffset(float paramFloat)
  {
    this.photoOffset = paramFloat;
  }

  /**
   * Mirrors openPhoto's expansion. It hides the keyboard, shows the photo in the source view,
   * removes the fragment and then animates from full bounds into the photo's rect, with the start
   * and end transforms reversed. When the controller reports no rect, nothing shrinks, but the
   * background and overlay still animate out and the decor keeps the fixed drawable until
   * resetToPhoto.
   */
  private void animateToSource()
  {
    PhotosKeyboard.hide(((Activity)getContext()).getWindow());
    int i = this.photoSource.getIndex(this.closingPhotoId);
    Photo localPhoto = this.photoSource.getPhoto(this.closingPhotoId);
    this.photoViewController.showPhoto(i, localPhoto.getPhotoId());
    // removeFragment() clears the saved background; keep it for resetToPhoto().
    Drawable localDrawable = this.savedDecorBackground;
    removeFragment();
    this.savedDecorBackground = localDrawable;
    CustomViewUtils.setBackground(getDecorView(), this.transparentBackground);
    Rect localRect = this.photoViewController.getPhotoRect(i, localPhoto.getPhotoId());
    if (localRect != null)
    {
      Bitmap localBitmap = ((CachedBitmapProvider)CachedBitmapProvider.getInstance(getInjector())).getCachedBitmap(localPhoto);
      RectF localRectF1 = new RectF(0.0F, 0.0F, getWidth(), getHeight());
      RectF localRectF2 = new RectF(localRect);
      this.expandablePhoto.setUp(localPhoto, localBitmap, localRectF1, localRectF2);
      this.expandablePhoto.setStartingScaleType(ExpandablePhoto$ScaleType.FIT_CENTER, this.photoOffset);
      if (localPhoto.hasPoint())
      {
        Matrix localMatrix = PhotoFocusUtil.createFocusMatrix(localRect.width(), localRect.height(), localBitmap.getWidth(), localBitmap.getHeight(), localPhoto.getPoint().x, localPhoto.getPoint().y);
        this.expandablePhoto.setEndingTransformMatrix(localMatrix);
      }
      else
      {
        this.expandablePhoto.setEndingTransformMatrix(ExpandablePhoto$ScaleType.CENTER_CROP);
      }
      this.expandablePhoto.animateExpansion(false);
    }
    if (this.backgroundAnimator != null)
      this.backgroundAnimator.animateOut();
    this.overlayAnimator.hide();
  }

  /**
   * Ends a close. A missing photo is reported and the method returns after the background is
   * already restored, so the ExpandablePhoto is not reset and the listener is not told.
   */
  final void resetToPhoto()
  {
    CustomViewUtils.setBackground(getDecorView(), this.savedDecorBackground);
    this.savedDecorBackground = null;
    int i = this.photoSource.getIndex(this.closingPhotoId);
    Photo localPhoto = this.photoSource.getPhoto(this.closingPhotoId);
    if (localPhoto == null)
    {
      this.errorReporter.report("launchable_gallery_fragment", "Photo Object cannot be null.");
      return;
    }
    this.photoViewController.hidePhoto(i, localPhoto.getPhotoId());
    this.expandablePhoto.reset();
    if (this.launchEventListener != null)
      this.launchEventListener.onPhotoRestored();
  }
}
