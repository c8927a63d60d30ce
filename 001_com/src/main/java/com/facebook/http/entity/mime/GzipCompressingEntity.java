package com.facebook.http.entity.mime;

import org.apache.http.HttpEntity;

/**
 * A request body sent gzip-compressed (HttpClient's compressing entity).
 */
public class GzipCompressingEntity extends org.apache.http.client.entity.GzipCompressingEntity {
  public GzipCompressingEntity(HttpEntity entity) {
    super(entity);
  }
}
