/*
 * Requires ExecutorsModule and then calls autoBind; it declares no explicit bindings.
 */
package com.facebook.ui.typeahead;

import com.facebook.common.executors.ExecutorsModule;
import com.facebook.inject.AbstractLibraryModule;

public class TypeaheadModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    require(ExecutorsModule.class);
    autoBind();
  }
}
