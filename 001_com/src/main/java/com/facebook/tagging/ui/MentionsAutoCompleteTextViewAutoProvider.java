/*
 * Sets the TagTypeaheadDataSource bound in the injector on the given view; passing any other kind
 * of object makes the cast throw ClassCastException.
 */
package com.facebook.tagging.ui;

import com.facebook.inject.AbstractComponentProvider;
import com.facebook.tagging.data.TagTypeaheadDataSource;

/** Injects a MentionsAutoCompleteTextView. */
public final class MentionsAutoCompleteTextViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object object) {
    ((MentionsAutoCompleteTextView) object).inject(
        (TagTypeaheadDataSource) getInstance(TagTypeaheadDataSource.class));
  }
}
