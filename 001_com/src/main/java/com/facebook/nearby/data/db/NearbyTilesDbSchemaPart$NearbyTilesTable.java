/*
 * Declares the columns of the nearby_tiles SQLite table: a text tile id as primary key, four REAL
 * bounds, the tile's places as TEXT and an INTEGER timestamp.
 */
package com.facebook.nearby.data.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlColumnsTable;
import com.google.common.collect.ImmutableList;

/** The nearby tiles: each map region's bounds and the places fetched for it, with their time. */
public class NearbyTilesDbSchemaPart$NearbyTilesTable extends SqlColumnsTable {
  /**
   * As the primary key, tile_id is unique: no two rows can have the same tile id.
   */
  public static final SqlColumn TILE_ID = new SqlColumn("tile_id", "TEXT PRIMARY KEY");
  public static final SqlColumn NORTH = new SqlColumn("north", "REAL");
  public static final SqlColumn SOUTH = new SqlColumn("south", "REAL");
  public static final SqlColumn EAST = new SqlColumn("east", "REAL");
  public static final SqlColumn WEST = new SqlColumn("west", "REAL");
  /**
   * One TEXT value per row, so all places of a tile are stored together as a single string.
   */
  public static final SqlColumn PLACES = new SqlColumn("places", "TEXT");
  public static final SqlColumn TIMESTAMP = new SqlColumn("timestamp", "INTEGER");

  public NearbyTilesDbSchemaPart$NearbyTilesTable() {
    super("nearby_tiles", ImmutableList.of(TILE_ID, NORTH, SOUTH, EAST, WEST, PLACES, TIMESTAMP));
  }
}
