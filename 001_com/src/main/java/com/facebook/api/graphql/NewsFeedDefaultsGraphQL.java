/*
 * Builds the text of named GraphQL query fragments for feed and notification stories, along with
 * their actors, feedback, comments, attachments, media and places. Each fragment is wrapped in a
 * GraphQlFragmentString. Fragments pull one another in by name with the @Name syntax, so a large
 * fragment such as NewsFeedDefaultsHomeStoryDepth2 expands through several layers of the smaller
 * ones. Angle-bracketed tokens such as <profile_image_size> or <max_comments> stay in the text as
 * named variables, not values. No state is shared, and each getter builds a new object on every
 * call, so the getters may be called in any order.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * Holds only static getters. In each one the first constructor argument repeats the name written
 * after QueryFragment in the text. Renaming a fragment therefore means changing both places and
 * every @ reference to it in the other fragments.
 */
public final class NewsFeedDefaultsGraphQL {
    /**
     * Asks for the actor's concrete type, id, name and a profile picture. The picture passes
     * <profile_image_size> as both width and height, so a size of 100 requests a 100 by 100
     * square.
     */
    public static final GraphQlFragmentString getDefaultActorFields() {
        return new GraphQlFragmentString("DefaultActorFields", "QueryFragment DefaultActorFields : Actor {__type__{name},id,name,profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}}");
    }

    /**
     * Has the same shape as the actor fields, but the picture is sized by its own
     * <likers_profile_image_size> variable, so liker pictures can differ in size from other
     * avatars. It also adds friendship status and a mutual-friend count, and LikersOfFeedbackField
     * uses it for each liker node.
     */
    public static final GraphQlFragmentString getDefaultLikersProfileFields() {
        return new GraphQlFragmentString("DefaultLikersProfileFields", "QueryFragment DefaultLikersProfileFields : Profile {__type__{name},id,name,friendship_status,profile_picture.size(<likers_profile_image_size>,<likers_profile_image_size>){@DefaultImageFields},mutual_friends{count}}");
    }

    /**
     * Fetches only the action of a report info object; the story fields reach it through
     * report_info.
     */
    public static final GraphQlFragmentString getDefaultReportInfoFields() {
        return new GraphQlFragmentString("DefaultReportInfoFields", "QueryFragment DefaultReportInfoFields : ReportInfo {action}");
    }

    /**
     * Save info carries four texts: title and description for saving all items, and for removing
     * all items. It also carries the items to save, each expanded through
     * DefaultStorySaveInfoItemFields.
     */
    public static final GraphQlFragmentString getDefaultStorySaveInfoFields() {
        return new GraphQlFragmentString("DefaultStorySaveInfoFields", "QueryFragment DefaultStorySaveInfoFields : StorySaveInfo {title_for_save_all{text},description_for_save_all{text},title_for_remove_all{text},description_for_remove_all{text},items_for_save_all{@DefaultStorySaveInfoItemFields}}");
    }

    /**
     * Each save item brings its object with the concrete type name, so type-specific savable
     * fields can be matched, and the id of the story it came from.
     */
    public static final GraphQlFragmentString getDefaultStorySaveInfoItemFields() {
        return new GraphQlFragmentString("DefaultStorySaveInfoItemFields", "QueryFragment DefaultStorySaveInfoItemFields : StorySaveInfoItem {object{__type__{name},@DefaultSavableObjectFields},source_story_id}");
    }

    /**
     * Uses the same fields as DefaultActorFields but is declared on the Profile type. The story
     * fields use it for the to and with lists.
     */
    public static final GraphQlFragmentString getDefaultProfileFields() {
        return new GraphQlFragmentString("DefaultProfileFields", "QueryFragment DefaultProfileFields : Profile {__type__{name},id,name,profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}}");
    }

    /**
     * Describes one entity inside a text. Offset and length mark the span, so offset 0 and length
     * 5 covers the first five characters. The entity at that span brings its link targets: mobile
     * url, Android urls, app section and page.
     */
    public static final GraphQlFragmentString getTextWithEntitiesEntityRangeFields() {
        return new GraphQlFragmentString("TextWithEntitiesEntityRangeFields", "QueryFragment TextWithEntitiesEntityRangeFields : EntityAtRange {offset,length,entity{__type__{name},id,name,profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields},url.site(mobile),android_urls,app_section{id},page{id,url.site(mobile)}}}");
    }

    /**
     * Describes an aggregated range, which stands for several entities at one span. Count gives
     * how many there are, and sample_entities lists the entities returned for display, each with a
     * picture and mobile url.
     */
    public static final GraphQlFragmentString getTextWithEntitiesAggregatedRangeFields() {
        return new GraphQlFragmentString("TextWithEntitiesAggregatedRangeFields", "QueryFragment TextWithEntitiesAggregatedRangeFields : AggregatedEntitiesAtRange {count,length,offset,sample_entities{__type__{name},id,name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}}}");
    }

    /**
     * Matches TextWithEntitiesAggregatedRangeFields plus friendship status and mutual-friend count
     * for each sample. The story title and suffix fragments use this variant; the like sentences
     * use the plain one.
     */
    public static final GraphQlFragmentString getTextAndFriendshipDataWithEntitiesAggregatedRangeFields() {
        return new GraphQlFragmentString("TextAndFriendshipDataWithEntitiesAggregatedRangeFields", "QueryFragment TextAndFriendshipDataWithEntitiesAggregatedRangeFields : AggregatedEntitiesAtRange {count,length,offset,sample_entities{__type__{name},id,name,friendship_status,mutual_friends{count},url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}}}");
    }

    /**
     * Describes an image placed inside a text at an offset and length. The image is sized by the
     * scale factor <default_image_scale>, not by pixel width and height.
     */
    public static final GraphQlFragmentString getTextWithEntitiesImageRangeFields() {
        return new GraphQlFragmentString("TextWithEntitiesImageRangeFields", "QueryFragment TextWithEntitiesImageRangeFields : ImageAtRange {length,offset,entity_with_image{__type__{name},image.scale(<default_image_scale>){@DefaultImageFields}}}");
    }

    /**
     * Extends DefaultTextWithEntitiesLongFields with aggregated ranges in their plain form,
     * without friendship data. The three like sentences in the feedback fragments are built from
     * this.
     */
    public static final GraphQlFragmentString getDefaultTextWithEntitiesWithRangesFields() {
        return new GraphQlFragmentString("DefaultTextWithEntitiesWithRangesFields", "QueryFragment DefaultTextWithEntitiesWithRangesFields : TextWithEntities {@DefaultTextWithEntitiesLongFields,aggregated_ranges{@TextWithEntitiesAggregatedRangeFields}}");
    }

    /**
     * Contains the base feedback fields plus three like sentences: the general one, the one shown
     * when the viewer does not like, and the one shown when they do. Fetching both viewer variants
     * means the wording for either like state is already on hand.
     */
    public static final GraphQlFragmentString getSocialFeedbackWithoutCountsFields() {
        return new GraphQlFragmentString("SocialFeedbackWithoutCountsFields", "QueryFragment SocialFeedbackWithoutCountsFields : Feedback {@BaseFeedbackFields,like_sentence{@DefaultTextWithEntitiesWithRangesFields},viewer_does_not_like_sentence{@DefaultTextWithEntitiesWithRangesFields},viewer_likes_sentence{@DefaultTextWithEntitiesWithRangesFields}}");
    }

    /**
     * Adds counts to SocialFeedbackWithoutCountsFields. The comments field uses
     * .unless(<enable_comment_replies>) and top_level_comments uses .if on the same variable, so
     * one flag value asks for one of the two comment counts, not both. Likers contribute only
     * their count.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsSocialFeedback() {
        return new GraphQlFragmentString("NewsFeedDefaultsSocialFeedback", "QueryFragment NewsFeedDefaultsSocialFeedback : Feedback {@SocialFeedbackWithoutCountsFields,comments.unless(<enable_comment_replies>){count},top_level_comments.if(<enable_comment_replies>).orderby(toplevel){count},likers{count}}");
    }

    /**
     * Gives the fullest feedback, with a real page of comments on whichever connection
     * <enable_comment_replies> selects. Paging comes from <before_comments>, <after_comments> and
     * <max_comments>. It does not include SocialFeedbackWithoutCountsFields but repeats its like
     * sentences, so an edit to one is not picked up by the other. It also adds seen_by count,
     * friend interactors, and the page the viewer acts as, with picture.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsCompleteFeedback() {
        return new GraphQlFragmentString("NewsFeedDefaultsCompleteFeedback", "QueryFragment NewsFeedDefaultsCompleteFeedback : Feedback {@BaseFeedbackFields,has_viewer_commented_recently,like_sentence{@DefaultTextWithEntitiesWithRangesFields},viewer_does_not_like_sentence{@DefaultTextWithEntitiesWithRangesFields},viewer_likes_sentence{@DefaultTextWithEntitiesWithRangesFields},comments.unless(<enable_comment_replies>).before(<before_comments>).after(<after_comments>).first(<max_comments>){@CommentsConnectionFragment},top_level_comments.if(<enable_comment_replies>).orderby(toplevel).before(<before_comments>).after(<after_comments>).first(<max_comments>){@TopLevelCommentsConnectionFragment},likers{count},seen_by{count},@FeedbackInteractorsField,viewer_acts_as_page{id,profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields},name}}");
    }

    /**
     * Title text includes plain text, entity ranges, aggregated ranges with friendship data, and
     * image ranges. NewsFeedDefaultsStoryTitleFragment and its notification twin wrap it.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges", "QueryFragment NewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges : TextWithEntities {text,ranges{@TextWithEntitiesEntityRangeFields},aggregated_ranges{@TextAndFriendshipDataWithEntitiesAggregatedRangeFields},image_ranges{@TextWithEntitiesImageRangeFields}}");
    }

    /**
     * Has the same field list as the title text fragment, declared under its own name, so the
     * suffix can change without touching titles. The story fields reach it through suffix.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStorySuffixTextWithEntitiesWithRanges() {
        return new GraphQlFragmentString("NewsFeedDefaultsStorySuffixTextWithEntitiesWithRanges", "QueryFragment NewsFeedDefaultsStorySuffixTextWithEntitiesWithRanges : TextWithEntities {text,ranges{@TextWithEntitiesEntityRangeFields},aggregated_ranges{@TextAndFriendshipDataWithEntitiesAggregatedRangeFields},image_ranges{@TextWithEntitiesImageRangeFields}}");
    }

    /**
     * Pages through likers with <before_likers>, <after_likers> and <max_likers>, ordered by
     * is_viewer_friend. Each page returns the total count, the liker nodes, and page info from
     * DefaultPageInfoFields for asking the next page.
     */
    public static final GraphQlFragmentString getLikersOfFeedbackField() {
        return new GraphQlFragmentString("LikersOfFeedbackField", "QueryFragment LikersOfFeedbackField : Feedback {likers.orderby(is_viewer_friend).before(<before_likers>).after(<after_likers>).first(<max_likers>){count,nodes{__type__{name},@DefaultLikersProfileFields},page_info{@DefaultPageInfoFields}}}");
    }

    /**
     * Asks for at most four interactors, chosen by is_viewer_friend(), with only their type and
     * name. NewsFeedDefaultsCompleteFeedback includes it.
     */
    public static final GraphQlFragmentString getFeedbackInteractorsField() {
        return new GraphQlFragmentString("FeedbackInteractorsField", "QueryFragment FeedbackInteractorsField : Feedback {interactors.is_viewer_friend().first(4){nodes{__type__{name},name}}}");
    }

    /**
     * Application fields cover the Android launch config (class and package name), store url,
     * cover image, star rating, usage sentences, logo and mobile urls. The story attachment and
     * audio fragments include it in several places.
     */
    public static final GraphQlFragmentString getInnerApplicationFields() {
        return new GraphQlFragmentString("InnerApplicationFields", "QueryFragment InnerApplicationFields : Application {android_app_config{class_name,package_name},android_store_url,app_center_cover_image{@DefaultImageFields},average_star_rating,canvas_url.site(mobile),global_usage_summary_sentence{text},id,name,social_usage_summary_sentence{text},square_logo{uri},url.site(mobile)}");
    }

    /**
     * Describes a place for event attachments, with url and location but no picture or rating. In
     * that it differs from NewsFeedDefaultsPlaceFields, which asks url.site(mobile) and far more.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsEventPlaceFields() {
        return new GraphQlFragmentString("NewsFeedDefaultsEventPlaceFields", "QueryFragment NewsFeedDefaultsEventPlaceFields : Place {__type__{name},id,url,location{@DefaultLocationFields},name}");
    }

    /**
     * Asks only for the ids of linked school, employer, school class and work project, under the
     * node's type name.
     */
    public static final GraphQlFragmentString getNewsFeedStoryAttachmentTargetExperienceFields() {
        return new GraphQlFragmentString("NewsFeedStoryAttachmentTargetExperienceFields", "QueryFragment NewsFeedStoryAttachmentTargetExperienceFields : Node {__type__{name},school{id},employer{id},school_class{id},work_project{id}}");
    }

    /**
     * Rating comes back as a value and a scale, such as 4.5 on a scale of 5, plus the id and
     * mobile url.
     */
    public static final GraphQlFragmentString getStoryAttachmentAppAdLinkTarget() {
        return new GraphQlFragmentString("StoryAttachmentAppAdLinkTarget", "QueryFragment StoryAttachmentAppAdLinkTarget : AppAdLinkTarget {id,rating{scale,value},url.site(mobile)}");
    }

    /**
     * Music fields appear twice: once under music_object.device(ANDROID), and again directly on
     * the node. A target that is itself a music item and one that points at a music object both
     * end up with the same data.
     */
    public static final GraphQlFragmentString getAudioAttachmentFields() {
        return new GraphQlFragmentString("AudioAttachmentFields", "QueryFragment AudioAttachmentFields : Node {__type__{name},music_object.device(ANDROID){id,android_urls,application{@InnerApplicationFields},is_music_item,music_type,musicians{id,url,name},name,preview_urls{url}},id,android_urls,application{@InnerApplicationFields},is_music_item,music_type,musicians{id,url,name},preview_urls{url}}");
    }

    /**
     * Fetches only the map points, as latitude and longitude pairs.
     */
    public static final GraphQlFragmentString getFitnessAttachmentFields() {
        return new GraphQlFragmentString("FitnessAttachmentFields", "QueryFragment FitnessAttachmentFields : Node {__type__{name},map_points{latitude,longitude}}");
    }

    /**
     * Core attachment fields are shared by StoryAttachmentFields,
     * StoryAttachmentFieldsWithFaceboxAndTag and NewsFeedDefaultsPreviewAttachment, which each add
     * media their own way. The target block is polymorphic and reaches into primary_object_node
     * and open_graph_node. In open_graph_metadata the aliases "as prices" and "as title" rename
     * the product price and og:title selector results. Profile and cover pictures are sized by the
     * angora attachment variables. deduplication_key comes after the target.
     */
    public static final GraphQlFragmentString getStoryAttachmentFieldsWithoutMedia() {
        return new GraphQlFragmentString("StoryAttachmentFieldsWithoutMedia", "QueryFragment StoryAttachmentFieldsWithoutMedia : StoryAttachment {title,subtitle,description{@DefaultTextWithEntitiesLongFields},url.site(mobile),source{text},style_list,media_reference_token,properties{key,title,value{text},type},target{__type__{name},@InnerApplicationFields,@NewsFeedStoryAttachmentTargetExperienceFields,@StoryAttachmentAppAdLinkTarget,@SupportedCollectionsFields,@AudioAttachmentFields,feedback{@SimpleFeedFeedback},android_urls,viewer_timeline_collections_supported{@TimelineAppCollection},viewer_timeline_collections_containing{@TimelineAppCollection},primary_object_node{__type__{name},id,viewer_timeline_collections_supported{@TimelineAppCollection},viewer_timeline_collections_containing{@TimelineAppCollection},@SupportedCollectionsFields,@AudioAttachmentFields,@FitnessAttachmentFields},open_graph_node{__type__{name},id,@SupportedCollectionsFields,open_graph_metadata{currency_quantities_for.selector(product:price) as prices{amount,currency},string_for.selector(og:title) as title}},application{@InnerApplicationFields},profile_picture.size(<angora_attachment_profile_image_size>,<angora_attachment_profile_image_size>){@DefaultImageFields},cover_photo{photo{image.size(<angora_attachment_cover_image_size>).media_type(<media_type>){@DefaultImageFields}}},bylines{concise_text{text}},time_range{start,end,timezone},can_viewer_join,social_context{text},event_place{__type__{name},@NewsFeedDefaultsEventPlaceFields},event_cover_photo{photo{id,url,image.size(<angora_attachment_cover_image_size>).media_type(<media_type>){@DefaultImageFields},message{text}}},media{count}},deduplication_key}");
    }

    /**
     * Builds the attachment form used by notification stories. Media adds a preview image on top
     * of AttachmentMedia, then NewsFeedDefaultsExtraFieldsForDefaultAttachment brings
     * subattachments and action links.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsPreviewAttachment() {
        return new GraphQlFragmentString("NewsFeedDefaultsPreviewAttachment", "QueryFragment NewsFeedDefaultsPreviewAttachment : StoryAttachment {@StoryAttachmentFieldsWithoutMedia,media{__type__{name},@NewsFeedDefaultsAttachmentMediaWithPreview},@NewsFeedDefaultsExtraFieldsForDefaultAttachment}");
    }

    /**
     * Aliases let the image field appear many times with different arguments in one object. With
     * <image_low_width> 320 and <image_low_height> 240, image_low asks for 320 by 240 using
     * <size_style>. square_image_low asks for 320 by 320 with cover-fill-cropped, since it passes
     * the width twice. It also asks for video fields (playable url, duration), the disturbing
     * flag, a focus point and simple feedback.
     */
    public static final GraphQlFragmentString getAttachmentMedia() {
        return new GraphQlFragmentString("AttachmentMedia", "QueryFragment AttachmentMedia : Media {__type__{name},id,image.media_type(<media_type>){@DefaultImageFields},image.size(<image_low_width>,<image_low_height>).sizing(<size_style>).media_type(<media_type>) as image_low{@DefaultImageFields},image.size(<image_medium_width>,<image_medium_height>).sizing(<size_style>).media_type(<media_type>) as image_medium{@DefaultImageFields},image.size(<image_high_width>,<image_high_height>).sizing(<size_style>).media_type(<media_type>) as image_high{@DefaultImageFields},image.size(<image_low_width>,<image_low_width>).sizing(cover-fill-cropped).media_type(<media_type>) as square_image_low{@DefaultImageFields},image.size(<image_medium_width>,<image_medium_width>).sizing(cover-fill-cropped).media_type(<media_type>) as square_image_medium{@DefaultImageFields},image.size(<image_high_width>,<image_high_width>).sizing(cover-fill-cropped).media_type(<media_type>) as square_image_high{@DefaultImageFields},image.size(<image_large_aspect_width>,<image_large_aspect_height>).media_type(<media_type>) as image_large_aspect{@DefaultImageFields},width,height,is_playable,playable_url,is_disturbing,playable_duration,focus{@DefaultVect2Fields},feedback{@SimpleFeedFeedback}}");
    }

    /**
     * Adds face boxes and tags on top of AttachmentMedia. Both lists are capped by the same
     * <num_faceboxes_and_tags> variable, and tags are filtered with is_viewer_photo_owner().
     */
    public static final GraphQlFragmentString getAttachmentMediaWithFaceboxAndTag() {
        return new GraphQlFragmentString("AttachmentMediaWithFaceboxAndTag", "QueryFragment AttachmentMediaWithFaceboxAndTag : Media {__type__{name},@AttachmentMedia,face_boxes.first(<num_faceboxes_and_tags>){@FBPhotoFaceBoxesFragment},is_viewer_suggested_tagger,tags.is_viewer_photo_owner().first(<num_faceboxes_and_tags>){@FBPhotoTagsFragment}}");
    }

    /**
     * Each tag edge pairs the tagged node (type, id and name) with the tag itself, whose position
     * comes from FBPhotoTagFragment.
     */
    public static final GraphQlFragmentString getFBPhotoTagsFragment() {
        return new GraphQlFragmentString("FBPhotoTagsFragment", "QueryFragment FBPhotoTagsFragment : PhotoTagsConnection {edges{node{__type__{name},id,name},tag{@FBPhotoTagFragment}}}");
    }

    /**
     * Gives the tag position as x and y and whether the viewer may remove the tag.
     */
    public static final GraphQlFragmentString getFBPhotoTagFragment() {
        return new GraphQlFragmentString("FBPhotoTagFragment", "QueryFragment FBPhotoTagFragment : PhotoTag {location{x,y},can_viewer_remove_tag}");
    }

    /**
     * Lists the face boxes of a photo, each expanded through FBPhotoFaceBox.
     */
    public static final GraphQlFragmentString getFBPhotoFaceBoxesFragment() {
        return new GraphQlFragmentString("FBPhotoFaceBoxesFragment", "QueryFragment FBPhotoFaceBoxesFragment : PhotoFaceBoxesConnection {nodes{@FBPhotoFaceBox}}");
    }

    /**
     * Each face box has an id, a center and a size, both given as x and y pairs.
     */
    public static final GraphQlFragmentString getFBPhotoFaceBox() {
        return new GraphQlFragmentString("FBPhotoFaceBox", "QueryFragment FBPhotoFaceBox : FaceBox {id,facebox_center{x,y},facebox_size{x,y}}");
    }

    /**
     * Contains AttachmentMedia plus image_preview, which asks only for the uri of an image sized
     * by <image_preview_size>.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsAttachmentMediaWithPreview() {
        return new GraphQlFragmentString("NewsFeedDefaultsAttachmentMediaWithPreview", "QueryFragment NewsFeedDefaultsAttachmentMediaWithPreview : Media {__type__{name},@AttachmentMedia,image.size(<image_preview_size>).media_type(<media_type>) as image_preview{uri}}");
    }

    /**
     * Uses StoryAttachmentFieldsWithoutMedia with media filled by plain AttachmentMedia. Comment
     * attachments and subattachments use this form.
     */
    public static final GraphQlFragmentString getStoryAttachmentFields() {
        return new GraphQlFragmentString("StoryAttachmentFields", "QueryFragment StoryAttachmentFields : StoryAttachment {@StoryAttachmentFieldsWithoutMedia,media{__type__{name},@AttachmentMedia}}");
    }

    /**
     * Differs from StoryAttachmentFields only in media, which uses the face-box and tag variant.
     */
    public static final GraphQlFragmentString getStoryAttachmentFieldsWithFaceboxAndTag() {
        return new GraphQlFragmentString("StoryAttachmentFieldsWithFaceboxAndTag", "QueryFragment StoryAttachmentFieldsWithFaceboxAndTag : StoryAttachment {@StoryAttachmentFieldsWithoutMedia,media{__type__{name},@AttachmentMediaWithFaceboxAndTag}}");
    }

    /**
     * A comment carries its attachments and their subattachments in full attachment form, the
     * author with picture, and the body as long text. It also has edit and delete rights, edit
     * count, and a small feedback block for liking the comment itself.
     */
    public static final GraphQlFragmentString getCommentFragment() {
        return new GraphQlFragmentString("CommentFragment", "QueryFragment CommentFragment : Comment {id,attachments{@StoryAttachmentFields,subattachments{@StoryAttachmentFields}},author{__type__{name},id,name,profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}},body{@DefaultTextWithEntitiesLongFields},created_time,can_viewer_delete,can_viewer_edit,edit_history{count},feedback{id,can_viewer_like,does_viewer_like,legacy_api_post_id,likers{count}},is_marked_as_spam}");
    }

    /**
     * A comment page holds count, nodes and page info with start and end cursors and flags for
     * earlier and later pages.
     */
    public static final GraphQlFragmentString getCommentsConnectionFragment() {
        return new GraphQlFragmentString("CommentsConnectionFragment", "QueryFragment CommentsConnectionFragment : CommentsConnection {count,nodes{@CommentFragment},page_info{start_cursor,end_cursor,has_previous_page,has_next_page}}");
    }

    /**
     * Has the same body as CommentsConnectionFragment, declared on TopLevelCommentsConnection,
     * which is the connection the replies-enabled path in the complete feedback asks for.
     */
    public static final GraphQlFragmentString getTopLevelCommentsConnectionFragment() {
        return new GraphQlFragmentString("TopLevelCommentsConnectionFragment", "QueryFragment TopLevelCommentsConnectionFragment : TopLevelCommentsConnection {count,nodes{@CommentFragment},page_info{start_cursor,end_cursor,has_previous_page,has_next_page}}");
    }

    /**
     * Each negative feedback action has a title, subtitle and type.
     */
    public static final GraphQlFragmentString getNegativeFeedbackActionsConnectionFragment() {
        return new GraphQlFragmentString("NegativeFeedbackActionsConnectionFragment", "QueryFragment NegativeFeedbackActionsConnectionFragment : NegativeFeedbackActionsConnection {edges{node{title{text},subtitle{text},type}}}");
    }

    /**
     * Holds most of a story apart from id, title, feedback and attachments. That covers actors,
     * privacy scope, report and save info, and negative feedback actions for <action_location>. It
     * also covers to, via and with, sponsored data, implicit and explicit places, action links,
     * edit history and inline activities. Both the home and notification story paths include it.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryFieldsWithoutTitleFeedbackOrAttachmentFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryFieldsWithoutTitleFeedbackOrAttachmentFragment", "QueryFragment NewsFeedDefaultsStoryFieldsWithoutTitleFeedbackOrAttachmentFragment : Story {suffix{@NewsFeedDefaultsStorySuffixTextWithEntitiesWithRanges},message{@DefaultTextWithEntitiesLongFields},actors{__type__{name},@DefaultActorFields,url.site(mobile)},secondary_actions{__type__{name},title,url.site(mobile)},tracking,privacy_scope{label,type,icon{@DefaultIconFields},can_viewer_edit},report_info{@DefaultReportInfoFields},save_info{@DefaultStorySaveInfoFields},legacy_api_story_id,hideable_token,negative_feedback_actions.action_location(<action_location>){@NegativeFeedbackActionsConnectionFragment},can_viewer_append_photos,can_viewer_edit,can_viewer_delete,to{__type__{name},@DefaultProfileFields},via{__type__{name},@DefaultActorFields},with{__type__{name},@DefaultProfileFields},application{id,name,username,profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields},average_star_rating},substory_count,implicit_place{__type__{name},@NewsFeedDefaultsPlaceFields},explicit_place{__type__{name},@NewsFeedExplicitPlaceFields},sponsored_data{user{id,name,is_viewer_friend,profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}},impression_logging_url,third_party_impression_logging_urls,is_non_connected_page_post,is_demo_ad,min_sponsored_gap,viewability_duration,viewability_percentage,is_eligible_for_invalidation},action_links{__type__{name},@NewsFeedDefaultsStoryActionLinkFields},attached_action_links{__type__{name},@NewsFeedDefaultsStoryActionLinkFields},shareable{__type__{name},id},has_comprehensive_title,@DefaultEditHistoryStoryFragment,inline_activities{@DefaultInlineActivitiesFragment},display_explanation{text},underlying_admin_creator{__type__{name},name}}");
    }

    /**
     * Fetches id and cache_id. Both story-field paths include it first.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryIdFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryIdFragment", "QueryFragment NewsFeedDefaultsStoryIdFragment : Story {id,cache_id}");
    }

    /**
     * Wraps the title text fragment under the title field, as asked with no arguments.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryTitleFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryTitleFragment", "QueryFragment NewsFeedDefaultsStoryTitleFragment : Story {title{@NewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges}}");
    }

    /**
     * Asks title.location(permalink) instead of a plain title, with the same title text fields;
     * the notification path uses it.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryTitleFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryTitleFragment", "QueryFragment NewsFeedDefaultsNotifStoryTitleFragment : Story {title.location(permalink){@NewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges}}");
    }

    /**
     * The home path joins id, creation time, mobile url, title, the bulk story fields, topics and
     * a suggested place.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment", "QueryFragment NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment : Story {@NewsFeedDefaultsStoryIdFragment,creation_time,url.site(mobile),@NewsFeedDefaultsStoryTitleFragment,@NewsFeedDefaultsStoryFieldsWithoutTitleFeedbackOrAttachmentFragment,@StoryTopicsContextFragment,suggested_place{__type__{name},id,name}}");
    }

    /**
     * The notification path joins id, creation time, the permalink title and the bulk story
     * fields. Unlike the home path it asks for no mobile url, topics or suggested place.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryFieldsWithoutFeedbackOrAttachment() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryFieldsWithoutFeedbackOrAttachment", "QueryFragment NewsFeedDefaultsNotifStoryFieldsWithoutFeedbackOrAttachment : Story {@NewsFeedDefaultsStoryIdFragment,creation_time,@NewsFeedDefaultsNotifStoryTitleFragment,@NewsFeedDefaultsStoryFieldsWithoutTitleFeedbackOrAttachmentFragment}");
    }

    /**
     * Action link fields cover the liked page and its likers count, the link texts and icons, and
     * the style. The item field carries a SaveActionLink? type qualifier, so it applies only to
     * links of that type.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryActionLinkFields() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryActionLinkFields", "QueryFragment NewsFeedDefaultsStoryActionLinkFields : StoryActionLink {__type__{name},page{id,does_viewer_like,page_likers{count},category_names},SaveActionLink?item{__type__{name},@DefaultSavableObjectExtraFields},url.site(mobile),link_type,link_title,link_display,link_description,link_icon_image{@DefaultImageFields},link_video_endscreen_icon{@DefaultImageFields},link_style}");
    }

    /**
     * Adds subattachments in plain attachment form plus action links.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsExtraFieldsForDefaultAttachment() {
        return new GraphQlFragmentString("NewsFeedDefaultsExtraFieldsForDefaultAttachment", "QueryFragment NewsFeedDefaultsExtraFieldsForDefaultAttachment : StoryAttachment {subattachments{@StoryAttachmentFields},@NewsFeedDefaultsExtraFieldsActionLinks}");
    }

    /**
     * Matches the fragment above except that subattachments use the face-box and tag form.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsExtraFieldsForDefaultAttachmentWithFaceboxAndTag() {
        return new GraphQlFragmentString("NewsFeedDefaultsExtraFieldsForDefaultAttachmentWithFaceboxAndTag", "QueryFragment NewsFeedDefaultsExtraFieldsForDefaultAttachmentWithFaceboxAndTag : StoryAttachment {subattachments{@StoryAttachmentFieldsWithFaceboxAndTag},@NewsFeedDefaultsExtraFieldsActionLinks}");
    }

    /**
     * Action links get the shared link fields plus a title and a coupon block with claim state,
     * activity flags, claim count, expiry, redemption url and reminder time.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsExtraFieldsActionLinks() {
        return new GraphQlFragmentString("NewsFeedDefaultsExtraFieldsActionLinks", "QueryFragment NewsFeedDefaultsExtraFieldsActionLinks : StoryAttachment {action_links{__type__{name},@NewsFeedDefaultsStoryActionLinkFields,title,coupon{id,url.site(mobile),has_viewer_claimed,is_active,is_expired,is_stopped,claim_count,name,expiration_date,mobile_post_claim_message,redemption_url,reminder_time,coupon_claim_location}}}");
    }

    /**
     * The attachment form of the plain home story is plain attachment fields plus extras.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsAttatchments() {
        return new GraphQlFragmentString("NewsFeedDefaultsAttatchments", "QueryFragment NewsFeedDefaultsAttatchments : StoryAttachment {@StoryAttachmentFields,@NewsFeedDefaultsExtraFieldsForDefaultAttachment}");
    }

    /**
     * An explicit place is a full place plus its category names; the bulk story fields ask for it
     * under explicit_place.
     */
    public static final GraphQlFragmentString getNewsFeedExplicitPlaceFields() {
        return new GraphQlFragmentString("NewsFeedExplicitPlaceFields", "QueryFragment NewsFeedExplicitPlaceFields : Place {__type__{name},@NewsFeedDefaultsPlaceFields,category_names}");
    }

    /**
     * Has the same layout as NewsFeedDefaultsAttatchments, with the face-box and tag forms for
     * both the attachment and its subattachments.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsAttatchmentsWithFaceboxAndTag() {
        return new GraphQlFragmentString("NewsFeedDefaultsAttatchmentsWithFaceboxAndTag", "QueryFragment NewsFeedDefaultsAttatchmentsWithFaceboxAndTag : StoryAttachment {@StoryAttachmentFieldsWithFaceboxAndTag,@NewsFeedDefaultsExtraFieldsForDefaultAttachmentWithFaceboxAndTag}");
    }

    /**
     * Place fields give type, id, name, ownership, category type, location, mobile url and
     * picture. They also give the silhouette flag, overall rating, visit counts and the extra
     * savable-object fields.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsPlaceFields() {
        return new GraphQlFragmentString("NewsFeedDefaultsPlaceFields", "QueryFragment NewsFeedDefaultsPlaceFields : Place {__type__{name},id,name,is_owned,super_category_type,location{@DefaultLocationFields},url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields},profile_picture_is_silhouette,overall_star_rating{value,scale},page_visits{count},viewer_visits{count},@DefaultSavableObjectExtraFields}");
    }

    /**
     * A save collection gives its app section id, item count and the extra collection fields.
     */
    public static final GraphQlFragmentString getDefaultSaveCollectionFragment() {
        return new GraphQlFragmentString("DefaultSaveCollectionFragment", "QueryFragment DefaultSaveCollectionFragment : TimelineAppCollection {app_section{id},items{count},@TimelineAppCollectionExtraFields}");
    }

    /**
     * Holds only the edit history count of a story, included in the bulk story fields.
     */
    public static final GraphQlFragmentString getDefaultEditHistoryStoryFragment() {
        return new GraphQlFragmentString("DefaultEditHistoryStoryFragment", "QueryFragment DefaultEditHistoryStoryFragment : Story {edit_history{count}}");
    }

    /**
     * Each inline activity node gives the activity verb form, its preview template, the object
     * name, and an icon scaled by <default_image_scale> with only the uri.
     */
    public static final GraphQlFragmentString getDefaultInlineActivitiesFragment() {
        return new GraphQlFragmentString("DefaultInlineActivitiesFragment", "QueryFragment DefaultInlineActivitiesFragment : InlineActivitiesConnection {nodes{taggable_activity{present_participle,@MinutiaeTaggableActivityPreviewTemplateFields},object{__type__{name},name},taggable_activity_icon{id,image.scale(<default_image_scale>){uri}}}}");
    }

    /**
     * A topic gives type, id, name, tag and count of recent stories.
     */
    public static final GraphQlFragmentString getTopicFragment() {
        return new GraphQlFragmentString("TopicFragment", "QueryFragment TopicFragment : Topic {__type__{name},id,name,tag,recent_stories{count}}");
    }

    /**
     * Lists trending and pivotal topics, each through TopicFragment; only the home story path
     * includes it.
     */
    public static final GraphQlFragmentString getStoryTopicsContextFragment() {
        return new GraphQlFragmentString("StoryTopicsContextFragment", "QueryFragment StoryTopicsContextFragment : Story {topics_context{trending_topics{__type__{name},@TopicFragment},pivotal_topics{__type__{name},@TopicFragment}}}");
    }

    /**
     * Home story with social feedback: counts and like sentences, but no comment page.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryFieldsWithSocialFeedback() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryFieldsWithSocialFeedback", "QueryFragment NewsFeedDefaultsHomeStoryFieldsWithSocialFeedback : Story {@NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsAttatchments},feedback{@NewsFeedDefaultsSocialFeedback}}");
    }

    /**
     * Home story with complete feedback, including a page of comments and likers count.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryFieldsWithCompleteFeedback() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryFieldsWithCompleteFeedback", "QueryFragment NewsFeedDefaultsHomeStoryFieldsWithCompleteFeedback : Story {@NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsAttatchments},feedback{@NewsFeedDefaultsCompleteFeedback}}");
    }

    /**
     * Home story with only SimpleFeedFeedback; the depth and feed-unit fragments build on this.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryFields() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryFields", "QueryFragment NewsFeedDefaultsHomeStoryFields : Story {@NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsAttatchments},feedback{@SimpleFeedFeedback}}");
    }

    /**
     * Home story that pairs the face-box and tag attachments with simple feedback.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryFieldsWithFaceboxAndTag() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryFieldsWithFaceboxAndTag", "QueryFragment NewsFeedDefaultsHomeStoryFieldsWithFaceboxAndTag : Story {@NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsAttatchmentsWithFaceboxAndTag},feedback{@SimpleFeedFeedback}}");
    }

    /**
     * Depth chains keep nesting finite. Depth2 expands attached_story and substories as Depth1,
     * and Depth1 asks only their ids. A story therefore gets full fields for itself and its
     * children, and grandchildren come back as ids alone.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryDepth2() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryDepth2", "QueryFragment NewsFeedDefaultsHomeStoryDepth2 : Story {@NewsFeedDefaultsHomeStoryFields,attached_story{@NewsFeedDefaultsHomeStoryDepth1},substories{@NewsFeedDefaultsHomeStoryDepth1}}");
    }

    /**
     * This is the base of the home depth chain: full home fields, with attached story and
     * substories cut down to their ids.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryDepth1() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryDepth1", "QueryFragment NewsFeedDefaultsHomeStoryDepth1 : Story {@NewsFeedDefaultsHomeStoryFields,attached_story{id},substories{id}}");
    }

    /**
     * Base of the social feedback depth chain: full fields with social feedback, and children cut
     * down to ids.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryWithSocialFeedbackDepth1() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth1", "QueryFragment NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth1 : Story {@NewsFeedDefaultsHomeStoryFieldsWithSocialFeedback,attached_story{id},substories{id}}");
    }

    /**
     * Expands children one level with social feedback, and their children stop at ids.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryWithSocialFeedbackDepth2() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth2", "QueryFragment NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth2 : Story {@NewsFeedDefaultsHomeStoryFieldsWithSocialFeedback,attached_story{@NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth1},substories{@NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth1}}");
    }

    /**
     * Base of the complete feedback depth chain, with children cut down to ids.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth1() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth1", "QueryFragment NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth1 : Story {@NewsFeedDefaultsHomeStoryFieldsWithCompleteFeedback,attached_story{id},substories{id}}");
    }

    /**
     * Expands children one level with complete feedback, so each child gets its own page of
     * comments.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth2() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth2", "QueryFragment NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth2 : Story {@NewsFeedDefaultsHomeStoryFieldsWithCompleteFeedback,attached_story{@NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth1},substories{@NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth1}}");
    }

    /**
     * Declared on FeedUnit, so it starts with the type name; the home story fields and the
     * attached story and substory ids follow.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsFeedUnitDepth1() {
        return new GraphQlFragmentString("NewsFeedDefaultsFeedUnitDepth1", "QueryFragment NewsFeedDefaultsFeedUnitDepth1 : FeedUnit {__type__{name},@NewsFeedDefaultsHomeStoryFields,attached_story{id},substories{id}}");
    }

    /**
     * Expands children through the FeedUnit Depth1 fragment, giving two levels of full fields.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsFeedUnitDepth2() {
        return new GraphQlFragmentString("NewsFeedDefaultsFeedUnitDepth2", "QueryFragment NewsFeedDefaultsFeedUnitDepth2 : FeedUnit {__type__{name},@NewsFeedDefaultsHomeStoryFields,attached_story{@NewsFeedDefaultsFeedUnitDepth1},substories{@NewsFeedDefaultsFeedUnitDepth1}}");
    }

    /**
     * Uses face-box and tag fields only at the top level. Children still expand through the plain
     * FeedUnit Depth1, so their media has no face boxes or tags.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsFeedUnitDepthWithFaceboxAndTag2() {
        return new GraphQlFragmentString("NewsFeedDefaultsFeedUnitDepthWithFaceboxAndTag2", "QueryFragment NewsFeedDefaultsFeedUnitDepthWithFaceboxAndTag2 : FeedUnit {__type__{name},@NewsFeedDefaultsHomeStoryFieldsWithFaceboxAndTag,attached_story{@NewsFeedDefaultsFeedUnitDepth1},substories{@NewsFeedDefaultsFeedUnitDepth1}}");
    }

    /**
     * Notification story with preview attachments and simple feedback.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryFields() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryFields", "QueryFragment NewsFeedDefaultsNotifStoryFields : Story {@NewsFeedDefaultsNotifStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsPreviewAttachment},feedback{@SimpleFeedFeedback}}");
    }

    /**
     * Notification story with preview attachments and complete feedback.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback", "QueryFragment NewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback : Story {@NewsFeedDefaultsNotifStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsPreviewAttachment},feedback{@NewsFeedDefaultsCompleteFeedback}}");
    }

    /**
     * Base of the complete feedback notification chain, with children cut down to ids.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth1() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth1", "QueryFragment NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth1 : Story {@NewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback,attached_story{id},substories{id}}");
    }

    /**
     * Adds one level of children, each with complete feedback.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2", "QueryFragment NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2 : Story {@NewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback,attached_story{@NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth1},substories{@NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth1}}");
    }

    /**
     * Three full levels: with Depth3 at the root, children use Depth2, grandchildren use Depth1,
     * and the fourth level returns only ids.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth3() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth3", "QueryFragment NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth3 : Story {@NewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback,attached_story{@NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2},substories{@NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2}}");
    }

    /**
     * Base of the plain notification chain, with children cut down to ids.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryDepth1() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryDepth1", "QueryFragment NewsFeedDefaultsNotifStoryDepth1 : Story {@NewsFeedDefaultsNotifStoryFields,attached_story{id},substories{id}}");
    }

    /**
     * Gives children full notification fields and cuts grandchildren down to ids.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryDepth2() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryDepth2", "QueryFragment NewsFeedDefaultsNotifStoryDepth2 : Story {@NewsFeedDefaultsNotifStoryFields,attached_story{@NewsFeedDefaultsNotifStoryDepth1},substories{@NewsFeedDefaultsNotifStoryDepth1}}");
    }

    /**
     * Deepest plain notification fragment: three levels of full fields, then ids only.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryDepth3() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryDepth3", "QueryFragment NewsFeedDefaultsNotifStoryDepth3 : Story {@NewsFeedDefaultsNotifStoryFields,attached_story{@NewsFeedDefaultsNotifStoryDepth2},substories{@NewsFeedDefaultsNotifStoryDepth2}}");
    }

    /**
     * Lists collections of semantic type save. Each edge says whether the viewer's item is already
     * in that collection, with the collection's extra fields.
     */
    public static final GraphQlFragmentString getSupportedCollectionsFields() {
        return new GraphQlFragmentString("SupportedCollectionsFields", "QueryFragment SupportedCollectionsFields : Node {__type__{name},supported_collections.of_semantic_type(save){edges{viewer_item_is_in_collection,node{@TimelineAppCollectionExtraFields}}}}");
    }

    /**
     * Properties here bring only key and text value, fewer than the properties block in the
     * attachment core fields.
     */
    public static final GraphQlFragmentString getAttachmentPropertiesFragment() {
        return new GraphQlFragmentString("AttachmentPropertiesFragment", "QueryFragment AttachmentPropertiesFragment : StoryAttachment {properties{key,value{text}}}");
    }

    /**
     * Unlike DefaultActorFields, it asks for the picture's uri, width and height directly instead
     * of through DefaultImageFields, and adds the mobile url.
     */
    public static final GraphQlFragmentString getDefaultActorFragment() {
        return new GraphQlFragmentString("DefaultActorFragment", "QueryFragment DefaultActorFragment : Actor {__type__{name},id,name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){uri,width,height}}");
    }

    /**
     * A page gives id, name, mobile url, whether the viewer likes it, and a square picture of
     * <profile_image_size>.
     */
    public static final GraphQlFragmentString getDefaultPageFragment() {
        return new GraphQlFragmentString("DefaultPageFragment", "QueryFragment DefaultPageFragment : Page {id,name,url.site(mobile),does_viewer_like,profile_picture.size(<profile_image_size>,<profile_image_size>){uri,width,height}}");
    }

    /**
     * A place gives type, id, name, mobile url and a picture with direct uri, width and height.
     */
    public static final GraphQlFragmentString getDefaultPlaceFragment() {
        return new GraphQlFragmentString("DefaultPlaceFragment", "QueryFragment DefaultPlaceFragment : Place {__type__{name},id,name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){uri,width,height}}");
    }

    /**
     * Story actors get type, id, name, mobile url and a square picture.
     */
    public static final GraphQlFragmentString getDefaultStoryActorFragment() {
        return new GraphQlFragmentString("DefaultStoryActorFragment", "QueryFragment DefaultStoryActorFragment : Story {actors{__type__{name},id,name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){uri,width,height}}}");
    }

    /**
     * Gives only the start and end of a time range; the attachment core asks timezone as well.
     */
    public static final GraphQlFragmentString getDefaultTimeRangeFragment() {
        return new GraphQlFragmentString("DefaultTimeRangeFragment", "QueryFragment DefaultTimeRangeFragment : TimeRange {start,end}");
    }

    /**
     * An entity gives type, id, name and mobile url.
     */
    public static final GraphQlFragmentString getEntityFragment() {
        return new GraphQlFragmentString("EntityFragment", "QueryFragment EntityFragment : Entity {__type__{name},id,name,url.site(mobile)}");
    }

    /**
     * Holds the viewer's like state and rights to like and comment.
     */
    public static final GraphQlFragmentString getFeedbackViewerFragment() {
        return new GraphQlFragmentString("FeedbackViewerFragment", "QueryFragment FeedbackViewerFragment : Feedback {does_viewer_like,can_viewer_like,can_viewer_comment}");
    }

    /**
     * An image gives uri, width and height.
     */
    public static final GraphQlFragmentString getImageFragment() {
        return new GraphQlFragmentString("ImageFragment", "QueryFragment ImageFragment : Image {uri,width,height}");
    }

    /**
     * Has the same fields as DefaultActorFragment, declared on Profile.
     */
    public static final GraphQlFragmentString getLikerProfileFragment() {
        return new GraphQlFragmentString("LikerProfileFragment", "QueryFragment LikerProfileFragment : Profile {__type__{name},id,name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){uri,width,height}}");
    }

    /**
     * Each subattachment gives title, mobile url and one full-size image with id.
     */
    public static final GraphQlFragmentString getMultiShareAttachmentFragment() {
        return new GraphQlFragmentString("MultiShareAttachmentFragment", "QueryFragment MultiShareAttachmentFragment : StoryAttachment {subattachments{title,url.site(mobile),media{__type__{name},id,image{uri,width,height}}}}");
    }

    /**
     * Holds only title and mobile url.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsExtraFieldsForStoryAttachment() {
        return new GraphQlFragmentString("NewsFeedDefaultsExtraFieldsForStoryAttachment", "QueryFragment NewsFeedDefaultsExtraFieldsForStoryAttachment : StoryAttachment {title,url.site(mobile)}");
    }

    /**
     * Gives the like state and likers and comments counts. Comments here has no
     * enable_comment_replies gate.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsFeedbackFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsFeedbackFragment", "QueryFragment NewsFeedDefaultsFeedbackFragment : Feedback {id,legacy_api_post_id,does_viewer_like,likers{count},comments{count}}");
    }

    /**
     * Actors give only type, id, name and mobile url, with no picture.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryActorsFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryActorsFragment", "QueryFragment NewsFeedDefaultsHomeStoryActorsFragment : Story {actors{__type__{name},id,name,url.site(mobile)}}");
    }

    /**
     * Attachments give title, mobile url and a plain image per media.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsHomeStoryAttachmentsFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryAttachmentsFragment", "QueryFragment NewsFeedDefaultsHomeStoryAttachmentsFragment : Story {attachments{title,url.site(mobile),media{__type__{name},id,image{uri,width,height}}}}");
    }

    /**
     * Attachments give title and mobile url only.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryAttachmentsFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryAttachmentsFragment", "QueryFragment NewsFeedDefaultsNotifStoryAttachmentsFragment : Story {attachments{title,url.site(mobile)}}");
    }

    /**
     * Gives the type and id of what the story shares.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsNotifStoryShareableFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryShareableFragment", "QueryFragment NewsFeedDefaultsNotifStoryShareableFragment : Story {shareable{__type__{name},id}}");
    }

    /**
     * Gives the privacy label and type, without the icon or edit right the bulk story fields ask.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsPrivacyScopeFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsPrivacyScopeFragment", "QueryFragment NewsFeedDefaultsPrivacyScopeFragment : Story {privacy_scope{label,type}}");
    }

    /**
     * Same as NewsFeedDefaultsFeedbackFragment without legacy_api_post_id.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsSocialFeedbackFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsSocialFeedbackFragment", "QueryFragment NewsFeedDefaultsSocialFeedbackFragment : Feedback {id,does_viewer_like,likers{count},comments{count}}");
    }

    /**
     * Each action link gives type, mobile url, title, link type, and the page with its like state.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryActionLinksFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryActionLinksFragment", "QueryFragment NewsFeedDefaultsStoryActionLinksFragment : Story {action_links{__type__{name},url.site(mobile),title,link_type,page{id,does_viewer_like}}}");
    }

    /**
     * An attachment gives title, mobile url, a plain image, and a target with type, id, name and
     * url.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryAttachmentFields() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryAttachmentFields", "QueryFragment NewsFeedDefaultsStoryAttachmentFields : StoryAttachment {title,url.site(mobile),media{__type__{name},id,image{uri,width,height}},target{__type__{name},id,name,url.site(mobile)}}");
    }

    /**
     * Gives the via profile's type, id and name.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryAttributionFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryAttributionFragment", "QueryFragment NewsFeedDefaultsStoryAttributionFragment : Story {via{__type__{name},id,name}}");
    }

    /**
     * Asks for both comments count and top_level_comments count at once, with no
     * enable_comment_replies gate, plus like and comment rights.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryFeedbackFields() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryFeedbackFields", "QueryFragment NewsFeedDefaultsStoryFeedbackFields : Feedback {id,legacy_api_post_id,can_viewer_like,can_viewer_comment,does_viewer_like,likers{count},comments{count},top_level_comments{count}}");
    }

    /**
     * Gives id, cache id, creation time and plain title text.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryHeaderFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryHeaderFragment", "QueryFragment NewsFeedDefaultsStoryHeaderFragment : Story {id,cache_id,creation_time,title{text}}");
    }

    /**
     * Gives the story message as plain text, without ranges.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStoryMessageFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsStoryMessageFragment", "QueryFragment NewsFeedDefaultsStoryMessageFragment : Story {message{text}}");
    }

    /**
     * Gives plain title and suffix text, without ranges.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsStorySummaryFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsStorySummaryFragment", "QueryFragment NewsFeedDefaultsStorySummaryFragment : Story {title{text},suffix{text}}");
    }

    /**
     * Gives the substory count twice, as the story field and as the connection count, plus each
     * substory's id and cache id.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsSubStoryFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsSubStoryFragment", "QueryFragment NewsFeedDefaultsSubStoryFragment : Story {substory_count,substories{count,nodes{id,cache_id}}}");
    }

    /**
     * Gives the target profile under to, with type, id, name and mobile url.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsTimelineFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsTimelineFragment", "QueryFragment NewsFeedDefaultsTimelineFragment : Story {to{__type__{name},id,name,url.site(mobile)}}");
    }

    /**
     * Tagged profiles under with give type, id and name.
     */
    public static final GraphQlFragmentString getNewsFeedDefaultsWithTagsFragment() {
        return new GraphQlFragmentString("NewsFeedDefaultsWithTagsFragment", "QueryFragment NewsFeedDefaultsWithTagsFragment : Story {with{__type__{name},id,name}}");
    }

    /**
     * Media gives type, id and one image with uri, width and height.
     */
    public static final GraphQlFragmentString getNewsFeedMediaFragment() {
        return new GraphQlFragmentString("NewsFeedMediaFragment", "QueryFragment NewsFeedMediaFragment : Media {__type__{name},id,image{uri,width,height}}");
    }

    /**
     * Holds only the impression logging url and demo ad flag, a small part of the sponsored data
     * the bulk story fields ask.
     */
    public static final GraphQlFragmentString getSponsoredDataFragment() {
        return new GraphQlFragmentString("SponsoredDataFragment", "QueryFragment SponsoredDataFragment : SponsoredData {impression_logging_url,is_demo_ad}");
    }

    /**
     * Both implicit and explicit places give only type, id and name.
     */
    public static final GraphQlFragmentString getTaggedPlaceFragment() {
        return new GraphQlFragmentString("TaggedPlaceFragment", "QueryFragment TaggedPlaceFragment : Story {implicit_place{__type__{name},id,name},explicit_place{__type__{name},id,name}}");
    }

    /**
     * Text comes with entity ranges only, each entity giving type, id, name and mobile url.
     */
    public static final GraphQlFragmentString getTextWithEntitiesFragment() {
        return new GraphQlFragmentString("TextWithEntitiesFragment", "QueryFragment TextWithEntitiesFragment : TextWithEntities {text,ranges{offset,length,entity{__type__{name},id,name,url.site(mobile)}}}");
    }

    /**
     * Same field list as ImageFragment under another name.
     */
    public static final GraphQlFragmentString getThumbnailFragment() {
        return new GraphQlFragmentString("ThumbnailFragment", "QueryFragment ThumbnailFragment : Image {uri,width,height}");
    }

    /**
     * Holds only the tracking field of a story.
     */
    public static final GraphQlFragmentString getTrackingFragment() {
        return new GraphQlFragmentString("TrackingFragment", "QueryFragment TrackingFragment : Story {tracking}");
    }
}
