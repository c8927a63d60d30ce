/*
 * Exposes the notifications table through the platform ContentProvider query. Every query is
 * answered with the helper's whole table, newest first, whatever uri, projection, selection or
 * sort order is passed. The helper is injected on the first query rather than in onCreate. The
 * insert, delete and update methods throw.
 */
package com.facebook.notifications.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.facebook.inject.FbInjector;

/** Gives other parts of the app the notifications table's rows, newest first (read only). */
public class NotificationsContentProvider extends ContentProvider {
  private GraphQLNotificationsContentProviderHelper helper;

  public void inject(GraphQLNotificationsContentProviderHelper helper) {
    this.helper = helper;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    // Injection happens only on a query that finds no helper, so normally just once.
    if (helper == null) {
      FbInjector.getInjector(getContext()).injectComponent(this);
    }
    return helper.queryStories();
  }

  @Override
  public String getType(Uri uri) {
    // No MIME type is reported for any uri.
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("the notifications are read only");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("the notifications are read only");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("the notifications are read only");
  }
}
