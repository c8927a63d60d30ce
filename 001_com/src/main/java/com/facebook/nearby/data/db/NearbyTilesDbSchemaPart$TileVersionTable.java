package com.facebook.nearby.data.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlColumnsTable;
import com.google.common.collect.ImmutableList;

/** The version of the tiles held; tiles of another version are fetched again. */
public class NearbyTilesDbSchemaPart$TileVersionTable extends SqlColumnsTable {
  public static final SqlColumn VERSION = new SqlColumn("version", "INTEGER");

  public NearbyTilesDbSchemaPart$TileVersionTable() {
    super("tile_version", ImmutableList.of(VERSION));
  }
}
