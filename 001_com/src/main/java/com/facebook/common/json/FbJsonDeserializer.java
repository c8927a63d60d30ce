package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

/**
 * Base of the generated deserializers: builds the model class through its no-argument constructor
 * and fills each field that {@link #getJsonField} names for a JSON key; other keys are skipped.
 * A model that is {@link Postprocessable} is post-processed once all fields are read.
 */
public class FbJsonDeserializer extends JsonDeserializer<Object> {
  private Class<?> modelClass;

  protected final void init(Class<?> modelClass) {
    this.modelClass = modelClass;
  }

  protected final void setModelClass(Class<?> modelClass) {
    init(modelClass);
  }

  /**
   * The field for a JSON key; null here, subclasses add their own keys.
   */
  public FbJsonField getJsonField(String jsonName) {
    return getField(jsonName);
  }

  /** The same look-up under the name some generated deserializers override. */
  public FbJsonField getField(String jsonName) {
    return null;
  }

  /**
   * The JSON keys a deserializer knows; null here, as the base knows none.
   */
  public static Set<String> getJsonFields() {
    return null;
  }

  @Override
  public Object deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
    JsonToken token = jp.getCurrentToken();
    if (token == JsonToken.VALUE_NULL) {
      return null;
    }
    if (token != JsonToken.START_OBJECT) {
      throw new JsonMappingException(jp, "Expected an object for " + modelClass.getName());
    }
    Object model = newModel();
    while (FbJsonChecker.nextTokenChecked(jp) != JsonToken.END_OBJECT) {
      String name = jp.getCurrentName();
      jp.nextToken();
      FbJsonField field = getJsonField(name);
      if (field != null) {
        field.deserialize(model, jp, ctxt);
      } else {
        jp.skipChildren();
      }
    }
    if (model instanceof Postprocessable) {
      ((Postprocessable) model).postProcess();
    }
    return model;
  }

  private Object newModel() throws IOException {
    try {
      Constructor<?> constructor = modelClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IOException("Cannot create " + modelClass.getName(), e);
    }
  }
}
