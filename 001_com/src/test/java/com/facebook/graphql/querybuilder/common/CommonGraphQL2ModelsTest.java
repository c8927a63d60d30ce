/*
 * Reads text-with-entities fragment results into their model classes with the injected mapper and
 * writes them back, checking which fields survive. The long-fields input mixes an unknown field, a
 * null entity and a range with its keys in reverse order. On output the unknown field is dropped,
 * the null entity is left out and offset comes before length. The image range model is
 * round-tripped with its nested entity_with_image unchanged.
 */
package com.facebook.graphql.querybuilder.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class CommonGraphQL2ModelsTest {
  @Test
  public void textFragmentResultsAreReadAndWrittenBackByTheirGeneratedClasses() throws Exception {
    FbObjectMapper mapper =
        FbObjectMapper.getInstance(FbInjector.getInjector(RuntimeEnvironment.getApplication()));
    String json = "{\"text\":\"Ada likes #boats\",\"unknown\":{\"a\":[1]},\"ranges\":[{\"offset\":0,"
        + "\"length\":3,\"entity\":{\"__type__\":{\"name\":\"User\"},\"id\":\"4\",\"name\":\"Ada\","
        + "\"url\":\"https://social.example/ada\"}},{\"length\":6,\"offset\":11,\"entity\":null}]}";
    CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel text =
        mapper.readValue(json, CommonGraphQL2Models.DefaultTextWithEntitiesLongFieldsModel.class);
    assertEquals("Ada likes #boats", text.text);
    assertEquals(2, text.ranges.size());
    // The entity's __type__ object is read into graphqlObjectType, whose name is "User".
    assertEquals("User", text.ranges.get(0).entity.graphqlObjectType.name);
    // offset is a boxed Integer, so it is compared against Integer.valueOf(11); the second range
    // gave its keys as length then offset.
    assertEquals(Integer.valueOf(11), text.ranges.get(1).offset);
    assertNull(text.ranges.get(1).entity);

    // Expected output: "unknown" is gone, the second range is written offset first and has no
    // entity key at all, and the first entity keeps its __type__.
    assertEquals("{\"text\":\"Ada likes #boats\",\"ranges\":[{\"offset\":0,\"length\":3,"
        + "\"entity\":{\"__type__\":{\"name\":\"User\"},\"id\":\"4\",\"name\":\"Ada\","
        + "\"url\":\"https://social.example/ada\"}},{\"offset\":11,\"length\":6}]}",
        mapper.writeValueAsString(text));

    CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel image = mapper.readValue(
        "{\"length\":1,\"offset\":2,\"entity_with_image\":{\"__type__\":{\"name\":\"Sticker\"},"
            + "\"image\":{\"name\":\"smile\"}}}",
        CommonGraphQL2Models.DefaultTextWithEntitiesImageRangeFieldsModel.class);
    // This model writes length before offset, the same order as its input.
    assertEquals("{\"length\":1,\"offset\":2,\"entity_with_image\":{\"__type__\":{\"name\":"
        + "\"Sticker\"},\"image\":{\"name\":\"smile\"}}}", mapper.writeValueAsString(image));
  }
}
