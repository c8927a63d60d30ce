/*
 * Turns GraphQL text-with-entities and catchall nodes into styled, clickable Android spannables,
 * and stores them on feed models such as stories and page, group, survey, life-event and
 * premium-video units. Each builder copies the raw text into a SpannableString and converts each
 * code-point entity range to UTF-16 offsets. It then sets one clickable span per range: an
 * internal, external, fbrpc-style or hashtag link, usually with a link-font span. Aggregated
 * ranges get flyout spans. The model linkifiers return early once a spannable is stored, so each
 * model is built once. For a story, the title comes from a fixed chain of fallbacks, the message
 * gets its suffix, and both are wrapped as FeedStorySpannableString before inline images load and
 * a truncated copy with a continue-reading link is made.
 */
package com.facebook.ufiservices.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.Log;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.api.feed.util.FeedUtils;
import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.unicode.RangeConverter;
import com.facebook.common.unicode.UTF16Range;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.linkutil.GraphQLLinkExtractor;
import com.facebook.graphql.model.CreativePagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.FeedStorySpannableString;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAggregatedEntitiesAtRange;
import com.facebook.graphql.model.GraphQLCatchallNode;
import com.facebook.graphql.model.GraphQLCatchallNode$Builder;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLEntityAtRange;
import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnitItem;
import com.facebook.graphql.model.GraphQLImageAtRange;
import com.facebook.graphql.model.GraphQLLifeEventUnit;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLSurveyFeedUnit;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.PYMLWithLargeImageFeedUnit;
import com.facebook.graphql.model.PagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.SuggestedPageUnitItemViewModel;
import com.facebook.graphql.model.SurveyFeedUnitViewModel;
import com.facebook.hashtag.annotation.IsHashtagEnabled;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeStack;
import com.facebook.intent.external.ExternalIntentHandler;
import com.facebook.intent.thirdparty.NativeThirdPartyUriHelper;
import com.facebook.intent.ufiservices.DefaultUriIntentGenerator;
import com.facebook.intent.ufiservices.UriIntentGenerator;
import com.facebook.linkify.ILinkifyUtil;
import com.facebook.text.CustomFontUtil;
import com.facebook.text.imagerange.TextWithImageFetcher;
import com.facebook.timeline.intent.ModelBundle;
import com.facebook.ufiservices.flyout.FlyoutAnimationHandler;
import com.facebook.ufiservices.flyout.FlyoutClickSource;
import com.facebook.ufiservices.flyout.animation.IFlyoutAnimationHandler;
import com.facebook.ufiservices.source.UFISource;
import com.facebook.ufiservices.source.UFISourceTarget;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Helper class to build clickable spannables for Feed
 */
public class LinkifyUtil implements ILinkifyUtil {
  // Truncation length for text that is mostly Latin characters
  private final int MAX_MOSTLY_LATIN_LENGTH = 350;
  // Truncation length for text that is mostly non-Latin characters
  private final int MAX_MOSTLY_NONLATIN_LENGTH = 150;

  private final Context context;
  final Lazy<CommonEventsBuilder> commonEventsBuilderProvider;
  final AnalyticsLogger analyticsLogger;
  private final Lazy<? extends IFlyoutAnimationHandler> flyoutAnimationHandlerProvider;
  final SecureContextHelper secureContextHelper;
  private final ExternalIntentHandler externalIntentHandler;
  private final CustomFontUtil customFontUtil;
  private final Lazy<UFISource> ufiSourceProvider;
  final Lazy<UriIntentGenerator> uriIntentGeneratorProvider;
  final Lazy<UriIntentMapper> uriIntentMapperProvider;
  private final Lazy<Boolean> hashtagEnabledProvider;
  private final TextWithImageFetcher textWithImageFetcher;
  final AndroidThreadUtil androidThreadUtil;
  final FbErrorReporter errorReporter;
  private final GraphQLLinkExtractor linkExtractor;
  /**
   * This is a color resource id, not a color value. The spans resolve it with getColor when they
   * draw, so it must name a color resource.
   */
  private final int linkColor;
  private final Provider<ComponentName> componentNameProvider;
  /**
   * Set only to true in the constructor. It decides whether the link-font span is added. The
   * clickable spans turn off the paint underline when they draw, whatever this flag holds.
   */
  private final boolean underlineLinks;
  private final String actorSpacer;
  /**
   * Separator string placed between the info text and the display time in buildStoryInfoSpannable.
   */
  private final String separator;
  private final String ellipses;
  /**
   * Label appended after the ellipsis when a long text is cut. Its length counts in the check that
   * decides whether cutting is worth it.
   */
  private final String continueReadingText;
  private final String editedText;
  /**
   * Template whose first slot is kept for the actor node and whose next slot gets the photo count,
   * in buildFormattedNodeSpannable.
   */
  private final String addedPhotosText;

  private LinkifyUtil(
      Context context,
      Lazy<CommonEventsBuilder> commonEventsBuilderProvider,
      AnalyticsLogger analyticsLogger,
      Lazy<? extends IFlyoutAnimationHandler> flyoutAnimationHandlerProvider,
      SecureContextHelper secureContextHelper,
      ExternalIntentHandler externalIntentHandler,
      CustomFontUtil customFontUtil,
      Lazy<UFISource> ufiSourceProvider,
      Lazy<UriIntentGenerator> uriIntentGeneratorProvider,
      Lazy<UriIntentMapper> uriIntentMapperProvider,
      @IsHashtagEnabled Lazy<Boolean> hashtagEnabledProvider,
      TextWithImageFetcher textWithImageFetcher,
      AndroidThreadUtil androidThreadUtil,
      FbErrorReporter errorReporter,
      GraphQLLinkExtractor linkExtractor,
      @FragmentChromeActivity Provider<ComponentName> componentNameProvider) {
    this.context = context;
    this.commonEventsBuilderProvider = commonEventsBuilderProvider;
    this.analyticsLogger = analyticsLogger;
    this.flyoutAnimationHandlerProvider = flyoutAnimationHandlerProvider;
    this.secureContextHelper = secureContextHelper;
    this.externalIntentHandler = externalIntentHandler;
    this.customFontUtil = customFontUtil;
    this.ufiSourceProvider = ufiSourceProvider;
    this.uriIntentGeneratorProvider = uriIntentGeneratorProvider;
    this.uriIntentMapperProvider = uriIntentMapperProvider;
    this.hashtagEnabledProvider = hashtagEnabledProvider;
    this.textWithImageFetcher = textWithImageFetcher;
    this.androidThreadUtil = androidThreadUtil;
    this.errorReporter = errorReporter;
    this.linkExtractor = linkExtractor;
    this.componentNameProvider = componentNameProvider;

    // The labels below are read from resources once, here. Every later build reuses these strings,
    // and the info line and truncation code find them again in built text with indexOf.
    linkColor = R.color.feed_story_link_text_color;
    underlineLinks = true;
    this.actorSpacer = this.context.getString(R.string.feed_target_actor_spacer);
    this.separator = this.context.getString(R.string.ufiservices_separator);
    this.ellipses = this.context.getResources().getString(R.string.ellipses);
    this.continueReadingText = this.context.getResources().getString(R.string.feed_continue_reading);
    this.editedText = this.context.getString(R.string.feed_edited);
    this.addedPhotosText = this.context.getString(R.string.feed_story_actor_added_x_new_photos);
  }

  private String buildActorToTargetText() {
    // The literal "%1$s" and "%2$s" are passed back in as arguments, with the spacer between them.
    // So the result is still a template, and formatWithNodes fills its first and second slots with
    // the actor and target names.
    return StringLocaleUtil.format(
        context.getString(R.string.ufiservices_actor_to_target),
        "%1$s",
        actorSpacer,
        "%2$s");
  }

  private MetricAffectingSpan createLinkFontSpan() {
    return customFontUtil.createFontSpan();
  }

  private Spannable buildSpannableWithEntities(
      @Nullable GraphQLTextWithEntities textWithEntities,
      int linkColorResource,
      boolean underlineLink,
      @Nullable JsonNode navOxygenLoggingNode) {
    // A null wrapper or null text gives an empty spannable. applyEntityRangeSpans then returns at
    // once for a null wrapper, so the result is simply empty.
    SpannableString staticSpannable = SpannableString.valueOf(
        (textWithEntities == null || textWithEntities.text == null) ?
            "" : textWithEntities.text);
    // A null click source means no range counts as a title. A font span is added only when
    // underlineLink is true. Aggregated ranges get no flyout spans on this path.
    applyEntityRangeSpans(textWithEntities, null, staticSpannable,
        linkColorResource, underlineLink, navOxygenLoggingNode);
    return staticSpannable;
  }

  @Override
  public final Spannable toSpannable(GraphQLTextWithEntities textWithEntities,
    @Nullable JsonNode navOxygenLoggingNode) {
    // Uses the instance link color and underline flag. Unlike toSpannableWithFlags, it passes the
    // logging node on to the spans.
    return buildSpannableWithEntities(textWithEntities, linkColor, underlineLinks, navOxygenLoggingNode);
  }

  @Override
  public final Spannable toSpannableWithFlags(GraphQLTextWithEntities textWithEntities,
      int linkColorResource, boolean underlineLink) {
    // No logging node is given, so spans built here carry a null node.
    return buildSpannableWithEntities(textWithEntities, linkColorResource, underlineLink, null);
  }

  @Override
  public final CharSequence toCharSequence(GraphQLTextWithEntities textWithEntities) {
    // The trailing space is added with TextUtils.concat so the entity spans of the built text are
    // kept.
    return concatWithSpace(toSpannable(textWithEntities, null));
  }

  private Spannable buildSpannableFromSource(
      @Nullable GraphQLTextWithEntities textWithEntities,
      final FlyoutClickSource clickSource,
      @Nullable JsonNode navOxygenLoggingNode) {
    // Returns null for a null wrapper, while buildSpannableWithEntities returns an empty
    // spannable. Callers that store the result must accept null.
    if (textWithEntities == null) {
      return null;
    }

    Spannable staticSpannable = SpannableString.valueOf(
        textWithEntities.text == null ? "" : textWithEntities.text);
    Spannable story = applyEntitySpans(textWithEntities, clickSource, staticSpannable, navOxygenLoggingNode);
    return story;
  }

  private Spannable applyEntitySpans(@Nullable GraphQLTextWithEntities textWithEntities,
      @Nullable FlyoutClickSource clickSource,
      @Nullable Spannable staticSpannable,
      @Nullable JsonNode oxygenNode) {
    if (staticSpannable == null) {
      return null;
    }
    // For a SpannableString, subSequence over the whole length returns a new object with the same
    // spans. The spans below go on that copy, and spans already on the input, such as the suffix's
    // gray color, come along.
    Spannable story = (Spannable) staticSpannable.subSequence(0, staticSpannable.length());
    applyEntitySpansDefault(textWithEntities, clickSource, story, oxygenNode);
    // Entity links go on first and aggregated flyout spans after them, both on the same copy.
    applyAggregatedRanges(textWithEntities, story, oxygenNode);
    return story;
  }

  private Spannable buildActorPairSpannable(
      GraphQLActor actor,
      GraphQLActor via,
      JsonNode navOxygenLoggingNode) {
    // Both actor and via must be non-null, since each is read for its catchall node. The template
    // puts the actor in slot 1 and the via actor in slot 2.
    return buildStringResourceSpannable(
        R.string.feed_story_actor1_via_actor2,
        navOxygenLoggingNode,
        linkColor,
        actor.getCatchallNode(),
        via.getCatchallNode());
  }

  private Spannable buildActorSpannable(
      GraphQLActor actor,
      JsonNode navOxygenLoggingNode) {
    Spannable actorSpannable = null;
    if (actor != null) {
      // A synthetic entity made from the actor's id, type and URL, so the whole name links like
      // any entity range.
      GraphQLEntity entity = new GraphQLEntity(actor.getId(), actor.objectType, actor.urlString);
      // Entity ranges are measured in code points, so the UTF-16 length of the name is converted.
      // For example, a 4-char name whose last two chars are one surrogate pair becomes a
      // 3-code-point range. actor.name must be non-null.
      GraphQLEntityAtRange range = new GraphQLEntityAtRange(
          entity,
          RangeConverter.toCodePointRange(actor.name, new UTF16Range(0, actor.name.length())));
      // TITLE marks the first handled range as a title, so the name always gets the link font.
      actorSpannable = buildSpannableFromSource(
          new GraphQLTextWithEntities(actor.name, Lists.newArrayList(range), null, null),
          FlyoutClickSource.TITLE,
          navOxygenLoggingNode);
    }
    return actorSpannable;
  }

  @Override
  public final Spannable formatWithNodes(String formattingText,
      @Nullable JsonNode navOxygenLoggingNode,
      int linkColorResource,
      boolean underlineLink,
      GraphQLCatchallNode... nodes) {
    // Names are taken in argument order. Slot "%1$s" maps to nodes[0], "%2$s" to nodes[1], and so
    // on.
    String[] nodeNames = new String[nodes.length];
    for (int i = 0; i < nodes.length; i++) {
      nodeNames[i] = nodes[i].name;
    }

    // Indices works out where each name lands once its slot is replaced. For "%1$s to %2$s" with
    // names "Ann" and "Bo", the text is "Ann to Bo", and the spans go at 0..3 for node 0 and 7..9
    // for node 1.
    Indices indices = new Indices(formattingText, nodeNames);
    SpannableString spannableName = SpannableString.valueOf(
        StringUtil.formatWithNames(formattingText, nodeNames));

    for (Indices.Index index : indices.getIndices()) {
      GraphQLCatchallNode currentNode = nodes[index.getNodeIndex()];
      // A null link from the extractor makes setClickableSpan add nothing, so that name stays
      // plain text.
      String nodeUri = linkExtractor.getLinkForNode(currentNode.objectType, currentNode.id);

      int startIndex = index.getStart();
      int endIndex = startIndex + index.getLength();

      // The title flag is passed as true, so each name gets the link-font span whether or not
      // underlining is on.
      setClickableSpan(nodeUri, startIndex, endIndex, spannableName,
          true, linkColorResource, underlineLinks, navOxygenLoggingNode, currentNode);
    }

    return spannableName;
  }

  /**
   * Get an instance of LinkifyUtil from an injector.
   */
  public static LinkifyUtil getLinkifyUtilInstance(InjectorLike injector) {
    // Locking on the class makes the null check and creation atomic, so concurrent callers share
    // one object. This field is separate from the one getInterfaceInstance fills, so the two
    // getters each build their own object.
    synchronized (LinkifyUtil.class) {
      if (linkifyUtilInstance == null) {
        ScopeStack contextScopeStack = ScopeStack.get();
        // Singleton scope and the context scope are entered before creation and left in reverse
        // order in the finally blocks. If creation throws, the field stays null and the next call
        // tries again.
        contextScopeStack.enterScope(Singleton.class);
        try {
          ContextScope scope = injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            linkifyUtilInstance = createLinkifyUtil(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          contextScopeStack.exitScope(Singleton.class);
        }
      }
    }

    return linkifyUtilInstance;
  }

  private static LinkifyUtil createLinkifyUtil(InjectorLike injector) {
    // Lazy dependencies are resolved on their first get. For example, the flyout animation handler
    // is built only when a flyout span is first tapped.
    return new LinkifyUtil(
        injector.getFbInjector().getInstance(Context.class),
        CommonEventsBuilder.getLazy(injector),
        injector.getInstance(AnalyticsLogger.class),
        injector.getLazy(FlyoutAnimationHandler.class),
        injector.getInstance(SecureContextHelper.class),
        injector.getInstance(ExternalIntentHandler.class),
        (CustomFontUtil) CustomFontUtil.getInstance(),
        injector.getAnnotatedLazy(UFISource.class, UFISourceTarget.class),
        DefaultUriIntentGenerator.getLazy(injector),
        injector.getLazy(UriIntentMapper.class),
        injector.getAnnotatedLazy(Boolean.class, IsHashtagEnabled.class),
        (TextWithImageFetcher) TextWithImageFetcher.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        injector.getInstance(FbErrorReporter.class),
        (GraphQLLinkExtractor) GraphQLLinkExtractor.getInstance(),
        injector.getAnnotatedProvider(ComponentName.class, FragmentChromeActivity.class));
  }

  /**
   * Cached object for getLinkifyUtilInstance, guarded by the class lock.
   */
  private static LinkifyUtil linkifyUtilInstance = null;

  private Spannable buildStringResourceSpannable(
      int stringResource,
      @Nullable JsonNode navOxygenLoggingNode,
      int linkColorResource,
      GraphQLCatchallNode ... nodes) {
    // The resource string must use "%N$s" slots, one per node, for Indices to place the links.
    String formattingText = context.getString(stringResource);
    return formatWithNodes(formattingText, navOxygenLoggingNode, linkColorResource, true, nodes);
  }

  /**
   * Retrieve or create the singleton instance of {@link LinkifyUtil}.
   */
  public static ILinkifyUtil getInterfaceInstance(InjectorLike injector) {
    // Same locking and scope handling as getLinkifyUtilInstance, but it fills the separate
    // instance field below.
    synchronized (LinkifyUtil.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope scope = injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            instance = createInterfaceInstance(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }

    return instance;
  }

  private static ILinkifyUtil createInterfaceInstance(InjectorLike injector) {
    return new LinkifyUtil(
        injector.getFbInjector().getInstance(Context.class),
        CommonEventsBuilder.getLazy(injector),
        injector.getInstance(AnalyticsLogger.class),
        injector.getLazy(FlyoutAnimationHandler.class),
        injector.getInstance(SecureContextHelper.class),
        injector.getInstance(ExternalIntentHandler.class),
        (CustomFontUtil) CustomFontUtil.getInstance(),
        injector.getAnnotatedLazy(UFISource.class, UFISourceTarget.class),
        DefaultUriIntentGenerator.getLazy(injector),
        injector.getLazy(UriIntentMapper.class),
        injector.getAnnotatedLazy(Boolean.class, IsHashtagEnabled.class),
        (TextWithImageFetcher) TextWithImageFetcher.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        injector.getInstance(FbErrorReporter.class),
        (GraphQLLinkExtractor) GraphQLLinkExtractor.getInstance(),
        injector.getAnnotatedProvider(ComponentName.class, FragmentChromeActivity.class));
  }

  /**
   * Cached object for getInterfaceInstance, guarded by the class lock.
   */
  private static ILinkifyUtil instance = null;

  private Spannable buildActorProfileSpannable(
      GraphQLActor actor,
      GraphQLProfile profile,
      @Nullable JsonNode navOxygenLoggingNode) {

    // Actor and profile must both be non-null. The actor fills slot 1 and the target profile slot
    // 2 of the built template.
    Spannable actorToProfileSpannable = formatWithNodes(
        buildActorToTargetText(),
        navOxygenLoggingNode,
        linkColor,
        true,
        actor.getCatchallNode(),
        profile.getCatchallNode());

    // Color the spacer between actor and target light gray
    String text = actorToProfileSpannable.toString();
    // Searches the built text for the first occurrence of the spacer. When it is absent, indexOf
    // gives -1 and no gray is applied.
    int arrowPosition = text.indexOf(actorSpacer);
    if (arrowPosition >= 0) {
      // Only one character is grayed, from the spacer's start to start plus one.
      actorToProfileSpannable.setSpan(
          new ForegroundColorSpan(context.getResources().getColor(R.color.feed_story_light_gray_text_color)),
          arrowPosition,
          arrowPosition + 1,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    return actorToProfileSpannable;
  }

  private Spannable buildNodeSpannable(@Nullable GraphQLCatchallNode node, @Nullable JsonNode navOxygenLoggingNode) {
    // Always passes true for underline, so the whole name gets the link font.
    return buildNodeSpannableWithLinks(node, navOxygenLoggingNode, linkColor, true);
  }

  @Override
  public final Spannable buildNodeSpannableWithFlag(
      GraphQLCatchallNode node,
      @Nullable JsonNode navOxygenLoggingNode,
      int linkColorResource) {
    return buildNodeSpannableWithLinks(node, navOxygenLoggingNode, linkColorResource, true);
  }

  @Override
  public final Spannable buildNodeSpannableDefault(GraphQLCatchallNode node) {
    // Uses the instance flag and passes no logging node.
    return buildNodeSpannableWithLinks(node, null, linkColor, underlineLinks);
  }

  private Spannable buildFormattedNodeSpannable(
      @Nullable GraphQLCatchallNode node,
      int numMedia,
      @Nullable JsonNode navOxygenLoggingNode) {
    if (node == null) {
      return null;
    }

    // "%1$s" is fed back into its own slot so it survives as a placeholder for the node name,
    // while numMedia fills the count slot. With 4 photos and actor "Ann", the node link covers
    // "Ann" in the finished sentence.
    String formattedText = StringLocaleUtil.format(addedPhotosText, "%1$s", numMedia);
    // A single node is passed, so only slot 1 becomes a link.
    return formatWithNodes(formattedText, navOxygenLoggingNode, linkColor, true, node);
  }

  private Spannable applyRangeSpans(GraphQLTextWithEntities textWithEntities) {
    // Only the link font is applied here, never a clickable span. This is the path
    // toSpannableWithRanges takes when aggregated ranges exist.
    Spannable staticSpannable = SpannableString.valueOf(
        (textWithEntities == null || textWithEntities.text == null) ? "" : textWithEntities.text);

    // Apply the link font to each entity range without making it clickable.
    if (textWithEntities.ranges != null) {
      if (textWithEntities.ranges != null && (textWithEntities.ranges.size() > 0)) {
        // The lists are copied before iterating, so the model's lists are not touched.
        List<GraphQLEntityAtRange> components =
            Lists.newArrayList(textWithEntities.ranges);
        for (GraphQLEntityAtRange graphQLEntityAtRange : components) {
          // Entity ranges with no entity or no type are skipped. Aggregated ranges below have no
          // such check.
          if (graphQLEntityAtRange.entity == null || graphQLEntityAtRange.entity.objectType == null) {
           continue;
          }

          // Each code-point range is mapped onto this text's UTF-16 offsets before the span is
          // set.
          UTF16Range range = RangeConverter.toUtf16Range(
              textWithEntities.text, graphQLEntityAtRange.getRange());
          staticSpannable.setSpan(createLinkFontSpan(), range.getStart(), range.getEnd(),
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
      }

      if (textWithEntities.aggregatedRanges != null && (textWithEntities.aggregatedRanges.size() > 0)) {
        List<GraphQLAggregatedEntitiesAtRange> components =
            Lists.newArrayList(textWithEntities.aggregatedRanges);
        for (GraphQLAggregatedEntitiesAtRange graphQLEntityAtRange : components) {
          UTF16Range range = RangeConverter.toUtf16Range(
              textWithEntities.text, graphQLEntityAtRange.getRange());
          staticSpannable.setSpan(createLinkFontSpan(), range.getStart(), range.getEnd(),
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
      }
    }

    return staticSpannable;
  }

  @Override
  public final Spannable toSpannableWithRanges(
      @Nullable GraphQLTextWithEntities textWithEntities,
      int linkColorResource,
      @Nullable JsonNode navOxygenLoggingNode) {

    // The checks run in order. Null input gives null. Any aggregated range gives the font-only
    // path. Both lists null, or both empty, gives plain text. Anything else builds clickable
    // entity links.
    if (textWithEntities == null) {
      return null;
    }

    // A non-empty aggregated list wins even when there are entity ranges as well, so those
    // entities are styled but not clickable.
    if (textWithEntities.aggregatedRanges != null && (textWithEntities.aggregatedRanges.size() > 0)) {
      return applyRangeSpans(textWithEntities);
    }

    /*
     * This case occurs if we have no ranges, or if our ranges are
     * empty. Then we apply no special treatment
     */
    if (textWithEntities.ranges == null && textWithEntities.aggregatedRanges == null ||
        textWithEntities.ranges != null && textWithEntities.ranges.size() == 0 &&
        textWithEntities.aggregatedRanges != null && textWithEntities.aggregatedRanges.size() == 0) {
      // A mixed case, such as null ranges with an empty aggregated list, is not caught here. It
      // falls through to the clickable path, which returns early on null ranges and so also gives
      // plain text.
      return SpannableString.valueOf(
          textWithEntities.text == null ? "" : textWithEntities.text);
    }

    return buildSpannableWithEntities(textWithEntities, linkColorResource, true, navOxygenLoggingNode);
  }

  public final Spannable toBlackSpannable(@Nullable GraphQLTextWithEntities textWithEntities,
      @Nullable JsonNode navOxygenLoggingNode) {
    // Black is passed as the link color resource, so entity links draw in black.
    return toSpannableWithRanges(textWithEntities, R.color.black, navOxygenLoggingNode);
  }

  private Spannable buildNodeSpannableWithLinks(
      @Nullable GraphQLCatchallNode node,
      @Nullable JsonNode navOxygenLoggingNode,
      int linkColorResource,
      boolean underlineLink) {
    // Null input gives null. A null name gives an empty spannable with a zero-length range.
    if (node == null) {
      return null;
    }
    String name = node.name != null ? node.name : "";
    String nodeUri = linkExtractor.getLinkForNode(node.objectType, node.id);
    Spannable namedSpannable = SpannableString.valueOf(name);
    // The link covers the whole name. The title flag is false, so the font span depends only on
    // underlineLink.
    setClickableSpan(nodeUri, 0, name.length(), namedSpannable,
        false, linkColorResource, underlineLink, navOxygenLoggingNode, node);
    return namedSpannable;
  }

  public static void applyStyleToUnstyledRanges(Spannable spannable, LinkifyStyleProvider provider) {
    // Walks the spans in the order getSpans returns them and styles each gap before a span's
    // start, measured from the end of the span before it. For a 10-char text with spans at 2..4
    // and 6..8, new spans cover 0..2, 4..6 and 8..10.
    int previousStylingEnd = 0;
    for (Object singleSpan : spannable.getSpans(0, spannable.length(), Object.class)) {
      int start = spannable.getSpanStart(singleSpan);
      int end = spannable.getSpanEnd(singleSpan);

      if (start > previousStylingEnd) {
        spannable.setSpan(provider.createSpan(), previousStylingEnd, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      previousStylingEnd = end;
    }

    // Styles the tail after the last span. On a text with no spans, this covers 0..length.
    if (previousStylingEnd < spannable.length()) {
      spannable.setSpan(provider.createSpan(), previousStylingEnd, spannable.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  /**
   * Concat the text with a space without corrupting any spans like we would
   * get by using setSpan
   */
  public static CharSequence concatWithSpace(Spannable text) {
    // The appended space carries no span, so no existing span is stretched over it.
    return TextUtils.concat(text, " ");
  }

  /**
   * Builds an end of message spannable, which includes a spanned tombstone glyph followed by the
   * provided text entities with their clickable spans.
   */
  private Spannable buildSuffixSpannable(
      @Nullable GraphQLTextWithEntities textWithEntities,
      @Nullable FlyoutClickSource flyoutClickSource,
      Resources resources,
      @Nullable JsonNode navOxygenLoggingNode) {
    // Returns null for a null suffix, and the story caller only reaches this when the suffix is
    // non-null.
    if (textWithEntities == null) {
      return null;
    }

    Spannable temp = SpannableString.valueOf(
        textWithEntities.text == null ? "" : textWithEntities.text);
    // Dark gray over the whole suffix text, set before the entity spans so it is copied with them
    // by applyEntitySpans.
    temp.setSpan(new ForegroundColorSpan(resources.getColor(R.color.feed_story_dark_gray_text_color)),
        0, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    Spannable story = applyEntitySpans(textWithEntities, flyoutClickSource, temp, navOxygenLoggingNode);

    // The result is the prefix of space, end symbol and space, followed by the suffix text. The
    // suffix text ends the result, which the story truncation and image offsets rely on.
    SpannableStringBuilder wrappedSpannable = new SpannableStringBuilder();
    wrappedSpannable.append(" ");
    wrappedSpannable.append(SpannableString.valueOf(resources.getString(R.string.feed_end_story_symbol)));
    wrappedSpannable.append(" ");

    // only provide the color span to the symbol, not the text
    wrappedSpannable.setSpan(new ForegroundColorSpan(resources.getColor(R.color.feed_story_dark_gray_text_color)),
        0, wrappedSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    wrappedSpannable.append(story);
    return wrappedSpannable;
  }

  public final CharSequence toSuffixCharSequence(GraphQLTextWithEntities textWithEntities) {
    // Uses the SUFFIX click source and no logging node.
    return buildSuffixSpannable(textWithEntities, FlyoutClickSource.SUFFIX, context.getResources(), null);
  }

  @Override
  public final void linkifyStoryWithNames(
      GraphQLStory story,
      @Nullable String omitActorId,
      @Nullable String omitActorUrl) {

    // Order is the story itself, then its attached story, then each substory recursively. A null
    // attached story returns at once, and the attached story's own substories are not visited
    // here.
    linkifyStoryInternal(story, omitActorId, omitActorUrl);
    linkifyStoryInternal(story.attachedStory, omitActorId, omitActorUrl);
    // When the count is positive, getSubstories().nodes must be non-null.
    if (story.getSubstoriesCount() > 0) {
      for (GraphQLStory subStory : story.getSubstories().nodes) {
        linkifyStoryWithNames(subStory, omitActorId, omitActorUrl);
      }
    }
  }

  @Override
  public final void linkifyCreativePymlUnit(CreativePagesYouMayLikeFeedUnit feedUnit) {
    // A null item list does nothing. Each card is skipped by linkifySuggestedPageItem if it is
    // already linkified.
    if (feedUnit.getItems() != null) {
      for (SuggestedPageUnitItemViewModel sugPageCard : feedUnit.getItems()) {
        linkifySuggestedPageItem(sugPageCard);
      }
    }
  }

  @Override
  public final void linkifyPymlLargeImageUnit(PYMLWithLargeImageFeedUnit pymlWithLargeImageUnit) {
    if (pymlWithLargeImageUnit.getItems() != null) {
      // The items are cast through the raw ImmutableList type to the view-model element type.
      for (SuggestedPageUnitItemViewModel sugPageCard :
          (ImmutableList<SuggestedPageUnitItemViewModel>) (ImmutableList) pymlWithLargeImageUnit.getItems()) {
        linkifySuggestedPageItemBody(sugPageCard);
      }
    }
  }

  @Override
  public final void linkifyPagesYouMayLikeUnit(PagesYouMayLikeFeedUnit feedUnit) {
    if (feedUnit.getItems() != null) {
      for (SuggestedPageUnitItemViewModel sugPageCard : feedUnit.getItems()) {
        // Builds name and body unless the card already has one of them.
        linkifyPageUnitItem(sugPageCard);

        // Runs even for cards the call above skipped, so each card gets the unit's feed data on
        // every call.
        sugPageCard.setFeedUnitData(feedUnit.getFeedUnitData());
      }
    }
  }

  @Override
  public final void linkifyPremiumVideosUnit(GraphQLPremiumVideosFeedUnit premiumVideosUnit) {
    if (premiumVideosUnit == null) {
      return;
    }
    // Only a unit without a page name is passed on. linkifyPremiumVideoUnit repeats the check
    // itself.
    if (premiumVideosUnit.getPageNameSpannable() == null) {
      linkifyPremiumVideoUnit(premiumVideosUnit);
    }
  }

  @Override
  public final void linkifyGroupsUnit(GroupsYouShouldJoinFeedUnit groupsUnit) {
    // A null item list does nothing. Each item is skipped if it already holds its context
    // spannable.
    if (groupsUnit.getItems() != null) {
      for (GraphQLGroupsYouShouldJoinFeedUnitItem sugGroupsCard : groupsUnit.getItems()) {
        linkifyGroupsUnitItem(sugGroupsCard);
      }
    }
  }

  @Override
  public final void linkifySurveyUnit(GraphQLSurveyFeedUnit surveyUnit) {
    SurveyFeedUnitViewModel viewModel = surveyUnit.getViewModel();
    // A missing view model, or one that already has a subtitle, leaves the unit as it is.
    if (viewModel != null && viewModel.getSubtitleSpannable() == null) {
      surveyUnit.getSubtitleSpannable();
      JsonNode oxygenLogging = surveyUnit.getTracking();
      GraphQLTextWithEntities subtitle = surveyUnit.getSubtitle();
      // A subtitle with null text gets no spannable, and the view-model field stays null.
      if (subtitle != null && subtitle.text != null) {
        Spannable temp = SpannableString.valueOf(subtitle.text);
        applyEntitySpansDefault(subtitle, FlyoutClickSource.SUBTITLE, temp, surveyUnit.getTracking());
        // The same object is stored before the aggregated spans are added, so the stored spannable
        // still ends up with the flyout spans.
        surveyUnit.getViewModel().setSubtitleSpannable(temp);
        applyAggregatedRanges(subtitle, temp, oxygenLogging);
      }
    }
  }

  @Override
  public final void linkifyLifeEventUnit(GraphQLLifeEventUnit lifeEventUnit) {
    if (lifeEventUnit == null) {
      return;
    }
    // Check for pre-linkified state
    Spannable title = lifeEventUnit.getTitleSpannable();
    Spannable subtitle = lifeEventUnit.getSubtitleSpannable();
    Spannable undersubtitle = lifeEventUnit.getUnderSubtitleSpannable();
    Spannable primaryMessage = lifeEventUnit.getMessageSpannable();
    // Any one of the four fields being set counts as done, so a unit linkified in part is not
    // finished by later calls.
    if (title != null || subtitle != null || undersubtitle != null || primaryMessage != null) {
      return;
    }

    if (lifeEventUnit.title != null) {
      // Each field uses buildSpannableFromSource with no logging node. The under-subtitle reuses
      // the SUBTITLE click source.
      lifeEventUnit.setTitleSpannable(buildSpannableFromSource(
          lifeEventUnit.title,
          FlyoutClickSource.TITLE,
          null));
    }

    if (lifeEventUnit.subtitle != null) {
      lifeEventUnit.setSubtitleSpannable(buildSpannableFromSource(
          lifeEventUnit.subtitle,
          FlyoutClickSource.SUBTITLE,
          null));
    }

    if (lifeEventUnit.underSubtitle != null) {
      lifeEventUnit.setUnderSubtitleSpannable(buildSpannableFromSource(
          lifeEventUnit.underSubtitle,
          FlyoutClickSource.SUBTITLE,
          null));
    }

    if (lifeEventUnit.message != null) {
      lifeEventUnit.setMessageSpannable(buildSpannableFromSource(
          lifeEventUnit.message,
          FlyoutClickSource.MESSAGE,
          null));
    }
  }

  @Override
  public final void linkifyStory(@Nullable GraphQLStory story) {
    // No actor is omitted, so the actor-to-target and via titles are always tried.
    linkifyStoryInternal(story, null, null);
  }

  private void linkifyStoryInternal(
      GraphQLStory story,
      @Nullable String omitActorId,
      @Nullable String omitActorUrl) {
    if (story == null) {
      return;
    }

    // Any of title, message or info already set means the story was linkified, and nothing is
    // rebuilt.
    Spannable title = story.getTitleSpannable();
    Spannable message = story.getMessageSpannable();
    Spannable info = story.getInfoSpannable();
    if (title != null || message != null || info != null) {
      return;
    }

    // The tracking string is wrapped as a JSON text node and shared by every span of this story.
    JsonNode navOxygenLoggingNode = trackingNode(story.getTracking());

    if (story.title != null) {
      // A server-given title wins. The fallbacks below run only while title is still null.
      title = buildSpannableFromSource(story.title, FlyoutClickSource.TITLE, navOxygenLoggingNode);
      story.setTitleSpannable(title);
    }

    GraphQLActor actor = story.getPrimaryActor();
    // An actor whose URL is a native third-party URI becomes the title on its own, linked over the
    // whole name.
    if (title == null && actor != null && NativeThirdPartyUriHelper.isNativeThirdPartyUri(actor.urlString)) {
      title = buildActorSpannable(actor, navOxygenLoggingNode);
      story.setTitleSpannable(title);
    }

    // Used when there is no server title, the story has a target profile, and the target's id
    // differs from omitActorId. A null omitActorId never matches, so the form is used. story.to.id
    // must be non-null.
    if (title == null && story.title == null && story.to != null && actor != null &&
        !story.to.id.equals(omitActorId)) {
      title = buildActorProfileSpannable(actor, story.to, navOxygenLoggingNode);
      story.setTitleSpannable(title);
    }

    // Compares the via actor's id against omitActorId.
    if (title == null && story.title == null && story.via != null && actor != null &&
        !story.via.getId().equals(omitActorId)) {
      title = buildActorPairSpannable(actor, story.via, navOxygenLoggingNode);
      story.setTitleSpannable(title);
    }

    // Last fallback. A multi-photo story that is not a photo grid gets the "added N photos"
    // sentence with N from story.getPhotos().size(). Any other story gets just the actor's name.
    if (title == null && actor != null) {
      story.setTitleSpannable(
          FeedMultiPhotoGridHelper.isMultiPhotoStory(story) && !FeedMultiPhotoGridHelper.isPhotoGridStory(story) ?
              buildFormattedNodeSpannable(actor.getCatchallNode(), story.getPhotos().size(), navOxygenLoggingNode) :
              buildNodeSpannable(actor.getCatchallNode(), navOxygenLoggingNode));
    }

    if (story.message != null) {
      // The message builder returns null only for a null wrapper, and this branch already checked
      // that.
      message = buildSpannableFromSource(story.message, FlyoutClickSource.MESSAGE, navOxygenLoggingNode);

      // If a story has a suffix, make sure to concat it.
      if (story.suffix != null) {
        Spannable suffixSpannable = buildSuffixSpannable(
            story.suffix,
            FlyoutClickSource.SUFFIX,
            context.getResources(),
            navOxygenLoggingNode);
        // build the resulting text
        message = SpannableString.valueOf(TextUtils.concat(message, suffixSpannable));
      }
      story.setMessageSpannable(message);
    }

    // Both spannables are wrapped before applyImageRanges runs, because it casts them to
    // FeedStorySpannableString.
    if (story.getTitleSpannable() != null) {
      story.setTitleSpannable(new FeedStorySpannableString(story.getTitleSpannable()));
    }

    if (story.getMessageSpannable() != null) {
      story.setMessageSpannable(new FeedStorySpannableString(story.getMessageSpannable()));
    }

    // Inline images load before truncation. Their callbacks later replace the stored spannables
    // and redo the truncated copy.
    applyImageRanges(story);

    if (story.message != null) {
      // The limit is measured on the built message minus the suffix text, so the suffix text never
      // triggers truncation. For example, a 500-char message text with a 20-char suffix gives 500
      // plus the end symbol and its spaces. The suffix text must be non-null here.
      int endOfMessageIndex = message.length();
      if (story.suffix != null) {
        endOfMessageIndex -= story.suffix.text.length();
      }

      // Returns null when no cut is needed. The story then keeps no truncated message.
      Spannable storyWithContinueReading =
          applyContinueReadingSpanAt(message,
              endOfMessageIndex,
              new StoryContinueReadingSpan(
                  story,
                  context,
                  secureContextHelper));

      if (storyWithContinueReading != null) {
        story.setTruncatedMessageSpannable(storyWithContinueReading);
      }
    }

    // The info line is built after title and message, and it stores itself on the story.
    buildStoryInfoSpannable(story);
  }

  /**
   * Remove all internal clickable spans from the given spannable string.
   */
  public static void removeClickableSpans(Spannable spannable) {
    // Null input does nothing.
    if (spannable == null) {
      return;
    }

    // Only InternalClickableSpan is removed, and hashtag spans are of that class. External,
    // fbrpc-style, flyout, font and color spans remain.
    LinkifyUtil.InternalClickableSpan[] spans =
        spannable.getSpans(
            0,
            spannable.length(),
            LinkifyUtil.InternalClickableSpan.class);
    for (LinkifyUtil.InternalClickableSpan span : spans) {
      spannable.removeSpan(span);
    }
  }

  @Override
  public final Spannable linkifyContinueReading(
      CharSequence sequence,
      View.OnClickListener expandOnClickListener) {
    // Returns null when the text is short enough to show whole.
    return applyContinueReadingSpan(sequence,
        new ContinueReadingSpan(context, expandOnClickListener));
  }

  private Spannable applyContinueReadingSpan(
      CharSequence sequence,
      ContinueReadingSpan continueReadingSpan) {
    // The limit check uses the whole length of the text.
    return applyContinueReadingSpanAt(sequence, sequence.length(), continueReadingSpan);
  }

  private Spannable applyContinueReadingSpanAt(
      CharSequence sequence,
      int sequenceLength,
      ContinueReadingSpan continueReadingSpan) {
    // Latin or not is judged over the whole text, including any suffix, and picks the limit of 350
    // or 150 chars.
    if (isMostlyLatin(sequence.toString())) {
      if (sequenceLength > MAX_MOSTLY_LATIN_LENGTH) {
        // trim() drops whitespace at both ends of the first 350 chars, and its length becomes the
        // cut point. If those chars end in 3 spaces, the cut is at 347, so the ellipsis does not
        // follow blanks.
        int index = sequence.toString().substring(0, MAX_MOSTLY_LATIN_LENGTH).trim().length();
        // Cuts only when the cut text plus the label is shorter than the counted length. With a
        // 16-char label, a 400-char text cut at 350 gives 366 < 400 and is cut, while a 360-char
        // text gives 366 ≥ 360 and returns null.
        if (continueReadingText.length() + index < sequenceLength) {
          Spannable mutableContinueReadingText =
              SpannableString.valueOf(continueReadingText);

          mutableContinueReadingText.setSpan(continueReadingSpan, 0,
              continueReadingText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

          // Spans inside the kept part come along with subSequence. The label's span covers only
          // the label, not the ellipsis.
          Spannable longStoreyTruncatedWithSpan =
              SpannableString.valueOf(TextUtils.concat(
                  sequence.subSequence(0, index),
                  ellipses,
                  mutableContinueReadingText));
          return longStoreyTruncatedWithSpan;
        }
      }
    } else {
      if (sequenceLength > MAX_MOSTLY_NONLATIN_LENGTH) {
        // Same steps as the Latin branch, with the lower limit of 150 chars.
        int index = sequence.toString().substring(0, MAX_MOSTLY_NONLATIN_LENGTH).trim().length();
        if (continueReadingText.length() + index < sequenceLength) {
          Spannable mutableContinueReadingText =
              SpannableString.valueOf(continueReadingText);

          mutableContinueReadingText.setSpan(continueReadingSpan, 0,
              continueReadingText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

          Spannable longStoreyTruncatedWithSpan =
              SpannableString.valueOf(TextUtils.concat(
                  sequence.subSequence(0, index),
                  ellipses,
                  mutableContinueReadingText));
          return longStoreyTruncatedWithSpan;
        }
      }
    }
    // Null means keep the text whole.
    return null;
  }

  private static boolean isMostlyLatin(String hello) {
    // The threshold is half the length, rounded down, and Latin must exceed it. For 10 chars it is
    // 5, so 6 Latin chars are needed. An empty string returns false and takes the 150-char limit.
    int threshold = (int) (hello.length() * 0.5);
    int count = 0;

    // UTF-16 chars are counted, so a surrogate pair counts as two non-Latin chars. The loop stops
    // as soon as the threshold is passed.
    for (int i = 0; i < hello.length(); i++) {
      char c = hello.charAt(i);
      if (isLatinChar(c)) {
        count += 1;
        if (count > threshold) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean isLatinChar(char c) {
    // Only these four blocks count. Letters from Latin Extended Additional, for example, count as
    // non-Latin.
    Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
    return (unicodeBlock == Character.UnicodeBlock.BASIC_LATIN
        || unicodeBlock == Character.UnicodeBlock.LATIN_1_SUPPLEMENT
        || unicodeBlock == Character.UnicodeBlock.LATIN_EXTENDED_A
        || unicodeBlock == Character.UnicodeBlock.LATIN_EXTENDED_B);
  }

  private void linkifySuggestedPageItem(SuggestedPageUnitItemViewModel suggestedPageUnitItemViewModel) {
    // A null card or one with a name or body already set is left as it is.
    if (suggestedPageUnitItemViewModel == null) {
      return;
    }
    Spannable name = suggestedPageUnitItemViewModel.getNameSpannable();
    Spannable subtitle = suggestedPageUnitItemViewModel.getBodySpannable();
    if (name != null || subtitle != null) {
      return;
    }

    GraphQLCatchallNode itemPage = suggestedPageUnitItemViewModel.getPageNode();
    JsonNode oxygenNode = trackingNode(suggestedPageUnitItemViewModel.getTracking());
    // name is known to be null at this point, so only the page node decides.
    if (name == null && itemPage != null) {
      suggestedPageUnitItemViewModel.setNameSpannable(buildNodeSpannable(itemPage, oxygenNode));
    }

    GraphQLTextWithEntities itemBody = suggestedPageUnitItemViewModel.getBody();
    // A null body or body text leaves the body spannable unset.
    if (itemBody != null && itemBody.text != null) {
      Spannable textSpannable = SpannableString.valueOf(itemBody.text);
      applyEntitySpansDefault(
          itemBody, FlyoutClickSource.SUBTITLE, textSpannable, trackingNode(suggestedPageUnitItemViewModel.getTracking()));

      // setting body of viewmodel
      suggestedPageUnitItemViewModel.setBodySpannable(textSpannable);

      //Applying aggregated ranges
      applyAggregatedRanges(itemBody, textSpannable, oxygenNode);

    }
  }
  private void linkifySuggestedPageItemBody(SuggestedPageUnitItemViewModel suggestedPageUnitItemViewModel) {
    // Same guard as linkifySuggestedPageItem: a null card or one already holding a name or body is
    // skipped.
    if (suggestedPageUnitItemViewModel == null) {
      return;
    }

    Spannable name = suggestedPageUnitItemViewModel.getNameSpannable();
    Spannable subtitle = suggestedPageUnitItemViewModel.getBodySpannable();
    if (name != null || subtitle != null) {
      return;
    }

    GraphQLCatchallNode itemPage = suggestedPageUnitItemViewModel.getPageNode();
    JsonNode oxygenNode = trackingNode(suggestedPageUnitItemViewModel.getTracking());
    // The name links to the page node over its whole name.
    if (itemPage != null) {
      suggestedPageUnitItemViewModel.setNameSpannable(buildNodeSpannable(itemPage, oxygenNode));

    }

    GraphQLTextWithEntities itemBody = suggestedPageUnitItemViewModel.getBody();
    if (itemBody != null && itemBody.text != null) {
      // The body becomes a clickable spannable with SUBTITLE entity links, then flyout spans for
      // its aggregated ranges.
      Spannable textSpannable = SpannableString.valueOf(itemBody.text);
      applyEntitySpansDefault(
          itemBody,
          FlyoutClickSource.SUBTITLE,
          textSpannable,
          trackingNode(suggestedPageUnitItemViewModel.getTracking()));

      // setting body of viewmodel
      suggestedPageUnitItemViewModel.setBodySpannable(textSpannable);

      //Applying aggregated ranges
      applyAggregatedRanges(itemBody, textSpannable, oxygenNode);

    }
  }

  @Override
  public final void linkifyPremiumVideoUnit(GraphQLPremiumVideosFeedUnit premiumVideoUnit) {
    if (premiumVideoUnit == null) {
      return;
    }
    Spannable name = premiumVideoUnit.getPageNameSpannable();
    // A page name already set means the unit is done.
    if (name != null) {
      return;
    }

    GraphQLPage videoPage = premiumVideoUnit.getPage();
    // The tracking is used as given, unlike the story path, which wraps a string.
    JsonNode oxygenNode = premiumVideoUnit.getTracking();
    if (name == null && videoPage != null) {
      // A null page leaves the name unset.
      premiumVideoUnit.setPageNameSpannable(buildNodeSpannable(videoPage.getCatchallNode(), oxygenNode));
    }
  }

  private void linkifyPageUnitItem(SuggestedPageUnitItemViewModel pageItemGroup) {
    // pageItemGroup must be non-null. Unlike the suggested-page helpers, there is no null check.
    Spannable name = pageItemGroup.getNameSpannable();
    Spannable subtitle = pageItemGroup.getBodySpannable();
    if (name != null || subtitle != null) {
      return;
    }

    // The name comes from the GraphQLPage model, turned into a catchall node.
    GraphQLPage itemPage = pageItemGroup.getPage();
    JsonNode oxygenNode = trackingNode(pageItemGroup.getTracking());
    if (name == null && itemPage != null) {
      pageItemGroup.setNameSpannable(buildNodeSpannable(itemPage.getCatchallNode(), oxygenNode));
    }

    GraphQLTextWithEntities itemBody = pageItemGroup.getBody();
    if (itemBody != null && itemBody.text != null) {
      Spannable textSpannable = SpannableString.valueOf(itemBody.text);
      applyEntitySpansDefault(
           itemBody, FlyoutClickSource.SUBTITLE, textSpannable, trackingNode(pageItemGroup.getTracking()));

      // setting body of viewmodel
      pageItemGroup.setBodySpannable(textSpannable);

      //Applying aggregated ranges
      applyAggregatedRanges(itemBody, textSpannable, oxygenNode);
    }
  }

  @Override
  public final void linkifyGroupsUnitItem(GraphQLGroupsYouShouldJoinFeedUnitItem groupItem) {

    // groupItem must be non-null. An existing context spannable means the item is done.
    if (groupItem.getItemContextSpannable() != null) {
      return;
    }

    GraphQLTextWithEntities subtitle = groupItem.itemContext;
    if (subtitle != null && subtitle.text != null) {

      Spannable textSpannable = SpannableString.valueOf(subtitle.text);
      // Entity links go on first, then the spannable is stored, then flyout spans are added to
      // that same object.
      applyEntitySpansDefault(
          subtitle, FlyoutClickSource.SUBTITLE, textSpannable, groupItem.getTracking());

      groupItem.setItemContextSpannable(textSpannable);

      JsonNode oxygenNode = groupItem.getTracking();

      applyAggregatedRanges(subtitle, textSpannable, oxygenNode);

    }
  }

  @Override
  public final Spannable buildStoryInfoSpannable(GraphQLStory graphQLStory) {
    // Throws NullPointerException for a null story, unlike the other entry points, which return
    // quietly.
    Preconditions.checkNotNull(graphQLStory);

    // Hidden info, or substories without the show flag, clears any stored info line and returns
    // null.
    if (graphQLStory.shouldHideInfo()
        || graphQLStory.getSubstoriesCount() > 0 && !graphQLStory.shouldShowInfoForSubstories()) {
      graphQLStory.setInfoSpannable(null);
      return null;
    }

    StringBuilder infoString = new StringBuilder();
    String appName = graphQLStory.application == null ? null : graphQLStory.application.name;
    // A hidden application drops the app name, which also stops the external link span below.
    appName = graphQLStory.shouldHideApplication() ? null : appName;
    String placeName = (graphQLStory.implicitPlace == null || graphQLStory.shouldHideImplicitPlace())
        ? null : graphQLStory.implicitPlace.name;

    if (graphQLStory.shouldShowTime()) {
      // A literal "%s" placeholder starts the line, and each resource below gets an empty string
      // in its time slot.
      infoString.append("%s");

      // Exactly one of the three forms is added, chosen by which of app and place are present.
      // With neither, nothing is added.
      if (appName != null && placeName != null) {
        // via app and near place
        infoString.append(context.getString(R.string.feed_story_info_time_via_near,
            "", appName, placeName));
      } else if (appName != null && placeName == null) {
        // via app
        infoString.append(context.getString(R.string.feed_story_info_time_via,
            "", appName));
      } else  if (appName == null && placeName != null) {
        // near place
        infoString.append(context.getString(R.string.feed_story_info_time_near,
            "", placeName));
      }
    } else {
      // Same choice as above, using the resources that have no time slot.
      if (appName != null && placeName != null) {
        // via app and near place
        infoString.append(context.getString(R.string.feed_story_info_via_near,
            appName, placeName));
      } else if (appName != null && placeName == null) {
        // via app
        infoString.append(context.getString(R.string.feed_story_info_via,
            appName));
      } else  if (appName == null && placeName != null) {
        // near place
        infoString.append(context.getString(R.string.feed_story_info_near,
            placeName));
      }
    }

    if (graphQLStory.hasDisplayTime()) {
      String displayTime = FeedUtils.formatDisplayTime(context, graphQLStory.getDisplayTime());
      if (infoString.length() > 0) {
        // With earlier text the time follows a space, the separator and a space. With none, it
        // stands alone.
        infoString.append(StringLocaleUtil.format(" %s %s", separator, displayTime));
      } else {
        infoString.append(displayTime);
      }
    }

    if (EditHistorySpan.hasEditHistory(graphQLStory)) {
      if (infoString.length() > 0) {
        // The edited label is placed with a space before it only if something came first.
        // spanEditHistory finds it again by text.
        infoString.append(StringLocaleUtil.format(" %s", editedText));
      } else {
        infoString.append(editedText);
      }
    }

    // Added after the edited label, so the trailing space ends the line.
    appendPrivacySpace(graphQLStory, infoString);

    SpannableStringBuilder info = new SpannableStringBuilder(infoString.toString());
    // Links are placed by searching the finished text, so they must be set after all text is
    // appended.
    spanExternalLink(graphQLStory, info, appName);
    spanEditHistory(graphQLStory, info);

    graphQLStory.setInfoSpannable(info);
    return info;
  }

  private static void appendPrivacySpace(
      GraphQLStory graphQLStory,
      StringBuilder infoString) {
    // A story with a privacy scope gets one trailing space.
    if (graphQLStory.privacyScope != null) {
      infoString.append(" ");
    }
  }

  private Boolean spanEditHistory(
      GraphQLStory graphQLStory,
      SpannableStringBuilder info) {
    // Finds the first occurrence of the label. Absent means no span, and false is returned.
    int editHistoryPosition = info.toString().indexOf(editedText);
    if (editHistoryPosition == -1) {
      return false;
    }

    // The span covers exactly the label's characters.
    info.setSpan(
        new EditHistorySpan(
          graphQLStory,
          context.getResources(),
          secureContextHelper,
          errorReporter,
          componentNameProvider),
        editHistoryPosition,
        editHistoryPosition + editedText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return true;
  }

  private Boolean spanExternalLink(
      GraphQLStory graphQLStory,
      SpannableStringBuilder info,
      String graphQLExternalAppName) {
    // Null or empty app name means there is nothing to link.
    if (Strings.isNullOrEmpty(graphQLExternalAppName)) {
      return false;
    }

    // The first occurrence of the app name in the info text is linked.
    int linkPostion = info.toString().indexOf(graphQLExternalAppName);
    if (linkPostion == -1) {
      return false;
    }

    // fetch external url string from the UI model
    String externalLinkUrl = graphQLStory.getExternalLinkUrl();
    // Without an external URL the name stays plain text.
    if (Strings.isNullOrEmpty(externalLinkUrl)) {
      return false;
    }

    // The span opens the URL through the external intent handler, logging with the story's
    // tracking node.
    info.setSpan(
        new ExternalClickableSpan(
          externalLinkUrl,
          externalIntentHandler,
          context,
          trackingNode(graphQLStory.getTracking())),
        linkPostion,
        linkPostion + graphQLExternalAppName.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return true;
  }

  /**
   * Apply a clickable span for each GraphQLEntityAtRange of the text to the given spannable
   */
  private void applyEntityRangeSpans(@Nullable GraphQLTextWithEntities textWithEntities,
      @Nullable FlyoutClickSource flyoutClickSource, @Nullable Spannable spannable,
      int linkColorResource, boolean underlineLinks, @Nullable JsonNode navOxygenLoggingNode) {
    // Null text or null ranges add nothing.
    if (textWithEntities == null || textWithEntities.ranges == null) {
      return;
    }

    List<GraphQLEntityAtRange> components =
        Lists.newArrayList(textWithEntities.ranges);

    // A sorted copy is used, leaving the model's list unchanged. Ranges are handled in the
    // entities' natural order, and that order decides which range counts as the title.
    Collections.sort(components);

    // Only a TITLE source starts with the flag set, and it is cleared after the first range
    // handled below.
    boolean isHandlingTitle = FlyoutClickSource.TITLE.equals(flyoutClickSource);

    for (GraphQLEntityAtRange component : components) {
      if (component.entity == null || component.entity.objectType == null) {
        // Ranges without an entity or type are skipped before the title flag is cleared, so they
        // never use it up.
        continue;
      }

      GraphQLObjectType$ObjectType entityType = component.entity.objectType.getType();
      int tempLinkColorResource = 0;
      boolean underlineLink = false;

      // External URLs get the blue color and no font span, unless they are the title range. Other
      // entities use the caller's color and underline flag.
      if (entityType == GraphQLObjectType$ObjectType.ExternalUrl) {
        tempLinkColorResource = R.color.feed_story_blue_text_color;
        underlineLink = false;
      } else {
        tempLinkColorResource = linkColorResource;
        underlineLink = underlineLinks;
      }

      // This check comes first, so an entity that matches it takes the URL path even if it is a
      // hashtag.
      if (isFbRpcEntity(component.entity)) {
        // Handle the native-app-links case
        applyEntityUrlSpan(
            textWithEntities.text, component, spannable, tempLinkColorResource, underlineLink, navOxygenLoggingNode);
      } else if (entityType == GraphQLObjectType$ObjectType.Hashtag) {
        // With hashtags off, the range gets no span at all. The continue also skips clearing the
        // title flag.
        if (!hashtagEnabledProvider.get().booleanValue()) {
          continue;
        }
        // Handle the hashtag case
        applyHashtagSpan(
            textWithEntities,
            component,
            spannable,
            isHandlingTitle,
            tempLinkColorResource,
            underlineLink,
            navOxygenLoggingNode);
      } else {
        // Ordinary entities link through the extractor. A null link leaves the range plain.
        String uri = linkExtractor.getLinkForRange(component);
        UTF16Range range = RangeConverter.toUtf16Range(
            textWithEntities.text, component.getRange());
        int start = range.getStart();
        int end = range.getEnd();
        setClickableSpan(uri, start, end, spannable, isHandlingTitle,
            tempLinkColorResource, underlineLink, navOxygenLoggingNode,
            buildCatchallNodeFromEntity(component.entity));
      }

      // Only the first handled range of a title is treated as the title
      if (isHandlingTitle) {
        isHandlingTitle = false;
      }
    }
  }

  private void applyEntitySpansDefault(
      final @Nullable GraphQLTextWithEntities textWithEntities,
      final @Nullable FlyoutClickSource flyoutClickSource,
      final @Nullable Spannable spannable,
      @Nullable JsonNode navOxygenLoggingNode) {
    applyEntityRangeSpans(textWithEntities, flyoutClickSource, spannable, linkColor, underlineLinks, navOxygenLoggingNode);
  }

  private void setClickableSpan(
      String uri,
      int start,
      int end,
      Spannable text,
      boolean isHandlingTitle,
      int linkColorResource,
      boolean underlineLink,
      @Nullable JsonNode navOxygenLoggingNode,
      GraphQLCatchallNode navNode) {
    // A null link adds nothing, neither click nor font.
    if (uri != null) {
      LinkifyUtil.ClickableEntitySpanWithCallback linkifySpan;
      // Internal spans are used only when there is a node, the UFI source is FEED and the node is
      // not an external URL. Any other link, even to a profile, opens through the external intent
      // handler.
      if (navNode != null &&
          Objects.equal(ufiSourceProvider.get(), UFISource.FEED) &&
          navNode.objectType.getType() != GraphQLObjectType$ObjectType.ExternalUrl) {
        // The node goes into the bundle that becomes the intent's extras.
        Bundle parameters = new Bundle();
        ModelBundle.putCatchallNode(parameters, navNode);
        // The type is set to Unknown, so applyCallbackToTypes matches these spans only when
        // Unknown is allowed or no types are given.
        linkifySpan = new InternalClickableSpan(
            uri,
            secureContextHelper,
            context,
            navOxygenLoggingNode,
            GraphQLObjectType$ObjectType.Unknown,
            null,
            navNode,
            parameters);
      } else {
        linkifySpan = new ExternalClickableSpan(
            uri,
            externalIntentHandler,
            context,
            navOxygenLoggingNode);
      }
      // The resource id is stored on the span and resolved when it draws.
      linkifySpan.setLinkColor(linkColorResource);
      text.setSpan(linkifySpan, start, end,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The font span goes on the same range when the range is a title or underlining is on.
      if (isHandlingTitle || underlineLink) {
        text.setSpan(createLinkFontSpan(), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
  }

  private void applyHashtagSpan(
      final GraphQLTextWithEntities textWithEntities,
      final GraphQLEntityAtRange component,
      final Spannable text,
      final boolean isHandlingTitle,
      final int linkColorResource,
      final boolean underlineLinks,
      @Nullable final JsonNode navOxygenLoggingNode) {
    final GraphQLEntity entity = component.entity;
    // No entity or no tag means no span.
    if (entity == null || entity.tag == null) {
      return;
    }
    // The hashtag entity is passed to the span so that the click can be handled for the hashtag.
    final String uri = linkExtractor.getLinkForRange(component);

    // Carries the Hashtag type and the entity, and no extras bundle.
    final InternalClickableSpan span = new InternalClickableSpan(
        uri,
        secureContextHelper,
        context,
        navOxygenLoggingNode,
        GraphQLObjectType$ObjectType.Hashtag,
        entity,
        null,
        null);

    // The click span covers the whole range including "#". For "#cats" at 0..5, clicks cover 0..5
    // and the font covers 1..5.
    UTF16Range range = RangeConverter.toUtf16Range(
        textWithEntities.text, component.getRange());
    int start = range.getStart();
    int end = range.getEnd();

    span.setLinkColor(linkColorResource);

    text.setSpan(
        span,
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // The font span skips the number sign (#) and covers only the tag text.
    if (isHandlingTitle || underlineLinks) {
      text.setSpan(
          createLinkFontSpan(),
          start + 1,
          end,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  private static boolean isFbRpcEntity(GraphQLEntity entity) {
    // Three cases qualify: a first Android URL starting with "fbrpc", any TimelineAppCollection
    // entity, or a web URL starting with "fbrpc". entity.objectType must be non-null, which
    // callers check.
    return (entity.androidUrlsString != null &&
            !entity.androidUrlsString.isEmpty() &&
            !StringUtil.isEmpty((CharSequence) entity.androidUrlsString.get(0)) &&
            entity.androidUrlsString.get(0).startsWith("fbrpc"))
        || entity.objectType.getType() ==
            GraphQLObjectType$ObjectType.TimelineAppCollection
        || (!StringUtil.isEmpty((CharSequence) entity.urlString) &&
            entity.urlString.startsWith("fbrpc"));
  }

  /**
   * Applies a clickable span for fbrpc and timeline app collection urls of an entity range.
   */
  private void applyEntityUrlSpan(
      String text,
      GraphQLEntityAtRange range,
      Spannable spannable,
      int linkColorResource,
      boolean underlineLinks,
      @Nullable JsonNode navOxygenLoggingNode) {
    // Re-checks the entity, so this is a no-op for anything that does not qualify.
    if (range == null || range.entity == null || range.entity.objectType == null ||
        !isFbRpcEntity(range.entity)) {
      return;
    }

    String urlToHandle = null;
    // Timeline app collections use the web URL. Others prefer the first Android URL and fall back
    // to the web URL.
    if (range.entity.objectType.getType() ==
        GraphQLObjectType$ObjectType.TimelineAppCollection) {
      urlToHandle = range.entity.urlString;
    } else {
      if (range.entity.androidUrlsString != null &&
          !range.entity.androidUrlsString.isEmpty()) {
        urlToHandle = range.entity.androidUrlsString.get(0);
      } else if (range.entity.urlString != null) {
        urlToHandle = range.entity.urlString;
      }
    }

    // An empty or null chosen URL leaves the range plain.
    if (StringUtil.isEmpty((CharSequence) urlToHandle)) {
      return;
    }

    // The base span class is used. A tap runs its callback, or maps the URL through the intent
    // mapper and falls back to the intent generator.
    LinkifyUtil.ClickableEntitySpanWithCallback span =
        new ClickableEntitySpanWithCallback(
            urlToHandle, context, navOxygenLoggingNode,
            range.entity.objectType.getType(), range.entity);
    span.setLinkColor(linkColorResource);
    UTF16Range entityRange = RangeConverter.toUtf16Range(
        text, range.getRange());
    int start = entityRange.getStart();
    int end = entityRange.getEnd();

    spannable.setSpan(span, start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // Only the underline flag decides the font here. The title flag plays no part.
    if (underlineLinks) {
      spannable.setSpan(createLinkFontSpan(), start, end,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  private void applyAggregatedRanges(GraphQLTextWithEntities textWithEntities,
      Spannable spannable, JsonNode oxygenNode) {
    // Only the first aggregated range's first sample entity is checked for a name. When it passes,
    // every aggregated range gets a flyout span.
    if (!hasSampleEntityName(textWithEntities)) {
      return;
    }

    List<GraphQLAggregatedEntitiesAtRange> aggregatedEntities =
        Lists.newArrayList(textWithEntities.aggregatedRanges);

    // A sorted copy is used, and the model's list is left as it is.
    Collections.sort(aggregatedEntities);

    for (GraphQLAggregatedEntitiesAtRange aggregatedEntity : aggregatedEntities) {
      UTF16Range range = RangeConverter.toUtf16Range(
          textWithEntities.text, aggregatedEntity.getRange());
      int start = range.getStart();
      int end = range.getEnd();
      // Flyout spans get no link color or font span of their own.
      setFlyoutSpan(aggregatedEntity.sampleEntities, start, end, spannable, oxygenNode);
    }
  }

  private void setFlyoutSpan(ImmutableList<GraphQLEntity> sampleEntities, int start, int end,
      Spannable text, JsonNode oxygenNode) {
    // The span gets the whole sample list but shows only the first entity when tapped.
    LinkifyUtil.FlyoutSpanNoUnderline flyoutSpan =
        new LinkifyUtil.FlyoutSpanNoUnderline(sampleEntities, oxygenNode);
    text.setSpan(flyoutSpan, start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  private void applyImageRanges(GraphQLStory story) {
    // Use the first image range of the suffix
    if (story.suffix != null && story.suffix.imageRanges != null &&
        !story.suffix.imageRanges.isEmpty() && story.getMessageSpannable() != null) {
      // Only the first image range is loaded, and any others are ignored.
      GraphQLImageAtRange firstImageRange = story.suffix.imageRanges.get(0);

      UTF16Range firstImageRangeUtf16 =
        RangeConverter.toUtf16Range(story.suffix.text, firstImageRange.getRange());

      FeedStorySpannableString spannableString = (FeedStorySpannableString) story.getMessageSpannable();

      // The suffix is at the end of the message, so its offset is the message length minus the suffix length.
      int suffixToStoryOffset = spannableString.length() - story.suffix.text.length();
      loadInlineImage(firstImageRange, spannableString, firstImageRangeUtf16, suffixToStoryOffset, story, false);
    }

    // Use the first image range of the title
    if (story.title != null && story.title.imageRanges != null && !story.title.imageRanges.isEmpty()) {
      GraphQLImageAtRange image = story.title.imageRanges.get(0);

      UTF16Range titleImageUtf16Range =
        RangeConverter.toUtf16Range(story.title.text, image.getRange());

      FeedStorySpannableString titleSpannableString = (FeedStorySpannableString) story.getTitleSpannable();
      loadInlineImage(image, titleSpannableString, titleImageUtf16Range, 0, story, true);
    }
  }

  private void loadInlineImage(GraphQLImageAtRange media, final FeedStorySpannableString spannableString,
      UTF16Range imageLocation, int storyToTextOffset,
      final GraphQLStory story, final boolean isTitle) {
    // The entity must carry an image with a URI.
    final Uri imageUri = media.entityWithImage.image.getUri();
    // The range is shifted by the offset of the text within the story's spannable.
    UTF16Range offsetImageLocation =
        new UTF16Range(imageLocation.getStart() + storyToTextOffset,
            imageLocation.getEnd() + storyToTextOffset);

    // The image is sized to the large text size in pixels.
    float textsize = context.getResources().getDimensionPixelSize(R.dimen.fbui_text_size_large);

    // The fetcher puts the image into this spannable. The callback runs on whichever thread
    // completes the future, since a direct executor is used.
    Futures.addCallback(
        textWithImageFetcher.fetchImage(spannableString, offsetImageLocation, imageUri, textsize),
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            if (isTitle) {
              // The same object is set again so the story holds the version with the image.
              story.setTitleSpannable(spannableString);
            } else {
              story.setMessageSpannable(spannableString);
              // The message length changed, so the continue reading span is applied again.
              story.setTruncatedMessageSpannable(applyContinueReadingSpanAt(
                    story.getMessageSpannable(),
                    spannableString.length(),
                    new StoryContinueReadingSpan(story,
                        context, secureContextHelper)));
            }
          }
          @Override
          public void onFailure(Throwable throwable) {
            // On failure, only a warning is logged, and the text stays without the image.
            Log.w("LinkifyUtil", "Image could not be loaded: " + imageUri);
          }
        },
        MoreExecutors.directExecutor());
  }

  private static GraphQLCatchallNode buildCatchallNodeFromEntity(GraphQLEntity entity) {
    if (entity == null) {
      return null;
    }
    // An entity with a page uses the page's own node. Otherwise a node is copied from the entity's
    // fields.
    return entity.page == null
        ? new GraphQLCatchallNode$Builder()
        .setId(entity.id)
        .setLocation(entity.location)
        .setName(entity.name)
        .setUrlString(entity.urlString)
        .setObjectType(entity.objectType)
        .setProfilePicture(entity.profilePicture)
        .buildCopy()
        : entity.page.getCatchallNode();
  }

  private static boolean hasSampleEntityName(GraphQLTextWithEntities textWithEntities) {
    // Checks only the first range and its first sample entity. All of these must be non-null for
    // true.
    if (textWithEntities.aggregatedRanges == null ||
        textWithEntities.aggregatedRanges.size() == 0 ||
        textWithEntities.aggregatedRanges.get(0) == null ||
        textWithEntities.aggregatedRanges.get(0).sampleEntities == null ||
        textWithEntities.aggregatedRanges.get(0).sampleEntities.get(0) == null ||
        textWithEntities.aggregatedRanges.get(0).sampleEntities.get(0).name == null) {
      return false;
    }
    return true;
  }

  public static void applyCallbackToTypes(Spannable spannable,
      ClickableSpanCallback callback,
      GraphQLObjectType$ObjectType... allowedTypes) {
    for (ClickableEntitySpanWithCallback span :
        spannable.getSpans(0, spannable.length(), ClickableEntitySpanWithCallback.class)) {
      GraphQLObjectType$ObjectType spanType = span.getObjectType();

      // An empty type list sends the callback to every entity span.
      boolean applyCallback = false;
      if (allowedTypes.length == 0) {
        applyCallback = true;
      } else {
        for (GraphQLObjectType$ObjectType allowedType : allowedTypes) {
          if (allowedType == spanType) {
            applyCallback = true;
            break;
          }
        }
      }

      // Spans whose type is not allowed get a null callback, so a tap opens their link again.
      // Flyout and continue-reading spans are not entity spans and are untouched.
      span.setCallback(applyCallback ? callback : null);
    }
  }

  /**
   * Returns true if the view is tagged as sponsored.
   */
  private static boolean isSponsoredView(View view) {
    Object sponsored = view.getTag(R.id.is_sponsored);
    // Only a Boolean true tag counts. A missing tag or any other type gives false.
    return (sponsored instanceof Boolean) && (Boolean) sponsored;
  }

  /** The tracking a model holds as text, as the node the spans log with. */
  private static JsonNode trackingNode(@Nullable String tracking) {
    // Null stays null, so spans built from it carry no node.
    return tracking == null ? null : com.fasterxml.jackson.databind.node.TextNode.valueOf(tracking);
  }

  /** Makes the span that styles the parts of a text no other span styles. */
  public interface LinkifyStyleProvider {
    /**
     * Called once for each gap in applyStyleToUnstyledRanges, so each call must return a new span.
     */
    Object createSpan();
  }

  /** Told of a tap on a clickable entity span in place of opening its link. */
  public interface ClickableSpanCallback {
    /**
     * Given the span's link and type in place of navigation.
     */
    void onClick(View widget, String uri, GraphQLObjectType$ObjectType objectType);
  }

  /**
   * Positions of the "%N$s" slots of a template within the text the template gives once each
   * slot is filled with its name.
   */
  static class Indices {
    static class Index {
      /**
       * Position of the slot in the argument list, 0-based, so "%2$s" gives 1.
       */
      private final int nodeIndex;
      private final int start;
      /**
       * Length of the name that replaces the slot, 0 for a null name.
       */
      private final int length;

      Index(int nodeIndex, int start, int length) {
        this.nodeIndex = nodeIndex;
        this.start = start;
        this.length = length;
      }

      int getNodeIndex() {
        return nodeIndex;
      }

      int getStart() {
        return start;
      }

      int getLength() {
        return length;
      }
    }

    private final List<Index> indices = Lists.newArrayList();

    /**
     * Only positional "%N$s" slots are matched. A slot used twice gives two entries for the same
     * node.
     */
    Indices(String template, String[] names) {
      java.util.regex.Matcher matcher =
          java.util.regex.Pattern.compile("%(\\d+)\\$s").matcher(template);
      int shift = 0;
      while (matcher.find()) {
        int nodeIndex = Integer.parseInt(matcher.group(1)) - 1;
        // Slots numbered 0 or beyond the names are skipped and add no entry.
        if (nodeIndex < 0 || nodeIndex >= names.length) {
          continue;
        }
        String name = names[nodeIndex] == null ? "" : names[nodeIndex];
        indices.add(new Index(nodeIndex, matcher.start() + shift, name.length()));
        // shift adds up how much each replacement grew or shrank the text. "%1$s" (4 chars)
        // replaced by "Ann" (3) moves later slots back by 1.
        shift += name.length() - (matcher.end() - matcher.start());
      }
    }

    List<Index> getIndices() {
      return indices;
    }
  }

  /** A link of an entity in a text: tapped, it tells its callback or opens its link. */
  public class ClickableEntitySpanWithCallback extends android.text.style.ClickableSpan {
    protected final String uri;
    protected final Context spanContext;
    protected final JsonNode oxygenNode;
    private final GraphQLObjectType$ObjectType objectType;
    protected final GraphQLEntity entity;
    /**
     * An inner class, so the default color comes from the enclosing object's link color.
     */
    private int linkColorResource = linkColor;
    /**
     * Null means a tap opens the link. applyCallbackToTypes sets or clears it.
     */
    private ClickableSpanCallback callback;

    public ClickableEntitySpanWithCallback(String uri, Context context,
        @Nullable JsonNode oxygenNode, GraphQLObjectType$ObjectType objectType,
        @Nullable GraphQLEntity entity) {
      this.uri = uri;
      this.spanContext = context;
      this.oxygenNode = oxygenNode;
      this.objectType = objectType;
      this.entity = entity;
    }

    public void setLinkColor(int linkColorResource) {
      this.linkColorResource = linkColorResource;
    }

    public GraphQLObjectType$ObjectType getObjectType() {
      return objectType;
    }

    public void setCallback(@Nullable ClickableSpanCallback callback) {
      this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
      // A set callback fully replaces navigation for the tap.
      if (callback != null) {
        callback.onClick(widget, uri, objectType);
      } else {
        openLink(widget);
      }
    }

    protected void openLink(View widget) {
      // The mapper is tried first. A null intent falls back to the generator.
      android.content.Intent intent = uriIntentMapperProvider.get().getIntentForUri(spanContext, uri);
      if (intent == null) {
        intent = uriIntentGeneratorProvider.get().getIntent(uri);
      }
      secureContextHelper.startFacebookActivity(intent, spanContext);
    }

    @Override
    public void updateDrawState(android.text.TextPaint paint) {
      // The color resource is looked up on each draw. The underline is switched off here, and the
      // link font comes from a separate span.
      paint.setColor(spanContext.getResources().getColor(linkColorResource));
      paint.setUnderlineText(false);
    }
  }

  /** A link to a screen of the app, opened with the model it shows in its extras. */
  public class InternalClickableSpan extends ClickableEntitySpanWithCallback {
    private final SecureContextHelper spanSecureContextHelper;
    private final Bundle parameters;

    public InternalClickableSpan(String uri, SecureContextHelper secureContextHelper,
        Context context, @Nullable JsonNode oxygenNode, GraphQLObjectType$ObjectType objectType,
        @Nullable GraphQLEntity entity, @Nullable GraphQLCatchallNode navNode,
        @Nullable Bundle parameters) {
      super(uri, context, oxygenNode, objectType, entity);
      this.spanSecureContextHelper = secureContextHelper;
      // Hashtag spans pass null, so their intent gets no extras.
      this.parameters = parameters;
    }

    @Override
    protected void openLink(View widget) {
      // Same lookup as the base class, with the extras added before starting.
      android.content.Intent intent = uriIntentMapperProvider.get().getIntentForUri(spanContext, uri);
      if (intent == null) {
        intent = uriIntentGeneratorProvider.get().getIntent(uri);
      }
      if (parameters != null) {
        intent.putExtras(parameters);
      }
      spanSecureContextHelper.startFacebookActivity(intent, spanContext);
    }
  }

  /** A link to a web page or another app, opened through the external intent handler. */
  public class ExternalClickableSpan extends ClickableEntitySpanWithCallback {
    private final ExternalIntentHandler handler;

    public ExternalClickableSpan(String uri, ExternalIntentHandler handler, Context context,
        @Nullable JsonNode oxygenNode) {
      // The type is fixed to ExternalUrl and the entity to null.
      super(uri, context, oxygenNode, GraphQLObjectType$ObjectType.ExternalUrl, null);
      this.handler = handler;
    }

    @Override
    protected void openLink(View widget) {
      // Opens an ACTION_VIEW intent for the link through the external intent handler.
      handler.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW,
          Uri.parse(uri)), spanContext);
    }
  }

  /** An aggregated range ("2 others"): tapped, it opens the flyout of its first entity. */
  public class FlyoutSpanNoUnderline extends android.text.style.ClickableSpan {
    private final ImmutableList<GraphQLEntity> sampleEntities;
    private final JsonNode oxygenNode;

    public FlyoutSpanNoUnderline(ImmutableList<GraphQLEntity> sampleEntities,
        @Nullable JsonNode oxygenNode) {
      this.sampleEntities = sampleEntities;
      this.oxygenNode = oxygenNode;
    }

    @Override
    public void onClick(View widget) {
      // A null or empty list makes a tap do nothing.
      if (sampleEntities == null || sampleEntities.isEmpty()) {
        return;
      }
      int[] location = new int[2];
      // The flyout starts at the widget's top-left on screen, not at the tap point.
      widget.getLocationOnScreen(location);
      flyoutAnimationHandlerProvider.get().showObjectFlyout(widget.getContext(),
          sampleEntities.get(0).id, new android.graphics.Point(location[0], location[1]),
          com.facebook.analytics.tagging.AnalyticsTag.MODULE_NATIVE_NEWSFEED);
    }

    @Override
    public void updateDrawState(android.text.TextPaint paint) {
      paint.setUnderlineText(false);
    }
  }

  /** The "Edited" label of a story's info line: tapped, it opens the story's edit history. */
  public static class EditHistorySpan extends android.text.style.ClickableSpan {
    private final GraphQLStory story;
    private final Resources resources;
    private final SecureContextHelper secureContextHelper;

    public EditHistorySpan(GraphQLStory story, Resources resources,
        SecureContextHelper secureContextHelper, FbErrorReporter errorReporter,
        Provider<ComponentName> componentNameProvider) {
      this.story = story;
      this.resources = resources;
      this.secureContextHelper = secureContextHelper;
    }

    public static boolean hasEditHistory(GraphQLStory story) {
      // The story alone decides. buildStoryInfoSpannable calls this before adding the label.
      return story.hasEditHistory();
    }

    @Override
    public void onClick(View widget) {
      // The story's legacy id is URI-encoded into the history link.
      secureContextHelper.startFacebookActivity(new android.content.Intent(
          android.content.Intent.ACTION_VIEW,
          Uri.parse("fb://story/history?story=" + Uri.encode(story.legacyApiStoryId))),
          widget.getContext());
    }

    @Override
    public void updateDrawState(android.text.TextPaint paint) {
      // Drawn in light gray, without an underline.
      paint.setColor(resources.getColor(R.color.feed_story_light_gray_text_color));
      paint.setUnderlineText(false);
    }
  }

  /** The "Continue Reading" label of a truncated text: tapped, it tells its listener. */
  public static class ContinueReadingSpan extends android.text.style.ClickableSpan {
    protected final Context context;
    private final View.OnClickListener listener;

    public ContinueReadingSpan(Context context, @Nullable View.OnClickListener listener) {
      this.context = context;
      this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
      // A null listener makes a tap do nothing.
      if (listener != null) {
        listener.onClick(widget);
      }
    }

    @Override
    public void updateDrawState(android.text.TextPaint paint) {
      // Always drawn in the feed link color, without an underline.
      paint.setColor(context.getResources().getColor(R.color.feed_story_link_text_color));
      paint.setUnderlineText(false);
    }
  }

  /** The "Continue Reading" label of a story's message: tapped, it opens the whole story. */
  public static class StoryContinueReadingSpan extends ContinueReadingSpan {
    private final GraphQLStory story;
    private final SecureContextHelper secureContextHelper;

    public StoryContinueReadingSpan(GraphQLStory story, Context context,
        SecureContextHelper secureContextHelper) {
      // No listener is set, because onClick is overridden below.
      super(context, null);
      this.story = story;
      this.secureContextHelper = secureContextHelper;
    }

    @Override
    public void onClick(View widget) {
      // A story without a URL makes a tap do nothing.
      if (story.urlString != null) {
        secureContextHelper.startFacebookActivity(new android.content.Intent(
            android.content.Intent.ACTION_VIEW, Uri.parse(story.urlString)), widget.getContext());
      }
    }
  }
}
