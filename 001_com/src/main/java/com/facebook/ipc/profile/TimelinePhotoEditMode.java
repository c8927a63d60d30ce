package com.facebook.ipc.profile;

/** Which of the profile's photos the timeline edits. */
public enum TimelinePhotoEditMode {
  EDIT_PROFILE_PIC,
  EDIT_COVER_PHOTO
}
