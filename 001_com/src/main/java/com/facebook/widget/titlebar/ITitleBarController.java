package com.facebook.widget.titlebar;

/** Controls a screen's title bar. */
public interface ITitleBarController {
}
