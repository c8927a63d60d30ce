package com.google.android.apps.youtube.datalib.innertube;

/**
 * Upload date ranges by which search results can be restricted.
 */
public enum SearchService$UploadDateRestrictType {
    /**
     * These numbers go in the filter's count field. ANY clears that field instead of sending 0.
     */
    UPLOAD_DATE_ANY(0),
    UPLOAD_DATE_TODAY(2),
    UPLOAD_DATE_THIS_WEEK(3),
    UPLOAD_DATE_THIS_MONTH(4),
    ;
     
    private final int type;
    
    private SearchService$UploadDateRestrictType(int type) {
      this.type = type;
    }
    
    public final int getType() {
      return this.type;
    }
  }
