package com.facebook.attachments;

/**
 * Declares that a part can show attachments: a surface's declarations are collected in a set
 * annotated with that surface's annotation.
 */
public interface AttachmentStyleSupportDeclaration {
}
