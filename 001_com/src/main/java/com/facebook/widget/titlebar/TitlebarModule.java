package com.facebook.widget.titlebar;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.binder.AnnotatedBindingBuilder;

/**
 * Title bars; FbActionBarUtil is built on request. No screen among the files has a title bar
 * controller, so it is bound to none by default (the modules that require one only name it).
 */
public class TitlebarModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    ((AnnotatedBindingBuilder) bindDefault(ITitleBarController.class)).toInstance(null);
  }
}
