/*
 * Turns a JSON node with latitude, longitude and an optional accuracy field into a Coordinates
 * value through its builder.
 */
package com.facebook.orca.location;

import com.facebook.common.util.JSONUtil;
import com.facebook.location.Coordinates;
import com.fasterxml.jackson.databind.JsonNode;

import javax.inject.Inject;

public class CoordinatesDeserializer {
    private static CoordinatesDeserializer newInstance() {
        return new CoordinatesDeserializer();
    }

    @Inject
    public CoordinatesDeserializer() {
    }

    // Accuracy is optional and stays null when absent.
    public static Coordinates deserialize(JsonNode jsonNode) {
        // Accuracy is read as a double and narrowed to float, so 12.5 becomes 12.5f.
        return Coordinates.newBuilder().setLatitude(Double.valueOf(JSONUtil.getDouble(jsonNode.get("latitude")))).setLongitude(Double.valueOf(JSONUtil.getDouble(jsonNode.get("longitude")))).setAccuracy(jsonNode.has("accuracy") ? Float.valueOf((float) JSONUtil.getDouble(jsonNode.get("accuracy"))) : null).build();
    }

    /**
     * Returns a fresh instance on each call; deserialize is static, so no instance is needed to
     * use it.
     */
    public static CoordinatesDeserializer getInstance() {
        return newInstance();
    }
}
