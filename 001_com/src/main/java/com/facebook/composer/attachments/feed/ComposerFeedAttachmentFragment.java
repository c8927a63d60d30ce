package com.facebook.composer.attachments.feed;

import com.facebook.base.fragment.FbFragment;

/** The composer's feed attachment (a shared story or link). No screen opens it yet (no composer screen is among the files). */
public class ComposerFeedAttachmentFragment extends FbFragment {
}
