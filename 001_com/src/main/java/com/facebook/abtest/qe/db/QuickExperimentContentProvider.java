/*
 * Serves read-only queries on the experiments table: each query opens the database through the
 * QuickExperimentDbSupplier singleton from the app's injector, and every insert, delete or update
 * throws UnsupportedOperationException.
 */
package com.facebook.abtest.qe.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.facebook.inject.FbInjector;

/** Serves the experiment rows to ReadExperimentsHandler, from the app's experiment database. */
public class QuickExperimentContentProvider extends ContentProvider {
  @Override
  public boolean onCreate() {
    // Nothing is opened here; the database is reached lazily on the first query.
    return true;
  }

  private QuickExperimentDbSupplier dbSupplier() {
    return FbInjector.getInjector(getContext()).getInstance(QuickExperimentDbSupplier.class);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    // The uri is not read, so every query goes to the experiments table; projection, selection,
    // arguments and sort order pass straight to SQLite, with no grouping.
    return dbSupplier().getDatabase().query(QuickExperimentContract.ExperimentsTable.TABLE_NAME,
        projection, selection, selectionArgs, null, null, sortOrder);
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("WriteExperimentsHandler writes the database");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("WriteExperimentsHandler writes the database");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("WriteExperimentsHandler writes the database");
  }
}
