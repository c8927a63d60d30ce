/*
 * Reads the whole photo file into memory and sends it through a SingleMethodRunner fetched on each
 * call. UploadPhotoMethod builds the request and parses the id.
 */
package com.facebook.photos.upload.uploaders;

import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.photos.upload.operation.UploadOperation;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

import javax.inject.Provider;

/** Sends an upload's photo file to the server; returns the new photo's id. */
public class MediaUploader {
  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
  private final UploadPhotoMethod uploadPhotoMethod;

  public MediaUploader(Provider<SingleMethodRunner> singleMethodRunnerProvider,
      UploadPhotoMethod uploadPhotoMethod) {
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
    this.uploadPhotoMethod = uploadPhotoMethod;
  }

  public String upload(UploadOperation operation) throws IOException {
    // Loads the entire file at once; a missing or unreadable file throws IOException, which the
    // service handler rethrows as the operation's failure.
    byte[] photo = Files.toByteArray(new File(operation.filePath));
    return singleMethodRunnerProvider.get().runMethod(uploadPhotoMethod,
        new UploadPhotoMethod.Params(operation.targetId, operation.caption, photo));
  }
}
