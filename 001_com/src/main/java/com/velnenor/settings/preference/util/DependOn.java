package com.velnenor.settings.preference.util;

/**
 * Interface for preferences that are only shown when their conditions are
 * met, that can be moved and that can react on resume and pause.
 */
public interface DependOn {

    /**
     * Returns false when the preference should be removed from its screen.
     */
    public boolean dependOn();

    public String getAfter();

    public String getBefore();

    boolean hasResumeActions();

    public void onResume();

    public void onPause();

}
