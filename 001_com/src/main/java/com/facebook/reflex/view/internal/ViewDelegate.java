package com.facebook.reflex.view.internal;

import android.util.AttributeSet;
import android.view.View;

import com.facebook.inject.FbInjector;
import com.facebook.reflex.core.ReflexComponentFactory;
import com.facebook.reflex.core.Widget;

import java.util.EnumSet;

/**
 * What a reflex view hands to the compositor: its content widget and the touches the platform
 * still handles for it.
 */
public class ViewDelegate {
  /** The touches the platform's view handles itself; the others go to the widgets. */
  public enum AndroidTouchMode { Taps, Scrolls }

  private final View view;
  private EnumSet<AndroidTouchMode> androidTouchModes = EnumSet.noneOf(AndroidTouchMode.class);
  private TilingUtil tilingUtil;
  private ContentBitmapCache contentBitmapCache;
  private InvalidateLock invalidateLock;
  private DrawQueue drawQueue;
  private ReflexComponentFactory componentFactory;
  private Widget contentWidget;

  public ViewDelegate(View view) {
    this.view = view;
    FbInjector.getInjector(view.getContext()).injectComponent(this);
  }

  public final void injectDependencies(TilingUtil tilingUtil, ContentBitmapCache contentBitmapCache,
      InvalidateLock invalidateLock, DrawQueue drawQueue, ReflexComponentFactory componentFactory) {
    this.tilingUtil = tilingUtil;
    this.contentBitmapCache = contentBitmapCache;
    this.invalidateLock = invalidateLock;
    this.drawQueue = drawQueue;
    this.componentFactory = componentFactory;
  }

  public void setAndroidTouchModes(EnumSet<AndroidTouchMode> modes) {
    androidTouchModes = EnumSet.copyOf(modes);
  }

  public boolean handlesAndroidTouch(AndroidTouchMode mode) {
    return androidTouchModes.contains(mode);
  }

  /** The view's attributes name no reflex settings beyond those its own class reads. */
  public void applyAttributes(AttributeSet attrs) {
  }

  public Widget getContentWidget() {
    if (contentWidget == null) {
      contentWidget = componentFactory.createWidget();
    }
    return contentWidget;
  }

  /** Drops the compositor's tiles of the view (without the compositor, none are kept). */
  public void clearTiling() {
  }
}
