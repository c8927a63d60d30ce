package com.facebook.feed.ui.attachments;

/** The feed's base attachment rendering declaration. */
public class FeedBaseAttachmentRenderingDeclaration implements FeedAttachmentRenderingDeclaration {
}
