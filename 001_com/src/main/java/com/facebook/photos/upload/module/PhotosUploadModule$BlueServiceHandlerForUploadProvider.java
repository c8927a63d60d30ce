/*
 * Produces the upload queue's handler: get() asks the injector for PhotosUploadServiceHandler and
 * casts it to BlueServiceHandler, and PhotosUploadModule builds this provider through the byte
 * constructor and binds its result as a singleton.
 */
package com.facebook.photos.upload.module;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.inject.AbstractProvider;
import com.facebook.photos.upload.service.PhotosUploadServiceHandler;

class PhotosUploadModule$BlueServiceHandlerForUploadProvider
  extends AbstractProvider
{
  private PhotosUploadModule$BlueServiceHandlerForUploadProvider()
  {
  }
  
  /**
   * The byte argument is never read; this constructor only forwards to the private one.
   */
  PhotosUploadModule$BlueServiceHandlerForUploadProvider(byte b)
  {
    this();
  }
  
  @Override
  public final Object get()
  {
    return getUploadServiceHandler();
  }
  
  private BlueServiceHandler getUploadServiceHandler()
  {
    return (BlueServiceHandler)getInstance(PhotosUploadServiceHandler.class);
  }
}
