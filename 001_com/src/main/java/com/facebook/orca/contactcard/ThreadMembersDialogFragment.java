/*
 * Builds a list dialog of a thread's participant names. On creation it injects itself, looks up
 * the thread summary in the data cache by the "thread_id" argument, and asks the cache for each
 * participant's name.
 */
package com.facebook.orca.contactcard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.facebook.inject.FbInjector;
import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.cache.DataCache;

/** Lists the members of the thread its "thread_id" argument names. */
public class ThreadMembersDialogFragment extends DialogFragment {
  private DataCache dataCache;

  public void inject(DataCache dataCache) {
    this.dataCache = dataCache;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Injection must run first: it fills dataCache through inject via the matching auto provider,
    // and the next line reads that field.
    FbInjector.getInjector(getActivity()).injectComponent(this);
    ThreadSummary thread = dataCache.getThreadSummaryById(getArguments().getString("thread_id"));
    String[] names = new String[thread.participants.size()];
    for (int i = 0; i < names.length; i++) {
      ParticipantInfo participant = thread.participants.get(i);
      names[i] = dataCache.getParticipantName(participant);
    }
    // Passing a null listener means tapping a name only closes the dialog.
    return new AlertDialog.Builder(getActivity()).setItems(names, null).create();
  }
}
