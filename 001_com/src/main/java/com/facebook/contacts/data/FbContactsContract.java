package com.facebook.contacts.data;

import android.content.Context;
import android.net.Uri;

import com.facebook.inject.InjectorLike;

/**
 * Where the app's contacts provider keeps its tables: under an authority named after the app's
 * package.
 */
public class FbContactsContract {
  private static FbContactsContract instance;

  public final FbContactsContract$ContactsTable contactsTable;

  public FbContactsContract(String authority) {
    Uri base = Uri.parse("content://" + authority);
    this.contactsTable = new FbContactsContract$ContactsTable(base);
  }

  public static synchronized FbContactsContract getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new FbContactsContract(
          injector.getInstance(Context.class).getPackageName() + ".contacts");
    }
    return instance;
  }
}
