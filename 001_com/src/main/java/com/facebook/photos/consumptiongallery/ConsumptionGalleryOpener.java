package com.facebook.photos.consumptiongallery;

import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.photos.base.analytics.PhotoFlowLogger$FullscreenGallerySource;
import com.facebook.photos.photogallery.GalleryLauncher;
import com.facebook.photos.photogallery.GalleryLauncherHost;
import com.facebook.photos.photogallery.PhotoViewController;
import com.facebook.photos.photogallery.PhotoViewController$PhotoViewControllerListener;

/**
 * Opens the consumption gallery from a story's photo in the news feed: the screen's gallery
 * launcher (its host's, or one laid over the screen's content, which then takes the back key while
 * the gallery is open) expands the tapped photo and opens the gallery at it.
 */
public final class ConsumptionGalleryOpener {
  private ConsumptionGalleryOpener() {}

  public static void openFromFeed(View photoView, GraphQLStory story) {
    ConsumptionPhotoSource source = ConsumptionPhotoSource.fromStory(story);
    if (source.getCount() == 0) {
      return;
    }
    FragmentActivity activity = (FragmentActivity) photoView.getContext();
    GalleryLauncher launcher = launcherOf(activity);
    launcher.openGallery(null, new TappedPhotoController(photoView, launcher), source,
        new ConsumptionPhotoGalleryFragmentFactory(source));
    launcher.openPhoto(source.getPhotoAt(0).getPhotoId(),
        PhotoFlowLogger$FullscreenGallerySource.NEWSFEED);
  }

  private static GalleryLauncher launcherOf(FragmentActivity activity) {
    if (activity instanceof GalleryLauncherHost) {
      return ((GalleryLauncherHost) activity).getGalleryLauncher();
    }
    ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
    GalleryLauncher launcher = (GalleryLauncher) content.findViewById(R.id.gallery_launcher);
    if (launcher == null) {
      launcher = new GalleryLauncher(activity);
      launcher.setId(R.id.gallery_launcher);
      content.addView(launcher, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      launcher.attachFragmentManager(activity.getSupportFragmentManager());
      // The back key goes to the launcher while it holds the focus: an open gallery closes.
      final GalleryLauncher focused = launcher;
      launcher.setFocusableInTouchMode(true);
      launcher.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
          && (focused.isGalleryActive() || focused.isExpanded())
          && (event.getAction() != KeyEvent.ACTION_UP || focused.onBackPressed()));
    }
    launcher.requestFocus();
    return launcher;
  }

  /**
   * The one photo view the gallery opened from (every photo of the story opens from and closes to
   * it): its place on screen, hidden while the launcher animates the photo over it.
   */
  private static class TappedPhotoController implements PhotoViewController {
    private final View photoView;
    private final View launcher;
    private PhotoViewController$PhotoViewControllerListener listener;

    TappedPhotoController(View photoView, View launcher) {
      this.photoView = photoView;
      this.launcher = launcher;
    }

    @Override
    public Rect getPhotoRect(int index, long photoId) {
      if (!photoView.isAttachedToWindow() || photoView.getWidth() == 0) {
        return null;
      }
      int[] photo = new int[2];
      int[] frame = new int[2];
      photoView.getLocationInWindow(photo);
      launcher.getLocationInWindow(frame);
      int left = photo[0] - frame[0];
      int top = photo[1] - frame[1];
      return new Rect(left, top, left + photoView.getWidth(), top + photoView.getHeight());
    }

    /** The launcher no longer draws the photo over its view: the view shows it again. */
    @Override
    public void hidePhoto(int index, long photoId) {
      photoView.setVisibility(View.VISIBLE);
    }

    /** The launcher draws the photo (expanding or collapsing) over its view, which steps aside. */
    @Override
    public void showPhoto(int index, long photoId) {
      photoView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void returnToPosition(int index, long photoId) {
      if (listener != null) {
        listener.onReturnedToPosition(index, photoId);
      }
    }

    @Override
    public void setListener(PhotoViewController$PhotoViewControllerListener listener) {
      this.listener = listener;
    }
  }
}
