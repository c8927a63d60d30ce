package com.facebook.graphql.linkutil;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLEntityAtRange;

/** Makes the app's links of GraphQL objects: one a process. */
public class GraphQLLinkExtractor {
  private static final GraphQLLinkExtractor INSTANCE = new GraphQLLinkExtractor();

  public static GraphQLLinkExtractor getInstance() {
    return INSTANCE;
  }

  /** The app's link of an object of the type and id: its page, group or profile; null without an id. */
  public String getLinkForNode(GraphQLObjectType objectType, String id) {
    if (id == null) {
      return null;
    }
    GraphQLObjectType$ObjectType type = objectType == null ? null : objectType.getType();
    if (type == GraphQLObjectType$ObjectType.Page) {
      return "fb://page/" + Uri.encode(id);
    }
    if (type == GraphQLObjectType$ObjectType.Group) {
      return "fb://group/" + Uri.encode(id);
    }
    return "fb://profile/" + Uri.encode(id);
  }

  /** The link of an entity in a text: a web link's address, a hashtag's page, else its object's. */
  public String getLinkForRange(GraphQLEntityAtRange range) {
    GraphQLEntity entity = range.entity;
    if (entity == null) {
      return null;
    }
    GraphQLObjectType$ObjectType type = entity.objectType == null ? null : entity.objectType.getType();
    if (type == GraphQLObjectType$ObjectType.ExternalUrl) {
      return entity.urlString;
    }
    if (type == GraphQLObjectType$ObjectType.Hashtag && entity.tag != null) {
      String tag = entity.tag.startsWith("#") ? entity.tag.substring(1) : entity.tag;
      return "fb://hashtag/" + Uri.encode(tag);
    }
    return getLinkForNode(entity.objectType, entity.id);
  }
}
