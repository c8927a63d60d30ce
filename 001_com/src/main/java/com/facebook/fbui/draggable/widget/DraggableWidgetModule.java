package com.facebook.fbui.draggable.widget;

import com.facebook.inject.AbstractLibraryModule;

/** Draggable widgets; nothing of it is bound yet. */
public class DraggableWidgetModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
