/*
 * Holds two lookup tables, one for ErrorReason and one for SequencerStage, that turn enum ordinals
 * into small case numbers starting at 1. Each table is sized to its enum's constant count and
 * filled once in the static initializer. A switch can then index a table by ordinal() and branch
 * on the stored number. Slots for constants that are not listed stay 0, which matches no numbered
 * case.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.core.player.event.PlaybackServiceException.ErrorReason;
import com.google.android.apps.youtube.core.player.sequencer.PlaybackSequencer.SequencerStage;

final class PlaybackErrorStageSwitchMap {

    /**
     * Indexed by ErrorReason ordinal: REQUEST_FAILED, UNKNOWN, VIDEO_ERROR and WATCH_NEXT_ERROR
     * map to 1 through 4 in that order.
     */
    static final int $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason[];
    /**
     * Indexed by SequencerStage ordinal: NEW, VIDEO_LOADING, VIDEO_PLAYBACK_LOADED and
     * VIDEO_WATCH_LOADED map to 1 through 4 in that order.
     */
    static final int $SwitchMap$com$google$android$apps$youtube$core$player$sequencer$PlaybackSequencer$SequencerStage[];

    static  {
        $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason = new int[ErrorReason.values().length];
        // Each assignment sits in its own try block. If a constant no longer exists, its
        // NoSuchFieldError is swallowed, only that slot stays 0, and the remaining entries are
        // still filled.
        try {
            $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason[ErrorReason.REQUEST_FAILED.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try {
            $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason[ErrorReason.UNKNOWN.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror1) { }
        try {
            $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason[ErrorReason.VIDEO_ERROR.ordinal()] = 3;
        }
        catch (NoSuchFieldError nosuchfielderror2) { }
        try {
            $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason[ErrorReason.WATCH_NEXT_ERROR.ordinal()] = 4;
        }
        catch (NoSuchFieldError nosuchfielderror3) { }
        // The table is sized from values().length, so it has exactly one slot per SequencerStage
        // constant present at run time, including any that are not numbered here.
        $SwitchMap$com$google$android$apps$youtube$core$player$sequencer$PlaybackSequencer$SequencerStage = new int[SequencerStage.values().length];
        try {
            $SwitchMap$com$google$android$apps$youtube$core$player$sequencer$PlaybackSequencer$SequencerStage[SequencerStage.NEW.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror4) { }
        try {
            $SwitchMap$com$google$android$apps$youtube$core$player$sequencer$PlaybackSequencer$SequencerStage[SequencerStage.VIDEO_LOADING.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror5) { }
        try {
            $SwitchMap$com$google$android$apps$youtube$core$player$sequencer$PlaybackSequencer$SequencerStage[SequencerStage.VIDEO_PLAYBACK_LOADED.ordinal()] = 3;
        }
        catch (NoSuchFieldError nosuchfielderror6) { }
        try {
            $SwitchMap$com$google$android$apps$youtube$core$player$sequencer$PlaybackSequencer$SequencerStage[SequencerStage.VIDEO_WATCH_LOADED.ordinal()] = 4;
        }
        catch (NoSuchFieldError nosuchfielderror7) { }
    }
}
