/*
 * Immutable result of the full-screen player experiment, holding only whether the feature is
 * enabled.
 */
package com.facebook.video.abtest;

public class FullScreenVideoPlayerExperiment$Config
{

    public final boolean enabled;

    public FullScreenVideoPlayerExperiment$Config(boolean enabled)
    {
        this.enabled = enabled;
    }
}
