package com.facebook.common.executors;

import android.os.AsyncTask;

/** The app's AsyncTask, run through AndroidThreadUtil.executeAsyncTask. */
public abstract class FbAsyncTask<Params, Progress, Result>
    extends AsyncTask<Params, Progress, Result> {
}
