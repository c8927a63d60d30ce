package com.facebook.contacts.picker;

/** Whether the side contact list shows who is available (an experiment, off here). */
public class DivebarAvailabilityExperiment {
}
