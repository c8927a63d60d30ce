/*
 * Supplies the Snowflake list's rows, each a SnowflakePhotoView bound to one ConsumptionPhoto and
 * to the adapter's listener. While a list of photo ids is held, rows follow that list and look
 * each photo up by id in the source. After showAllPhotos drops the list, rows follow the source's
 * own order and count. The listener is handed to a row each time it is bound, so a listener set
 * later reaches only rows bound after that.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.photos.base.analytics.PhotoFlowLogger$FullscreenGallerySource;
import com.facebook.photos.consumptiongallery.ConsumptionPhoto;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.photos.consumptiongallery.Feedback;

import java.util.List;

/**
 * The Snowflake gallery's rows: the photos of its source, in order. Given photo ids, it lists
 * those first (the tapped photo alone at the top while the gallery opens), until showAllPhotos.
 */
public class SnowflakeListAdapter extends BaseAdapter {
  /** Hears the taps on the rows' photos and UFI bars, and their photos loading. */
  public interface SnowflakeListAdapterListener {
    void onPhotoClicked(long photoId);

    void onLikeClicked(Feedback feedback, boolean isLiked);

    void onCommentClicked(Feedback feedback, View anchor);

    void onPhotoMenuClicked(long photoId);

    void onPhotoLoaded();
  }

  private final Context context;
  private final ConsumptionPhotoSource photoSource;
  private final PhotoFlowLogger$FullscreenGallerySource fullscreenGallerySource;
  /**
   * Null means every photo of the source. Once showAllPhotos nulls it, nothing here sets it again.
   */
  private List<Long> photoIds;
  private SnowflakeListAdapterListener listener;

  public SnowflakeListAdapter(Context context, ConsumptionPhotoSource photoSource,
      List<Long> photoIds, PhotoFlowLogger$FullscreenGallerySource fullscreenGallerySource) {
    this.context = context;
    this.photoSource = photoSource;
    this.photoIds = photoIds;
    this.fullscreenGallerySource = fullscreenGallerySource;
  }

  public void setListener(SnowflakeListAdapterListener listener) {
    this.listener = listener;
  }

  /**
   * notifyDataSetChanged makes the list ask again for the count and the rows, so the rows grow
   * from the given ids to the whole source.
   */
  public void showAllPhotos() {
    photoIds = null;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return photoIds != null ? photoIds.size() : photoSource.getCount();
  }

  @Override
  public ConsumptionPhoto getItem(int position) {
    // By id, an id missing from the source gives a null item. By position, an index at or past the
    // source's count throws.
    return (ConsumptionPhoto) (photoIds != null
        ? photoSource.getPhoto(photoIds.get(position))
        : photoSource.getPhotoAt(position));
  }

  @Override
  public long getItemId(int position) {
    return getItem(position).getPhotoId();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Reuses a recycled row when it is a SnowflakePhotoView; bind then reloads the image only if
    // the photo changed.
    SnowflakePhotoView photoView = convertView instanceof SnowflakePhotoView
        ? (SnowflakePhotoView) convertView
        : new SnowflakePhotoView(context);
    photoView.bind(getItem(position), listener);
    return photoView;
  }
}
