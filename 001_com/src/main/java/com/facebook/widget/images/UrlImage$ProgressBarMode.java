package com.facebook.widget.images;

/**
 * What a UrlImage shows while its image loads.
 */
public enum UrlImage$ProgressBarMode {
  NONE,
  PROGRESS_BAR_INDETERMINATE,
  PROGRESS_BAR_INDETERMINATE_WITH_PLACEHOLDER
}
