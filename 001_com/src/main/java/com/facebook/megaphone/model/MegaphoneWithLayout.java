/*
 * Holds a megaphone and its layout, either of which may be null; both are fixed at construction
 * and read through plain getters. MegaphoneStore$1 receives one on a successful fetch.
 */
package com.facebook.megaphone.model;

import com.facebook.graphql.model.GraphQLMegaphone;

import javax.annotation.Nullable;

/** A megaphone and the layout it shows in. */
public class MegaphoneWithLayout {
  @Nullable private final GraphQLMegaphone megaphone;
  @Nullable private final String layout;

  public MegaphoneWithLayout(@Nullable GraphQLMegaphone megaphone, @Nullable String layout) {
    this.megaphone = megaphone;
    this.layout = layout;
  }

  @Nullable
  public GraphQLMegaphone getMegaphone() {
    return megaphone;
  }

  @Nullable
  public String getLayout() {
    return layout;
  }
}
