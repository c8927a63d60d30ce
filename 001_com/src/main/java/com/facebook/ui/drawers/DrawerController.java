package com.facebook.ui.drawers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * The screen's side drawers and the views that may keep touches and openings from them. No file
 * of this rebuild holds a drawer, so it has none.
 */
@Singleton
public class DrawerController {
  private final List<DrawerInterceptor> interceptors = new ArrayList<>();

  public boolean hasDrawers() {
    return false;
  }

  public void addInterceptor(DrawerInterceptor interceptor) {
    interceptors.add(interceptor);
  }

  public void removeInterceptor(DrawerInterceptor interceptor) {
    interceptors.remove(interceptor);
  }
}
