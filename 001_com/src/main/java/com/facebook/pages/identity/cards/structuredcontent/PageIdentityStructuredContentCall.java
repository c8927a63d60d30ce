package com.facebook.pages.identity.cards.structuredcontent;

/** The "call" kind of a page's structured content. */
public class PageIdentityStructuredContentCall implements PageIdentityStructuredContentTypeSpecification {
}
