package com.google.android.apps.youtube.app.uilib;

/** What a tap on a presented input (the comment box) does: the action its presenter binds. */
public interface InputClickHandler extends ActionItem {
}
