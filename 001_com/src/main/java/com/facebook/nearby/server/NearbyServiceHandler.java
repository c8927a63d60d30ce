/*
 * handleOperation picks one of two private methods by the operation type; both take the region
 * bundle. fetchTile calls the server through a SingleMethodRunner and stores the returned JSON
 * text as one row of the nearby_tiles table, keyed by the joined bounds, before returning it.
 * readTiles selects the stored rows whose rectangles overlap the region and merges their arrays.
 * FetchNearbyPlacesMethod reads the same four bundle keys.
 */
package com.facebook.nearby.server;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.nearby.data.db.NearbyTilesDatabaseSupplier;
import com.facebook.nearby.data.db.NearbyTilesDbSchemaPart$NearbyTilesTable;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * A {@link BlueServiceHandler} for the Nearby places of a map region, whose bounds the params
 * bundle holds (NORTH, SOUTH, EAST, WEST). The first operation fetches the region's places from
 * the server and keeps them as a tile in the tiles database; the second reads back
 * the places of the kept tiles that overlap a region. Both return the places' JSON array.
 */
@Singleton
public class NearbyServiceHandler implements BlueServiceHandler {
  public static final OperationType FIRST_OPERATION_TYPE = new OperationType("fetch_nearby_tile");
  public static final OperationType SECOND_OPERATION_TYPE =
      new OperationType("get_cached_nearby_tiles");

  public static final String NORTH = "north";
  public static final String SOUTH = "south";
  public static final String EAST = "east";
  public static final String WEST = "west";

  private static final ObjectMapper JSON = new ObjectMapper();

  /**
   * A provider, so each fetchTile gets its runner at the time of the call.
   */
  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
  private final FetchNearbyPlacesMethod fetchNearbyPlacesMethod;
  private final NearbyTilesDatabaseSupplier databaseSupplier;

  @Inject
  public NearbyServiceHandler(
      Provider<SingleMethodRunner> singleMethodRunnerProvider,
      FetchNearbyPlacesMethod fetchNearbyPlacesMethod,
      NearbyTilesDatabaseSupplier databaseSupplier) {
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
    this.fetchNearbyPlacesMethod = fetchNearbyPlacesMethod;
    this.databaseSupplier = databaseSupplier;
  }

  @Override
  public final OperationResult handleOperation(OperationParams operationParams) throws Exception {
    OperationType type = operationParams.getType();
    Bundle region = operationParams.getParameters();
    if (FIRST_OPERATION_TYPE.equals(type)) {
      return OperationResult.forSuccess(fetchTile(region));
    } else if (SECOND_OPERATION_TYPE.equals(type)) {
      return OperationResult.forSuccess(readTiles(region));
    }
    // Any other type throws instead of returning a failed result.
    throw new IllegalArgumentException("unknown operation type: " + type);
  }

  private String fetchTile(Bundle region) {
    // The server call comes first, so if it throws, nothing is written.
    String places = singleMethodRunnerProvider.get().runMethod(fetchNearbyPlacesMethod, region);
    // The id joins the bounds with commas, so north 10.0, south 0.0, east 20.0, west 10.0 give
    // "10.0,0.0,20.0,10.0", and the same region always gets the same id.
    String tileId = region.getDouble(NORTH) + "," + region.getDouble(SOUTH) + ","
        + region.getDouble(EAST) + "," + region.getDouble(WEST);
    ContentValues values = new ContentValues();
    values.put(NearbyTilesDbSchemaPart$NearbyTilesTable.TILE_ID.getName(), tileId);
    values.put(NearbyTilesDbSchemaPart$NearbyTilesTable.NORTH.getName(), region.getDouble(NORTH));
    values.put(NearbyTilesDbSchemaPart$NearbyTilesTable.SOUTH.getName(), region.getDouble(SOUTH));
    values.put(NearbyTilesDbSchemaPart$NearbyTilesTable.EAST.getName(), region.getDouble(EAST));
    values.put(NearbyTilesDbSchemaPart$NearbyTilesTable.WEST.getName(), region.getDouble(WEST));
    values.put(NearbyTilesDbSchemaPart$NearbyTilesTable.PLACES.getName(), places);
    values.put(NearbyTilesDbSchemaPart$NearbyTilesTable.TIMESTAMP.getName(), System.currentTimeMillis());
    // replaceOrThrow throws a SQLException if the write fails, so the places are returned only
    // once the tile is stored.
    databaseSupplier.getDatabase().replaceOrThrow("nearby_tiles", null, values);
    return places;
  }

  private String readTiles(Bundle region) throws Exception {
    ArrayNode places = JSON.createArrayNode();
    // Two rectangles overlap when each starts before the other ends. The arguments follow the
    // placeholders, so a tile's south is tested against the region's north, its north against the
    // region's south, and the same for west and east. For the region north 10, south 0, east 20,
    // west 10, a tile from south 5 to north 15 and west 15 to east 25 matches. A tile starting at
    // south 10 does not match, because the tests are strict. Newest tiles come first.
    Cursor cursor = databaseSupplier.getDatabase().query("nearby_tiles",
        new String[] {NearbyTilesDbSchemaPart$NearbyTilesTable.PLACES.getName()},
        "south < ? AND north > ? AND west < ? AND east > ?",
        new String[] {
            String.valueOf(region.getDouble(NORTH)), String.valueOf(region.getDouble(SOUTH)),
            String.valueOf(region.getDouble(EAST)), String.valueOf(region.getDouble(WEST))},
        null, null, "timestamp DESC");
    try {
      while (cursor.moveToNext()) {
        // Each row's array is appended element by element, so a place held in two overlapping
        // tiles appears twice.
        for (JsonNode place : JSON.readTree(cursor.getString(0))) {
          places.add(place);
        }
      }
    } finally {
      // Closed in finally, so a parse error in readTree does not leave the cursor open.
      cursor.close();
    }
    // With no matching rows this is "[]".
    return places.toString();
  }
}
