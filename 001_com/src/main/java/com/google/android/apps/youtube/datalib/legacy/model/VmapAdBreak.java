package com.google.android.apps.youtube.datalib.legacy.model;

/** An ad break of a video's ad schedule (VMAP): its id, the video, where it plays, offline or not. */
public final class VmapAdBreak {
  public final String adBreakId;
  public final String originalVideoId;
  public final VmapAdBreak$BreakType breakType;
  public final boolean isForOffline;

  public VmapAdBreak(String adBreakId, String originalVideoId, VmapAdBreak$BreakType breakType,
      boolean isForOffline) {
    this.adBreakId = adBreakId;
    this.originalVideoId = originalVideoId;
    this.breakType = breakType;
    this.isForOffline = isForOffline;
  }

  public Builder buildUpon() {
    return new Builder(this);
  }

  /** A copy of an ad break with some of its values changed. */
  public static final class Builder {
    private final VmapAdBreak adBreak;
    private boolean forOffline;

    Builder(VmapAdBreak adBreak) {
      this.adBreak = adBreak;
      this.forOffline = adBreak.isForOffline;
    }

    public Builder setForOffline(boolean forOffline) {
      this.forOffline = forOffline;
      return this;
    }

    public VmapAdBreak build() {
      return new VmapAdBreak(adBreak.adBreakId, adBreak.originalVideoId, adBreak.breakType,
          forOffline);
    }
  }
}
