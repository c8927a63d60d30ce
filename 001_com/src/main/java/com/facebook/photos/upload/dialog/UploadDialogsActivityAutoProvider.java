/*
 * UploadDialogsActivity.onCreate reaches this through the injector. The cast assumes the component
 * passed in is that activity, and any other type fails with ClassCastException.
 */
package com.facebook.photos.upload.dialog;

import com.facebook.inject.AbstractComponentProvider;
import com.facebook.photos.upload.manager.UploadManager;

/** Injects an UploadDialogsActivity. */
public final class UploadDialogsActivityAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object object) {
    ((UploadDialogsActivity) object).inject((UploadManager) getInstance(UploadManager.class));
  }
}
