/*
 * Builds a dialog whose only content is an EditText prefilled with the cached name of the thread
 * given by the "thread_id" argument.
 */
package com.facebook.orca.threadview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.facebook.inject.FbInjector;
import com.facebook.orca.cache.DataCache;

/** Shows the name of the thread its "thread_id" argument names. */
public class ThreadNameSettingDialogFragment extends DialogFragment {
  private DataCache dataCache;

  public void inject(DataCache dataCache) {
    this.dataCache = dataCache;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Injection must come first, because dataCache is only set by inject.
    FbInjector.getInjector(getActivity()).injectComponent(this);
    EditText name = new EditText(getActivity());
    String threadId = getArguments().getString("thread_id");
    // Looks the thread up twice. If the thread is not cached, the field is left empty.
    if (dataCache.getThreadSummaryById(threadId) != null) {
      name.setText(dataCache.getThreadSummaryById(threadId).name);
    }
    return new AlertDialog.Builder(getActivity()).setView(name).create();
  }
}
