/*
 * Supplies the upload-operation id string by delegating each get() to the module's static
 * getUploadOperationUuid, so the value comes from that method on every call.
 */
package com.facebook.photos.upload.module;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/** Hands out a new upload operation id on every get. */
public class PhotosUploadModule$UploadOperationUuidProvider__java_lang_String__com_facebook_photos_upload_operation_UploadOperationUuid__INJECTED_BY_TemplateInjector
    implements Provider<String> {
  private final InjectorLike injector;

  public PhotosUploadModule$UploadOperationUuidProvider__java_lang_String__com_facebook_photos_upload_operation_UploadOperationUuid__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public String get() {
    // Nothing is cached here; whether ids differ between calls depends only on
    // getUploadOperationUuid.
    return PhotosUploadModule$UploadOperationUuidProvider.getUploadOperationUuid();
  }
}
