package com.google.android.apps.youtube.datalib.innertube;

/**
 * Types of results which can be returned by a search.
 */
public enum SearchService$ResultTypeRestrictType {
    /**
     * These numbers are sent in the filter's offset field. ANY is cleared rather than sent.
     */
    RESULT_TYPE_ANY(0),
    RESULT_TYPE_CHANNEL(2),
    RESULT_TYPE_PLAYLIST(3),
    ;
     
    private final int type;
     
    private SearchService$ResultTypeRestrictType(int type) {
      this.type = type;
    }
     
    public final int getType() {
      return this.type;
    }
  }
