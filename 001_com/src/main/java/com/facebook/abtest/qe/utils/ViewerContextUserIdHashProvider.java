package com.facebook.abtest.qe.utils;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.util.Hex;
import com.facebook.inject.AbstractProvider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The hash the experiment store keeps the viewer's experiments under: the SHA-256 of the viewer's
 * user id; null where no one is logged in.
 */
public class ViewerContextUserIdHashProvider extends AbstractProvider<String> {
  @Override
  public String get() {
    ViewerContext viewerContext = getInstance(ViewerContext.class);
    if (viewerContext == null || viewerContext.getUserId() == null) {
      return null;
    }
    try {
      return Hex.encode(MessageDigest.getInstance("SHA-256")
          .digest(viewerContext.getUserId().getBytes(StandardCharsets.UTF_8)));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
