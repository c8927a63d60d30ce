package com.facebook.pages.identity.cards.structuredcontent;

/** The "hours price" kind of a page's structured content. */
public class PageIdentityStructuredContentHoursPrice implements PageIdentityStructuredContentTypeSpecification {
}
