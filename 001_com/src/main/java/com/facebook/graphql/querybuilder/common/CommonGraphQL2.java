/*
 * Each static getter returns a new GraphQlFragmentString that pairs the fragment's name with its
 * full text. A query uses one by writing @Name, and GraphQlQueryString appends each used body once
 * after the query. No body here names another fragment with @, so none pulls in more fragments.
 * DefaultProfilePictureFields alone holds a parameter in angle brackets, whose value comes from
 * the query's param set.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The common fragments of the queries: images, names, text, links, page info. Each getter builds
 * a new fragment; the name after QueryFragment is the one queries give after @.
 */
public final class CommonGraphQL2 {
  private CommonGraphQL2() {
  }

  public static final GraphQlFragmentString getDefaultIconFields() {
    return new GraphQlFragmentString("DefaultIconFields",
        "QueryFragment DefaultIconFields : Icon {name}");
  }

  public static final GraphQlFragmentString getDefaultImageFields() {
    return new GraphQlFragmentString("DefaultImageFields",
        "QueryFragment DefaultImageFields : Image {uri,width,height}");
  }

  public static final GraphQlFragmentString getDefaultLinkFields() {
    // __type__{name} gives the entity's GraphQL type, which entity models read under the JSON key
    // __type__; url.site(mobile) asks for the mobile site's URL.
    return new GraphQlFragmentString("DefaultLinkFields",
        "QueryFragment DefaultLinkFields : Entity {__type__{name},url.site(mobile)}");
  }

  public static final GraphQlFragmentString getDefaultNameFields() {
    // The part fields are written out inline rather than as @DefaultNamePartFields, so a query
    // using this fragment need not also hold that one.
    return new GraphQlFragmentString("DefaultNameFields",
        "QueryFragment DefaultNameFields : Name {text,parts{part,offset,length}}");
  }

  public static final GraphQlFragmentString getDefaultNamePartFields() {
    return new GraphQlFragmentString("DefaultNamePartFields",
        "QueryFragment DefaultNamePartFields : NamePart {part,offset,length}");
  }

  public static final GraphQlFragmentString getDefaultPageInfoFields() {
    return new GraphQlFragmentString("DefaultPageInfoFields",
        "QueryFragment DefaultPageInfoFields : PageInfo {start_cursor,end_cursor,has_previous_page,has_next_page}");
  }

  public static final GraphQlFragmentString getDefaultProfilePictureFields() {
    // The one parameter fills both arguments of size, so a single value sets both.
    return new GraphQlFragmentString("DefaultProfilePictureFields",
        "QueryFragment DefaultProfilePictureFields : Profile {profile_picture.size(<profile_image_size>,<profile_image_size>){uri,width,height}}");
  }

  public static final GraphQlFragmentString getDefaultTextWithEntitiesFields() {
    return new GraphQlFragmentString("DefaultTextWithEntitiesFields",
        "QueryFragment DefaultTextWithEntitiesFields : TextWithEntities {text}");
  }

  public static final GraphQlFragmentString getDefaultTextWithEntitiesLongFields() {
    // Adds ranges to the short form, each with offset, length and an entity;
    // DefaultTextWithEntitiesLongFieldsModel in CommonGraphQL2Models has this shape.
    return new GraphQlFragmentString("DefaultTextWithEntitiesLongFields",
        "QueryFragment DefaultTextWithEntitiesLongFields : TextWithEntities {text,ranges{offset,length,entity{__type__{name},id,name,url.site(mobile)}}}");
  }

  public static final GraphQlFragmentString getDefaultUrlFields() {
    return new GraphQlFragmentString("DefaultUrlFields",
        "QueryFragment DefaultUrlFields : Entity {url.site(mobile)}");
  }

  public static final GraphQlFragmentString getEventFields() {
    return new GraphQlFragmentString("EventFields",
        "QueryFragment EventFields : Event {id,name,url.site(mobile)}");
  }
}
