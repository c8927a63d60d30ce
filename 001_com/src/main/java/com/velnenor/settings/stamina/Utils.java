package com.velnenor.settings.stamina;

import android.os.UserHandle;

/**
 * Common utils
 */
public class Utils {

    /**
     * Returns whether the current user is the primary user.
     *
     * @return true if the current user is the first user on the device.
     */
    public static boolean isPrimaryUser() {
        int myUserId = UserHandle.myUserId();
        // USER_OWNER is user 0, so secondary users and profiles return false.
        return myUserId == UserHandle.USER_OWNER;
    }
}
