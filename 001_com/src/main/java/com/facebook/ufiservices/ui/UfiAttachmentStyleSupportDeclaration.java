package com.facebook.ufiservices.ui;

import com.facebook.attachments.AttachmentStyleSupportDeclaration;

import javax.inject.Inject;

/** The UFI's declaration in its attachment style set. */
public class UfiAttachmentStyleSupportDeclaration implements AttachmentStyleSupportDeclaration {
  @Inject
  public UfiAttachmentStyleSupportDeclaration() {}
}
