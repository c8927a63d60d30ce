package com.facebook.webview;

import com.facebook.inject.AbstractLibraryModule;

/** The web view module the page identity module requires: no built code asks the injector for anything of it. */
public class WebViewModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
