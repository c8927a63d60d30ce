package com.facebook.photos.consumptiongallery;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.photogallery.PhotoSource;

import java.util.ArrayList;
import java.util.List;

/** The photos the consumption gallery shows: those of a story's attachments, in order. */
public class ConsumptionPhotoSource implements PhotoSource {
  /** Hears photos join or leave the source. */
  public interface ConsumptionPhotoSourceListener {
    void onPhotoAdded(long photoId);

    void onPhotoRemoved(long photoId);
  }

  private final List<ConsumptionPhoto> photos;
  private final List<ConsumptionPhotoSourceListener> listeners = new ArrayList<>();
  private int firstVisible;
  private int visibleCount;

  public ConsumptionPhotoSource(List<ConsumptionPhoto> photos) {
    this.photos = photos;
  }

  /**
   * A photo's id is its media id; one that is not a number has none (0). Its counts are those of
   * the media's feedback.
   */
  public static ConsumptionPhotoSource fromStory(GraphQLStory story) {
    List<ConsumptionPhoto> photos = new ArrayList<>();
    for (GraphQLMedia media : story.getPhotos()) {
      long id;
      try {
        id = Long.parseLong(media.id);
      } catch (NumberFormatException e) {
        id = 0;
      }
      photos.add(new ConsumptionPhoto(id, uri(media.imageLow != null ? media.imageLow : media.image),
          uri(media.imageHigh != null ? media.imageHigh : media.image)));
      if (media.feedback != null) {
        ConsumptionPhoto photo = photos.get(photos.size() - 1);
        photo.setDoesViewerLike(media.feedback.doesViewerLike);
        photo.setLikeCount(media.feedback.likers == null ? 0 : media.feedback.likers.count);
        photo.setCommentCount(media.feedback.getCommentCount());
      }
    }
    return new ConsumptionPhotoSource(photos);
  }

  private static Uri uri(GraphQLImage image) {
    return image == null ? null : image.getUri();
  }

  @Override
  public int getCount() {
    return photos.size();
  }

  @Override
  public int getIndex(long photoId) {
    for (int i = 0; i < photos.size(); i++) {
      if (photos.get(i).getPhotoId() == photoId) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public Photo getPhoto(long photoId) {
    int index = getIndex(photoId);
    return index < 0 ? null : photos.get(index);
  }

  @Override
  public Photo getPhotoAt(int index) {
    return photos.get(index);
  }

  public int getIndexOfPhoto(long photoId) {
    return getIndex(photoId);
  }

  public long getPhotoIdAt(int index) {
    return photos.get(index).getPhotoId();
  }

  public void addListener(ConsumptionPhotoSourceListener listener) {
    listeners.add(listener);
  }

  public void removeListener(ConsumptionPhotoSourceListener listener) {
    listeners.remove(listener);
  }

  /** The story gave all its photos: there is nothing more to load. */
  public void startLoading() {
  }

  /** The photos a list shows now, from the first for the count. */
  public void setVisibleRange(int first, int count) {
    firstVisible = first;
    visibleCount = count;
  }
}
