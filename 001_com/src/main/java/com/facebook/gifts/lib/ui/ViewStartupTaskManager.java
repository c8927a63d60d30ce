package com.facebook.gifts.lib.ui;

import android.content.Context;

import com.facebook.gifts.lib.GiftsClient;
import com.facebook.gifts.lib.GiftsOrder;

/** The work the gifts screens start as they open, on the shared order. */
public class ViewStartupTaskManager {
  private final Context context;
  private final GiftsOrder giftsOrder;
  private final GiftsClient giftsClient;

  public ViewStartupTaskManager(Context context, GiftsOrder giftsOrder, GiftsClient giftsClient) {
    this.context = context;
    this.giftsOrder = giftsOrder;
    this.giftsClient = giftsClient;
  }
}
