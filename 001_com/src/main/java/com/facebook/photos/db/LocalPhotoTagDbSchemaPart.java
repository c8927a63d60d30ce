package com.facebook.photos.db;

import com.facebook.database.supplier.SqlTable;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

/** The schema of the local photo tags. No file names a table of it, so it holds none. */
@Singleton
public class LocalPhotoTagDbSchemaPart extends TablesDbSchemaPart {
  private static final LocalPhotoTagDbSchemaPart INSTANCE = new LocalPhotoTagDbSchemaPart();

  public static LocalPhotoTagDbSchemaPart getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  private LocalPhotoTagDbSchemaPart() {
    super("local_photo_tags", 1, ImmutableList.<SqlTable>of());
  }
}
