package com.facebook.graphsearch.results.feed;

import com.facebook.inject.AbstractProvider;

/** Builds FeedUnitStoryMatchWordsHighlighter (it takes nothing from the injector). */
public class FeedUnitStoryMatchWordsHighlighterAutoProvider extends AbstractProvider<FeedUnitStoryMatchWordsHighlighter> {
  @Override
  public FeedUnitStoryMatchWordsHighlighter get() {
    return new FeedUnitStoryMatchWordsHighlighter();
  }
}
