/*
 * Produces upload operation IDs as UUID strings, both through the static getUploadOperationUuid()
 * and through get(). Neither path caches a value: each call invokes SafeUUIDGenerator.generate()
 * again and returns its toString().
 */
package com.facebook.photos.upload.module;

import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class PhotosUploadModule$UploadOperationUuidProvider
  extends AbstractProvider
{
  public static String getUploadOperationUuid()
  {
    return createUuid();
  }
  
  /**
   * Returns a separate provider class built with the given injector, not an instance of this
   * class, whose only constructor is private.
   */
  public static Provider<String> createProvider(InjectorLike injector)
  {
    return new PhotosUploadModule$UploadOperationUuidProvider__java_lang_String__com_facebook_photos_upload_operation_UploadOperationUuid__INJECTED_BY_TemplateInjector(injector);
  }
  
  private PhotosUploadModule$UploadOperationUuidProvider()
  {
  }
  
  @Override
  public final Object get()
  {
    return generateUuid();
  }
  
  private static String generateUuid()
  {
    return SafeUUIDGenerator.generate().toString();
  }
  
  private static String createUuid()
  {
    return SafeUUIDGenerator.generate().toString();
  }
}
