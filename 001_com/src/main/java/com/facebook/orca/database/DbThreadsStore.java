/*
 * Stores thread summaries and messages in two SQLite tables and reads them back into model
 * objects. Rows are written with insert-or-replace, so a row that clashes with an existing key
 * replaces it. Participants are stored as JSON text that keeps only an id and a name. saveThreads
 * and saveMessages wrap their loops in one transaction, while the single-item saves and
 * deleteThread run each statement on its own. Reads list rows newest first by timestamp_ms and
 * return null rather than an empty collection when nothing matches.
 */
package com.facebook.orca.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageType;
import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps threads and their messages in the threads database, so a folder or thread shows before
 * the server answers and after the app restarts.
 */
public class DbThreadsStore {
  /**
   * Every method fetches the database from this supplier on each call rather than keeping one.
   */
  private final ThreadsDatabaseSupplier databaseSupplier;

  @Inject
  public DbThreadsStore(ThreadsDatabaseSupplier databaseSupplier) {
    this.databaseSupplier = databaseSupplier;
  }

  /** Replaces the folder's threads with these. */
  public void saveThreads(FolderName folder, ThreadsCollection threads) {
    SQLiteDatabase db = databaseSupplier.getDatabase();
    db.beginTransaction();
    try {
      // Deleting the folder's rows first drops threads that have left the folder; because this is
      // in the same transaction, a failure in any later save rolls the delete back too.
      db.delete(ThreadsDbSchemaPart.THREADS, "folder = ?", new String[] {folder.toString()});
      for (ThreadSummary thread : threads.getThreads()) {
        saveThread(db, thread);
      }
      // Without this call, endTransaction rolls back every write above.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public void saveThread(ThreadSummary thread) {
    saveThread(databaseSupplier.getDatabase(), thread);
  }

  public void deleteThread(String threadId) {
    SQLiteDatabase db = databaseSupplier.getDatabase();
    // Removes the thread row and all of its message rows, as two separate statements.
    db.delete(ThreadsDbSchemaPart.THREADS, "thread_id = ?", new String[] {threadId});
    db.delete(ThreadsDbSchemaPart.MESSAGES, "thread_id = ?", new String[] {threadId});
  }

  /** The folder's threads, newest first; null when the database holds none of it. */
  public ThreadsCollection readThreads(FolderName folder) {
    List<ThreadSummary> threads = new ArrayList<ThreadSummary>();
    try (Cursor cursor = databaseSupplier.getDatabase().query(ThreadsDbSchemaPart.THREADS, null,
        "folder = ?", new String[] {folder.toString()}, null, null, "timestamp_ms DESC")) {
      while (cursor.moveToNext()) {
        // Each column is looked up by name through getColumnIndexOrThrow, so a missing column
        // throws instead of reading the wrong field. The folder comes from the argument, not from
        // the row.
        threads.add(ThreadSummary.newBuilder()
            .setThreadId(string(cursor, "thread_id"))
            .setThreadKey(new ThreadKey(string(cursor, "thread_key")))
            .setFolder(folder)
            .setName(string(cursor, "name"))
            .setParticipants(participantsFromJson(string(cursor, "participants")))
            .setTimestampMs(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp_ms")))
            .setSnippet(string(cursor, "snippet"))
            .setSnippetSender(participantFromJson(string(cursor, "snippet_sender")))
            .setAdminSnippet(string(cursor, "admin_snippet"))
            .setUnread(cursor.getInt(cursor.getColumnIndexOrThrow("unread")) != 0)
            .setActionId(cursor.getLong(cursor.getColumnIndexOrThrow("action_id")))
            .setDraft(string(cursor, "draft"))
            .setLastReadReceiptTimestampMs(
                cursor.getLong(cursor.getColumnIndexOrThrow("last_read_receipt_ms")))
            .setLastDeliveredReceiptTimestampMs(
                cursor.getLong(cursor.getColumnIndexOrThrow("last_delivered_receipt_ms")))
            .build());
      }
    }
    // No rows gives null, so saving an empty collection with saveThreads and reading it back also
    // gives null.
    return threads.isEmpty() ? null : new ThreadsCollection(ImmutableList.copyOf(threads), true);
  }

  public void saveMessages(MessagesCollection messages) {
    SQLiteDatabase db = databaseSupplier.getDatabase();
    db.beginTransaction();
    try {
      // Inside the transaction, either all of these messages are written or none are.
      for (Message message : messages.getMessages()) {
        saveMessage(db, message);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public void saveMessage(Message message) {
    saveMessage(databaseSupplier.getDatabase(), message);
  }

  /** The thread's messages, newest first; null when the database holds none. */
  public MessagesCollection readMessages(String threadId) {
    ImmutableList.Builder<Message> messages = ImmutableList.builder();
    // Records whether any row was read, so that an empty result can return null.
    boolean any = false;
    try (Cursor cursor = databaseSupplier.getDatabase().query(ThreadsDbSchemaPart.MESSAGES, null,
        "thread_id = ?", new String[] {threadId}, null, null, "timestamp_ms DESC")) {
      while (cursor.moveToNext()) {
        any = true;
        // Fields not kept in the table get fixed values (false, 0 and two nulls). msg_type must
        // hold a MessageType constant name, or valueOf throws.
        messages.add(new Message(string(cursor, "msg_id"), threadId,
            string(cursor, "offline_threading_id"),
            cursor.getLong(cursor.getColumnIndexOrThrow("timestamp_ms")), false,
            string(cursor, "text"), participantFromJson(string(cursor, "sender")),
            MessageType.valueOf(string(cursor, "msg_type")),
            cursor.getLong(cursor.getColumnIndexOrThrow("sent_timestamp_ms")), 0, null, null));
      }
    }
    return any ? new MessagesCollection(threadId, messages.build(), false) : null;
  }

  private static void saveThread(SQLiteDatabase db, ThreadSummary thread) {
    ContentValues values = new ContentValues();
    values.put("thread_id", thread.threadId);
    values.put("thread_key", thread.threadKey.key);
    // A thread without a folder is stored with a NULL folder, and "folder = ?" never matches NULL,
    // so readThreads never returns it.
    values.put("folder", thread.folder == null ? null : thread.folder.toString());
    values.put("name", thread.name);
    values.put("participants", participantsToJson(thread.participants));
    values.put("timestamp_ms", thread.timestampMs);
    values.put("snippet", thread.snippet);
    values.put("snippet_sender", participantToJson(thread.snippetSender));
    values.put("admin_snippet", thread.adminSnippet);
    // The boolean is stored as 1 or 0; readThreads maps any nonzero value back to true.
    values.put("unread", thread.unread ? 1 : 0);
    values.put("action_id", thread.actionId);
    values.put("draft", thread.draft);
    values.put("last_read_receipt_ms", thread.lastReadReceiptTimestampMs);
    values.put("last_delivered_receipt_ms", thread.lastDeliveredReceiptTimestampMs);
    // On a key clash the old row is replaced, so saving a changed thread updates it in place.
    db.insertWithOnConflict(ThreadsDbSchemaPart.THREADS, null, values,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  private static void saveMessage(SQLiteDatabase db, Message message) {
    ContentValues values = new ContentValues();
    // A message without a server id is keyed by its offline threading id. For example, id null
    // with offline id "abc" is stored under msg_id "abc", and readMessages then returns "abc" as
    // its id.
    values.put("msg_id", message.id != null ? message.id : message.offlineThreadingId);
    values.put("thread_id", message.threadId);
    values.put("offline_threading_id", message.offlineThreadingId);
    values.put("timestamp_ms", message.timestampMs);
    values.put("text", message.text);
    values.put("sender", participantToJson(message.senderInfo));
    // readMessages turns this enum name back with valueOf, so renaming a constant breaks reading
    // rows already stored.
    values.put("msg_type", message.type.name());
    values.put("sent_timestamp_ms", message.sentTimestampMs);
    db.insertWithOnConflict(ThreadsDbSchemaPart.MESSAGES, null, values,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  private static String string(Cursor cursor, String column) {
    return cursor.getString(cursor.getColumnIndexOrThrow(column));
  }

  private static String participantsToJson(List<ParticipantInfo> participants) {
    JSONArray array = new JSONArray();
    for (ParticipantInfo participant : participants) {
      array.put(participantToJsonObject(participant));
    }
    // An empty participant list is stored as "[]", never as null.
    return array.toString();
  }

  private static String participantToJson(ParticipantInfo participant) {
    // A null participant is stored as SQL NULL, and participantFromJson(String) reads that back as
    // null.
    return participant == null ? null : participantToJsonObject(participant).toString();
  }

  private static JSONObject participantToJsonObject(ParticipantInfo participant) {
    try {
      // Only the user key's id and the name are kept; the user type is dropped and set back to
      // FACEBOOK on read. A null name is left out of the object, since put with a null value adds
      // no key.
      return new JSONObject().put("id", participant.getUserKey().getId())
          .put("name", participant.name);
    } catch (JSONException e) {
      // The checked JSONException is rethrown as IllegalStateException so callers need not handle
      // it.
      throw new IllegalStateException(e);
    }
  }

  private static ImmutableList<ParticipantInfo> participantsFromJson(String json) {
    ImmutableList.Builder<ParticipantInfo> participants = ImmutableList.builder();
    try {
      // Malformed JSON in the participants column throws IllegalStateException, which ends the
      // whole readThreads call.
      JSONArray array = new JSONArray(json);
      for (int i = 0; i < array.length(); i++) {
        participants.add(participantFromJson(array.getJSONObject(i)));
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return participants.build();
  }

  private static ParticipantInfo participantFromJson(String json) {
    try {
      return json == null ? null : participantFromJson(new JSONObject(json));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private static ParticipantInfo participantFromJson(JSONObject object) throws JSONException {
    // The id is required, and getString throws if it is absent. A missing name comes back as null
    // through optString's fallback.
    return new ParticipantInfo(new UserKey(User$Type.FACEBOOK, object.getString("id")),
        object.optString("name", null));
  }
}
