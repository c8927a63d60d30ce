package com.facebook.interstitial.manager;

import com.facebook.ipc.model.NuxStep;

import java.util.List;

/** An interstitial that walks the user through the NUX steps the server sent. */
public interface InterstitialNUXController {
  List<NuxStep> getSteps();
}
