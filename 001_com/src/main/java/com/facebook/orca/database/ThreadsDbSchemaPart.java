/*
 * Defines the threads database's two tables as fixed column lists. The schema part is named
 * "threads" and has version 1. Each table turns its column list into one CREATE TABLE statement
 * when it is asked to create itself.
 */
package com.facebook.orca.database;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.database.supplier.SqlTable;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The threads database's tables: the threads of each folder and the messages of each thread. */
@Singleton
public class ThreadsDbSchemaPart extends TablesDbSchemaPart {
  static final String THREADS = "threads";
  static final String MESSAGES = "messages";

  @Inject
  public ThreadsDbSchemaPart() {
    // Each column string goes verbatim between the parentheses of CREATE TABLE, so it must stay
    // valid SQLite column syntax. The thread_id column in messages is plain TEXT with no foreign
    // key to threads.
    super("threads", 1, ImmutableList.of(
        new Table(THREADS, "thread_id TEXT PRIMARY KEY, thread_key TEXT, folder TEXT, name TEXT,"
            + " participants TEXT, timestamp_ms INTEGER, snippet TEXT, snippet_sender TEXT,"
            + " admin_snippet TEXT, unread INTEGER, action_id INTEGER, draft TEXT,"
            + " last_read_receipt_ms INTEGER, last_delivered_receipt_ms INTEGER"),
        new Table(MESSAGES, "msg_id TEXT PRIMARY KEY, thread_id TEXT, offline_threading_id TEXT,"
            + " timestamp_ms INTEGER, text TEXT, sender TEXT, msg_type TEXT,"
            + " sent_timestamp_ms INTEGER")));
  }

  private static class Table extends SqlTable {
    private final String columns;

    Table(String name, String columns) {
      super(name);
      this.columns = columns;
    }

    @Override
    public void create(SQLiteDatabase db) {
      // For "messages" this runs CREATE TABLE messages (msg_id TEXT PRIMARY KEY, ...). Without IF
      // NOT EXISTS, execSQL throws if the table is already there.
      db.execSQL("CREATE TABLE " + getName() + " (" + columns + ")");
    }
  }
}
