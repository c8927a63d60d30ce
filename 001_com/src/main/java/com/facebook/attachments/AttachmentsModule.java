package com.facebook.attachments;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

import java.lang.annotation.Annotation;

/** Attachments: its provider builds a surface's style helper from that surface's declarations. */
public class AttachmentsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }

  /** Builds the style helper over the declaration set annotated with the given annotation. */
  public static class AttachmentStyleUtilProvider extends AbstractProvider<AttachmentStyleUtil> {
    private final Class<? extends Annotation> annotation;

    public AttachmentStyleUtilProvider(Class<? extends Annotation> annotation) {
      this.annotation = annotation;
    }

    @Override
    public AttachmentStyleUtil get() {
      return new AttachmentStyleUtil(
          getAnnotatedInstances(AttachmentStyleSupportDeclaration.class, annotation));
    }
  }
}
