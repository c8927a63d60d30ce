package com.facebook.widget.titlebar;

/** Supplies a screen's title bar; the screens bind none by default. */
public interface FbTitleBarSupplier {
}
