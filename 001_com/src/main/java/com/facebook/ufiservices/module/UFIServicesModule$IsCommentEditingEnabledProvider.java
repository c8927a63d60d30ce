package com.facebook.ufiservices.module;

import com.facebook.inject.AbstractProvider;

class UFIServicesModule$IsCommentEditingEnabledProvider extends AbstractProvider {
    // Comment editing is always reported as enabled.
    private static Boolean create() {
      return true;
    }

    @Override
    public final Object get() {
      return create();
    }
  }
