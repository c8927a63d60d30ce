/*
 * Reads one JSON array of seven feed unit edges through the injected object mapper and checks that
 * each unit comes back as the right model class, with parent links, filtering and derived values
 * in place. It also checks that several models survive a trip through an Android Parcel.
 * throughParcel writes a model, rewinds, and rebuilds it with that model's own creator, so any
 * field the write and read sides disagree on shows up as a wrong value in the copy. The reads at
 * the end cover a page, text with entity ranges and an unknown type, none of which is in the feed
 * array.
 */
package com.facebook.graphql.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class FeedModelsTest {
  /**
   * The parcel is recycled in finally, so it is released even when the write or the creator
   * throws.
   */
  private static <T extends Parcelable> T throughParcel(T model, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    try {
      model.writeToParcel(parcel, 0);
      // After writing, the position sits at the end of the data; without rewinding to 0 the
      // creator would read nothing.
      parcel.setDataPosition(0);
      return creator.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void feedKindsAreReadByTypeAndModelsComeBackFromAParcel() throws Exception {
    FbObjectMapper json = FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(FbObjectMapper.class);
    // Each node's __type__ name selects the concrete model class, and the casts below depend on
    // that choice.
    FeedUnitEdge[] edges = json.readValue("["
        + "{\"node\":{\"__type__\":{\"name\":\"Story\"},\"id\":\"s1\",\"cache_id\":\"k1\","
        + "\"attachments\":[{\"title\":\"A link\",\"media\":{\"__type__\":{\"name\":\"Photo\"},"
        + "\"id\":\"m1\"}}],\"feedback\":{\"id\":\"f1\",\"likers\":{\"count\":3}},"
        + "\"action_links\":[{\"page\":{\"id\":\"p1\",\"does_viewer_like\":true}}]}},"
        + "{\"node\":{\"__type__\":{\"name\":\"MobileZeroUpsellFeedUnit\"},\"cache_id\":\"k2\","
        + "\"title\":{\"text\":\"Free data\"},\"items\":[{\"profile\":{\"name\":\"Plan\"}},{}]}},"
        + "{\"node\":{\"__type__\":{\"name\":\"TrendingGamesSummaryFeedUnit\"},\"cache_id\":\"k3\","
        + "\"items\":[{\"profile\":{\"id\":\"g\"},\"application\":{\"name\":\"Chess\"}}]}},"
        + "{\"node\":{\"__type__\":{\"name\":\"PeopleYouMayKnowFeedUnit\"},\"cache_id\":\"k4\","
        + "\"items\":[{\"profile\":{\"id\":\"u1\",\"friendship_status\":\"CAN_REQUEST\"}},"
        + "{\"profile\":{\"id\":\"u2\",\"friendship_status\":\"ARE_FRIENDS\"}}]}},"
        + "{\"node\":{\"__type__\":{\"name\":\"PagesYouMayLikeFeedUnit\"},\"cache_id\":\"k5\","
        + "\"pyml_items\":[{\"profile\":{\"id\":\"p2\",\"name\":\"Bakery\"},\"tracking\":\"t2\"},"
        + "{\"profile\":{\"id\":\"p3\",\"does_viewer_like\":true}}]}},"
        + "{\"node\":{\"__type__\":{\"name\":\"PlaceStarSurveyFeedUnit\"},\"cache_id\":\"k6\","
        + "\"creative_pss_items\":[{\"profile\":{\"id\":\"c1\",\"name\":\"Cafe\"}}]}},"
        + "{\"node\":{\"__type__\":{\"name\":\"DigitalGoodsFeedUnit\"},\"cache_id\":\"k7\","
        + "\"tracking\":\"u7\",\"digital_goods_items\":[{\"tracking\":\"t7\",\"media\":{\"image\":"
        + "{\"uri\":\"game.png\",\"width\":160,\"height\":90}}},{\"tracking\":\"t8\"}]}}]",
        FeedUnitEdge[].class);

    GraphQLStory story = (GraphQLStory) edges[0].getFeedUnit();
    // The only attachment's media is typed Photo, and that makes isPhotoPost true.
    assertTrue(story.isPhotoPost());
    // The attachment links back to the very same story instance; the later assertSame on the copy
    // shows the creator restores that link to the new story.
    assertSame(story, story.attachments.get(0).getStory());
    // The only flag given for the action link's page is does_viewer_like true, and getFlag must
    // report true.
    assertTrue(story.getActionLink().page.getFlag());
    GraphQLStory copy = throughParcel(story, GraphQLStory.CREATOR);
    assertEquals("k1", copy.getCacheId());
    assertEquals(3, copy.getFeedback().likers.count);
    assertSame(copy, copy.attachments.get(0).getStory());

    MobileZeroUpsellFeedUnit upsell = (MobileZeroUpsellFeedUnit) edges[1].getFeedUnit();
    assertSame(upsell, upsell.getItems().get(0).getParentUnit());
    // The upsell has two items and only the first has a profile; pruneInvalidItems returns true
    // here and leaves 1 item.
    assertTrue(upsell.pruneInvalidItems());
    assertEquals(1, upsell.getItems().size());
    TrendingGamesSummaryFeedUnit games = (TrendingGamesSummaryFeedUnit) edges[2].getFeedUnit();
    // The enum constant is derived from the __type__ name read from the JSON.
    assertEquals(GraphQLObjectType$ObjectType.TrendingGamesSummaryFeedUnit,
        games.getType().getType());
    assertEquals(1, games.getFilteredItems().size());

    PeopleYouMayKnowFeedUnit people = (PeopleYouMayKnowFeedUnit) edges[3].getFeedUnit();
    assertSame(people, people.getSuggestions().get(0).getFeedUnit());
    // Of two people, only the one whose status is CAN_REQUEST is eligible; a trailing item is
    // appended after it, giving 2 view models with the trailing one last.
    assertEquals("one eligible person and the trailing item", 2,
        people.getItemViewModels().size());
    assertTrue(people.getItemViewModels().get(1).isTrailingItem());

    PagesYouMayLikeFeedUnit pages = (PagesYouMayLikeFeedUnit) edges[4].getFeedUnit();
    // Of two pages, the one with does_viewer_like true is dropped, leaving the first, whose
    // tracking string "t2" becomes its first tracking code.
    assertEquals("only the page not liked yet is suggested", 1,
        pages.getItemViewModels().size());
    SuggestedPageUnitItemViewModel suggested = pages.getItemViewModels().get(0);
    assertEquals("Bakery", suggested.getPageNode().name);
    assertEquals("t2", suggested.getTrackingCodes().get(0).asText());

    PlaceStarSurveyFeedUnit survey = (PlaceStarSurveyFeedUnit) edges[5].getFeedUnit();
    // createBuilder works on a copy: the built unit reads 4 stars while the original's item still
    // reads 0.
    PlaceStarSurveyFeedUnit rated = (PlaceStarSurveyFeedUnit) survey.createBuilder()
        .setReviewStars(4).build();
    assertEquals(4, rated.getItemViewModels().get(0).getReviewStars());
    assertEquals("the rated copy leaves the unit as it was", 0,
        survey.getItemViewModels().get(0).getReviewStars());
    // The JSON gives no timestamp, so it reads as 0.
    assertEquals(0L, survey.getTimestamp());
    assertNotNull(throughParcel(survey, PlaceStarSurveyFeedUnit.CREATOR).getItemViewModels());

    GraphQLDigitalGoodsFeedUnit goods = (GraphQLDigitalGoodsFeedUnit) edges[6].getFeedUnit();
    // Of two digital goods items, only the first has media with an image, so one view model is
    // left.
    assertEquals("only the item with an image is shown", 1, goods.getItemViewModels().size());
    GraphQLDigitalGoodFeedUnitItem game = goods.getCurrentItem();
    // The item's own tracking code comes before the unit's: t7 then u7.
    assertEquals("[\"t7\",\"u7\"]", game.getTrackingNodes().toString());
    // The ratio comes from the image size: 160 / 90 ≈ 1.778, compared within 0.001.
    assertEquals(160f / 90f, game.getCachedAspectRatio(), 0.001f);
    // The parcelled copy must keep the cache id and the combined tracking list as well.
    GraphQLDigitalGoodsFeedUnit goodsCopy = throughParcel(goods, GraphQLDigitalGoodsFeedUnit.CREATOR);
    assertEquals("k7", goodsCopy.getCacheId());
    assertEquals("[\"t7\",\"u7\"]", goodsCopy.getTrackingNodes().toString());

    GraphQLPage page = json.readValue("{\"id\":\"p1\",\"name\":\"Cafe\",\"does_viewer_like\":true,"
        + "\"page_likers\":{\"count\":12},\"category_names\":[\"Coffee\"]}", GraphQLPage.class);
    GraphQLPage pageCopy = throughParcel(page, GraphQLPage.CREATOR);
    // page_likers.count 12 is exposed as the likers count, and the first category name is taken as
    // the primary one.
    assertEquals(12, pageCopy.getPageLikersCount());
    assertEquals("Coffee", pageCopy.getPrimaryCategoryName());
    // The catchall node built from the page carries its name and the Page object type.
    GraphQLCatchallNode node = pageCopy.getCatchallNode();
    assertEquals("Cafe", node.name);
    assertEquals(GraphQLObjectType$ObjectType.Page, node.objectType.getType());
    // An unknown __type__ name reads as null instead of throwing.
    assertNull(json.readValue("{\"__type__\":{\"name\":\"Nothing\"}}", FeedUnit.class));
    GraphQLTextWithEntities text = json.readValue("{\"text\":\"Hi Ann\",\"ranges\":[{\"offset\":3,"
        + "\"length\":3,\"entity\":{\"id\":\"u1\"}}]}", GraphQLTextWithEntities.class);
    assertEquals("u1", throughParcel(text, GraphQLTextWithEntities.CREATOR).ranges.get(0).entity.id);
  }
}
