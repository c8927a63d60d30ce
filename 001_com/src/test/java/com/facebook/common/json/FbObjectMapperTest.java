/*
 * Checks that FbObjectMapper writes a JsonModel through its generated serializer, omitting null
 * fields, and reads it back equal while skipping unknown fields and marking root and child as
 * post-processed. The second test puts the serializer from FbObjectMapper.serializers into a plain
 * Jackson ObjectMapper and expects the write to fail with IllegalArgumentException.
 */
package com.facebook.common.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class FbObjectMapperTest {
  /**
   * Builds a new model on each call; the equality check relies on JsonModel comparing field
   * values.
   */
  private static JsonModel model() {
    JsonModel child = new JsonModel();
    child.name = "child";
    JsonModel model = new JsonModel();
    model.name = "root";
    model.count = 3;
    model.tags = ImmutableList.of("a", "b");
    model.child = child;
    return model;
  }

  @Test
  public void modelIsWrittenByItsSerializerAndReadBackEqual() throws Exception {
    FbObjectMapper mapper =
        FbObjectMapper.getInstance(FbInjector.getInjector(RuntimeEnvironment.getApplication()));
    String json = mapper.writeValueAsString(model());
    // Written by JsonModelSerializer, found by name: nulls left out, fields in its order.
    assertEquals(
        "{\"name\":\"root\",\"count\":3,\"tags\":[\"a\",\"b\"],\"child\":{\"name\":\"child\"}}",
        json);
    // replace adds "unknown":[1,{}] before every "name" key, so both root and child carry a field
    // the reader must skip.
    JsonModel back = mapper.readValue(json.replace("{\"name\"", "{\"unknown\":[1,{}],\"name\""),
        JsonModel.class);
    assertEquals(model(), back);
    assertTrue(back.postProcessed);
    assertTrue(back.child.postProcessed);
  }

  @Test(expected = IllegalArgumentException.class)
  public void generatedSerializerRefusesAMapperThatWritesNulls() throws Throwable {
    new JsonModelSerializer();
    ObjectMapper plain = new ObjectMapper();
    plain.registerModule(new com.fasterxml.jackson.databind.module.SimpleModule()
        .addSerializer(JsonModel.class, FbObjectMapper.serializers.get(JsonModel.class)));
    // Jackson wraps the serializer's exception in a JsonMappingException, so the cause is rethrown
    // to match the expected type.
    try {
      plain.writeValueAsString(model());
    } catch (com.fasterxml.jackson.databind.JsonMappingException e) {
      throw e.getCause();
    }
    // Reached only if the write did not throw, and then fails the test.
    assertFalse(true);
  }
}
