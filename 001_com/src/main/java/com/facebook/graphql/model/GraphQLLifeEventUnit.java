/*
 * Life event model whose JSON and Parcel fields come from the generated parent. This class adds
 * four display Spannables that callers set and read. Jackson ignores them, and none of the
 * constructors here sets them, so after JSON, Parcel or builder construction all four are null
 * until their setters run.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.text.Spannable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The GraphQLLifeEventUnit model; its fields are those of {@link GeneratedGraphQLLifeEventUnit}.
 */
@JsonDeserialize(using = GraphQLLifeEventUnitDeserializer.class)
@JsonSerialize(using = GraphQLLifeEventUnitSerializer.class)
public class GraphQLLifeEventUnit extends GeneratedGraphQLLifeEventUnit {
  public GraphQLLifeEventUnit() {
  }

  protected GraphQLLifeEventUnit(Parcel parcel) {
    super(parcel);
  }

  /**
   * Package-private constructor used by GraphQLLifeEventUnit$Builder; it passes the builder to the
   * parent.
   */
  GraphQLLifeEventUnit(GraphQLLifeEventUnit$Builder builder) {
    super(builder);
  }

  /**
   * Cached display text for the title; it is outside JSON and is not set by any constructor here.
   */
  @JsonIgnore
  private Spannable titleSpannable;

  @JsonIgnore
  private Spannable subtitleSpannable;

  @JsonIgnore
  private Spannable underSubtitleSpannable;

  @JsonIgnore
  private Spannable messageSpannable;

  /**
   * Returns null unless setTitleSpannable has already been called on this instance.
   */
  public final Spannable getTitleSpannable() {
    return titleSpannable;
  }

  public final void setTitleSpannable(Spannable titleSpannable) {
    this.titleSpannable = titleSpannable;
  }

  public final Spannable getSubtitleSpannable() {
    return subtitleSpannable;
  }

  public final void setSubtitleSpannable(Spannable subtitleSpannable) {
    this.subtitleSpannable = subtitleSpannable;
  }

  public final Spannable getUnderSubtitleSpannable() {
    return underSubtitleSpannable;
  }

  public final void setUnderSubtitleSpannable(Spannable underSubtitleSpannable) {
    this.underSubtitleSpannable = underSubtitleSpannable;
  }

  public final Spannable getMessageSpannable() {
    return messageSpannable;
  }

  /**
   * Like the other three setters, this only replaces the cached value and touches no JSON field.
   */
  public final void setMessageSpannable(Spannable messageSpannable) {
    this.messageSpannable = messageSpannable;
  }
}
