/*
 * Turns a thumbnail-set message into an unmodifiable list of Thumbnail images, built once in the
 * constructor.
 */
package com.google.android.apps.youtube.datalib.innertube.model;

import android.net.Uri;

import com.google.messages.ItemList5;
import com.google.messages.NamedItem2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The images of an item's thumbnail set (each an address with its width and height). */
public final class NavigationEndpoint {
  private final List<Thumbnail> images;

  public NavigationEndpoint(ItemList5 proto) {
    List<Thumbnail> list = new ArrayList<Thumbnail>();
    // A null message gives an empty set, so hasImages returns false instead of the constructor
    // failing.
    if (proto != null) {
      for (Object item : proto.getItems()) {
        NamedItem2 image = (NamedItem2) item;
        // Each item's name is parsed as the image address, its count is taken as the width and its
        // offset as the height.
        list.add(new Thumbnail(Uri.parse(image.getName()), image.getCount(), image.getOffset()));
      }
    }
    images = Collections.unmodifiableList(list);
  }

  public boolean hasImages() {
    return !images.isEmpty();
  }

  public List<Thumbnail> getImages() {
    return images;
  }
}
