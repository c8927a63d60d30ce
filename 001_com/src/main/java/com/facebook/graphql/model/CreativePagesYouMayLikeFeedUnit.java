package com.facebook.graphql.model;

/**
 * Pages you may like shown with each page's ad creative (its title, text and image): a pages you
 * may like unit to the feed and its menu.
 */
public class CreativePagesYouMayLikeFeedUnit extends PagesYouMayLikeFeedUnit {
}
