package com.facebook.pages.identity.cards.structuredcontent;

/** A kind of structured content a page's structured content card can show (the module's set). */
public interface PageIdentityStructuredContentTypeSpecification {
}
