package com.facebook.pages.identity.cards.structuredcontent;

/** The "menu" kind of a page's structured content. */
public class PageIdentityStructuredContentMenu implements PageIdentityStructuredContentTypeSpecification {
}
