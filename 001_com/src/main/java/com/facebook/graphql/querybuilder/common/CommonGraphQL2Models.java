/*
 * Plain result classes with no behavior: annotations tie them to generated deserializers and, for
 * most, serializers, so Jackson goes through those rather than its own bean rules. The nesting
 * follows the JSON, where a long text holds a list of ranges and each range holds one entity.
 * Fields are public and can be read directly. Offsets and lengths are boxed Integers, so an absent
 * value is null and not zero.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

/**
 * The results of the shared text fragments (DefaultTextWithEntitiesFields,
 * DefaultTextWithEntitiesLongFields with its ranges and their entities,
 * DefaultTextWithEntitiesImageRangeFields with its entity's image), read and written by the
 * package's generated deserializers and serializers (an entity, which has no serializer of its
 * own, is written by its annotated fields).
 */
public final class CommonGraphQL2Models {
  /**
   * A holder of nested classes only, never instantiated.
   */
  private CommonGraphQL2Models() {
  }

  @JsonDeserialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesFieldsModelDeserializer.class)
  @JsonSerialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesFieldsModelSerializer.class)
  public static class DefaultTextWithEntitiesFieldsModel {
    public String text;
  }

  @JsonDeserialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModelDeserializer.class)
  @JsonSerialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModelSerializer.class)
  public static class DefaultTextWithEntitiesLongFieldsModel {
    public String text;
    /**
     * Each range pairs an offset and a length with the entity it refers to.
     */
    public List<RangesModel> ranges;

    @JsonDeserialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModelDeserializer.class)
    @JsonSerialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModelSerializer.class)
    public static class RangesModel {
      /**
       * Boxed, so an offset the answer leaves out reads as null rather than as zero.
       */
      public Integer offset;
      public Integer length;
      public EntityModel entity;

      @JsonDeserialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModel_EntityModelDeserializer.class)
      public static class EntityModel {
        /**
         * The Java name graphqlObjectType maps to the JSON key __type__, the key the link
         * fragments ask for.
         */
        @JsonProperty("__type__") public GraphQLObjectType graphqlObjectType;
        @JsonProperty("id") public String id;
        @JsonProperty("name") public String name;
        /**
         * tag is not among the entity fields that DefaultTextWithEntitiesLongFields asks for.
         */
        @JsonProperty("tag") public String tag;
        @JsonProperty("url") public String url;
      }
    }
  }

  @JsonDeserialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModelDeserializer.class)
  @JsonSerialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModelSerializer.class)
  public static class DefaultTextWithEntitiesImageRangeFieldsModel {
    public Integer length;
    public Integer offset;
    /**
     * Unlike the entity of RangesModel, this entity carries an image, held in the shared
     * GraphQLImage model.
     */
    public EntityWithImageModel entityWithImage;

    @JsonDeserialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModel_EntityWithImageModelDeserializer.class)
    @JsonSerialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesImageRangeFieldsModel_EntityWithImageModelSerializer.class)
    public static class EntityWithImageModel {
      public GraphQLObjectType graphqlObjectType;
      public GraphQLImage image;
    }
  }

  /**
   * It has a serializer but no deserializer annotation, so Jackson reads it with its default
   * handling of the annotated public fields.
   */
  @JsonSerialize(using = CommonGraphQL2Models_DefaultPhotoFieldsModelSerializer.class)
  public static class DefaultPhotoFieldsModel {
    @JsonProperty("id") public String id;
    @JsonProperty("url") public String url;
    @JsonProperty("image") public GraphQLImage image;
    /**
     * The camelCase Java names map to snake_case keys, for example imageLow to image_low.
     */
    @JsonProperty("image_low") public GraphQLImage imageLow;
    @JsonProperty("image_medium") public GraphQLImage imageMedium;
    @JsonProperty("image_high") public GraphQLImage imageHigh;
    @JsonProperty("feedback") public GraphQLFeedback feedback;
  }
}
