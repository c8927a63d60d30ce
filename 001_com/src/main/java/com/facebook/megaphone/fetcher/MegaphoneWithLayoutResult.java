package com.facebook.megaphone.fetcher;

import com.facebook.graphql.model.GraphQLMegaphone;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The fetched megaphone and its layout, as the server answers them. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MegaphoneWithLayoutResult {
  @JsonProperty("megaphone") public GraphQLMegaphone megaphone;
  @JsonProperty("layout") public String layout;
}
