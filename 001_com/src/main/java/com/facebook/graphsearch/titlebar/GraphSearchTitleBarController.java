package com.facebook.graphsearch.titlebar;

import com.facebook.widget.titlebar.ITitleBarController;

/** The title bar controller of the search screens. */
public class GraphSearchTitleBarController implements ITitleBarController {
}
