package com.facebook.contacts.data;

import android.net.Uri;

/**
 * The contacts table of the contacts provider.
 */
public class FbContactsContract$ContactsTable {
  public final Uri uri;

  FbContactsContract$ContactsTable(Uri base) {
    this.uri = Uri.withAppendedPath(base, "contacts");
  }
}
