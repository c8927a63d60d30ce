package com.facebook.graphql.enums;

/**
 * The GraphQL types of the models in the build.
 */
public enum GraphQLObjectType$ObjectType {
  AndroidAppConfig,
  Application,
  AttachmentProperty,
  Comment,
  DigitalGoodsFeedUnit,
  DiscoveryCard,
  DiscoveryCardItem,
  DiscoveryDomain,
  ExternalUrl,
  Feedback,
  Hashtag,
  LifeEventUnit,
  LikedProfilesConnection,
  MobileZeroUpsellFeedUnit,
  PYMLWithLargeImageFeedUnit,
  Page,
  PageInfo,
  PageVisitsConnection,
  PagesYouMayLikeFeedUnit,
  PeopleYouMayKnowFeedUnit,
  Photo,
  Place,
  PremiumVideosFeedUnit,
  Story,
  SurveyFeedUnit,
  Unknown,
  User,
  Video,
  ViewerVisitsConnection,
}
