/*
 * Builds the GraphQL query text for two privacy option fetches: the viewer's composer options and
 * the options of one story chosen by id. Each query refers to fragments with @Name, and each
 * fragment method pairs a fragment name with its text, which may itself refer to further
 * fragments. The query methods pass, next to the query text, an array that lists every fragment
 * reachable from that text through these references.
 */
package com.facebook.privacy.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;

public final class FetchComposerPrivacyOptions {

  public static final TypedGraphQlQueryString<FetchComposerPrivacyOptionsModels.ViewerPrivacyOptionsModel>
      composerPrivacyOptionsQuery() {
    // The array covers the chain ViewerPrivacyOptions, ComposerPrivacyOptionsFields,
    // PrivacyOptionFieldsForComposer, which in turn uses PrivacyOptionIconFields and
    // PrivacyAudienceMember, five fragments in all.
    return new TypedGraphQlQueryString<FetchComposerPrivacyOptionsModels.ViewerPrivacyOptionsModel>(FetchComposerPrivacyOptionsModels.viewerPrivacyOptionsModelType(), "ComposerPrivacyOptionsQuery", "Query ComposerPrivacyOptionsQuery {viewer(){@ViewerPrivacyOptions}}", "78716b9fe63a37173c44a7ae098d1e92", "10152282865686729", new GraphQlFragmentString[]{composerPrivacyOptionsFields(), privacyAudienceMemberFields(), privacyOptionFieldsForComposer(), privacyOptionIconFields(), viewerPrivacyOptionsFields()});
  }

  public final static TypedGraphQlQueryString<FetchComposerPrivacyOptionsModels.StoryPrivacyOptionsModel>
      storyPrivacyOptionsQuery() {
    // The <story_id> placeholder in the node call matches the story_id key set by
    // FetchStoryPrivacyOptionsMethod, and the fragment chain here is StoryPrivacyOptions,
    // StoryPrivacyOptionsFields, PrivacyOptionFields, PrivacyOptionIconFields.
    return new TypedGraphQlQueryString<FetchComposerPrivacyOptionsModels.StoryPrivacyOptionsModel>(FetchComposerPrivacyOptionsModels.storyPrivacyOptionsModelType(), "StoryPrivacyOptionsQuery", "Query StoryPrivacyOptionsQuery {node(<story_id>){__type__{name},@StoryPrivacyOptions}}", "83bc85b56fb7b562db18aa64ffb983c3", "10152200746526729", new GraphQlFragmentString[]{privacyOptionFields(), privacyOptionIconFields(), storyPrivacyOptions(), storyPrivacyOptionsFields()});
  }

  public final static GraphQlFragmentString privacyOptionIconFields() {
    return new GraphQlFragmentString("PrivacyOptionIconFields", "QueryFragment PrivacyOptionIconFields : Image {name}");
  }
  /**
   * The fragment is named PrivacyAudienceMember, not after this method, and @ references use that
   * fragment name.
   */
  public final static GraphQlFragmentString privacyAudienceMemberFields() {
    return new GraphQlFragmentString("PrivacyAudienceMember", "QueryFragment PrivacyAudienceMember : PrivacyAudienceMember {__type__{name},id,name}");
  }
  private static GraphQlFragmentString privacyOptionFields() {
    return new GraphQlFragmentString("PrivacyOptionFields", "QueryFragment PrivacyOptionFields : PrivacyOption {label,icon_image{@PrivacyOptionIconFields},legacy_graph_api_privacy_json}");
  }
  /**
   * Adds included and excluded members and tag expansion fields to the PrivacyOptionFields
   * selection; only the composer query's array lists it.
   */
  public final static GraphQlFragmentString privacyOptionFieldsForComposer() {
    return new GraphQlFragmentString("PrivacyOptionFieldsForComposer", "QueryFragment PrivacyOptionFieldsForComposer : PrivacyOption {label,icon_image{@PrivacyOptionIconFields},legacy_graph_api_privacy_json,included_members{__type__{name},@PrivacyAudienceMember},excluded_members{__type__{name},@PrivacyAudienceMember},current_tag_expansion,tag_expansion_options}");
  }
  public final static GraphQlFragmentString composerPrivacyOptionsFields() {
    return new GraphQlFragmentString("ComposerPrivacyOptionsFields", "QueryFragment ComposerPrivacyOptionsFields : PrivacyOptionsComposerEdge {is_primary,is_currently_selected,option_type,node{@PrivacyOptionFieldsForComposer}}");
  }
  private static GraphQlFragmentString storyPrivacyOptionsFields() {
    return new GraphQlFragmentString("StoryPrivacyOptionsFields", "QueryFragment StoryPrivacyOptionsFields : PrivacyOptionsContentEdge {is_currently_selected,option_type,node{@PrivacyOptionFields}}");
  }
  private static GraphQlFragmentString viewerPrivacyOptionsFields() {
    return new GraphQlFragmentString("ViewerPrivacyOptions", "QueryFragment ViewerPrivacyOptions : Viewer {composer_privacy_options{edges{@ComposerPrivacyOptionsFields}}}");
  }
  private static GraphQlFragmentString storyPrivacyOptions() {
    return new GraphQlFragmentString("StoryPrivacyOptions", "QueryFragment StoryPrivacyOptions : Story {privacy_scope{privacy_options{edges{@StoryPrivacyOptionsFields}}}}");
  }
}
