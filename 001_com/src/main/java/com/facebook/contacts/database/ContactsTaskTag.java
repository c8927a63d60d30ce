package com.facebook.contacts.database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Tags the contacts' background tasks (returned by their getTags). */
@Retention(RetentionPolicy.RUNTIME)
public @interface ContactsTaskTag {
}
