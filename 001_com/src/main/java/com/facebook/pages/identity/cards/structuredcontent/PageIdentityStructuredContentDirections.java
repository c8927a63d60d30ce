package com.facebook.pages.identity.cards.structuredcontent;

/** The "directions" kind of a page's structured content. */
public class PageIdentityStructuredContentDirections implements PageIdentityStructuredContentTypeSpecification {
}
