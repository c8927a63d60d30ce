package com.facebook.attachments;

import java.util.Set;

/** The attachment style declarations of one surface (the set annotated for it). */
public class AttachmentStyleUtil {
  private final Set<AttachmentStyleSupportDeclaration> declarations;

  public AttachmentStyleUtil(Set<AttachmentStyleSupportDeclaration> declarations) {
    this.declarations = declarations;
  }

  public Set<AttachmentStyleSupportDeclaration> getDeclarations() {
    return declarations;
  }
}
