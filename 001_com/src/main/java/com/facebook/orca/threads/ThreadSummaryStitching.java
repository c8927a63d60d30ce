/*
 * Updates a thread summary to reflect one message. The sender moves to the front of the
 * participants, the text becomes the snippet, and unread is set for messages from others. An admin
 * snippet is chosen for the viewer's own messages that have no text. getInstance builds a fresh
 * instance on every call. shouldReplaceLastMessage separately decides, from the two send states,
 * whether a message takes the place of the thread's last message.
 */
package com.facebook.orca.threads;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.inject.InjectorLike;
import com.facebook.messaging.model.threads.Message;
import com.facebook.messaging.model.threads.MessageType;
import com.facebook.messaging.model.threads.MessageUtil;
import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadSummaryBuilder;
import com.facebook.orca.attachments.AttachmentDataFactory;
import com.facebook.ui.emoji.Emojis;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public class ThreadSummaryStitching
{
  private final Provider<User> loggedInUserProvider;
  private final MessageUtil messageUtil;
  private final AttachmentDataFactory attachmentDataFactory;
  private final Resources resources;

  private static ThreadSummaryStitching createInstance(InjectorLike injector)
  {
    return new ThreadSummaryStitching(injector.getAnnotatedProvider(User.class, LoggedInUser.class), (MessageUtil)MessageUtil.getInstance(injector), injector.getInstance(AttachmentDataFactory.class), injector.getInstance(Resources.class));
  }

  public static ThreadSummaryStitching getInstance(InjectorLike injector)
  {
    return createInstance(injector);
  }

  @Inject
  public ThreadSummaryStitching(Provider<User> loggedInUserProvider, MessageUtil messageUtil, AttachmentDataFactory attachmentDataFactory, Resources resources)
  {
    this.loggedInUserProvider = loggedInUserProvider;
    this.messageUtil = messageUtil;
    this.attachmentDataFactory = attachmentDataFactory;
    this.resources = resources;
  }

  public final ThreadSummary stitchMessage(ThreadSummary summary, Message message)
  {
    boolean unread = false;
    // Both arguments must be non-null; checkNotNull throws NullPointerException otherwise.
    Preconditions.checkNotNull(summary);
    Preconditions.checkNotNull(message);
    List participants = Lists.newArrayList();
    ParticipantInfo sender = message.senderInfo;
    // The sender goes first, and any existing participant with the same user key is skipped, so
    // the sender appears once and the others keep their order. Example: participants [A,B,C] and
    // sender B give [B,A,C].
    participants.add(sender);
    Iterator participantIterator = summary.participants.iterator();
    while (participantIterator.hasNext())
    {
      ParticipantInfo participant = (ParticipantInfo)participantIterator.next();
      if (Objects.equal(participant.getUserKey(), sender.getUserKey()))
        continue;
      participants.add(participant);
    }
    String snippet = message.text;
    // Snippets are cut to the first 120 characters; a null text stays null.
    if ((snippet != null) && (snippet.length() > 120))
      snippet = snippet.substring(0, 120);
    UserKey viewerKey = this.loggedInUserProvider.get().getUserKey();
    boolean sentByViewer = Objects.equal(message.senderInfo.getUserKey(), viewerKey);
    // Only messages from other users mark the summary unread.
    if (!sentByViewer)
      unread = true;
    String adminSnippet = null;
    // The viewer's own message with no text gets a generated admin snippet; otherwise admin
    // messages use their own text, and all other messages leave adminSnippet null.
    if ((sentByViewer) && (Strings.isNullOrEmpty(snippet)))
      adminSnippet = getAdminSnippet(message);
    else if (MessageUtil.isAdminMessage(message))
      adminSnippet = message.text;
    ThreadSummaryBuilder builder = ThreadSummary.newBuilder().setFrom(summary).setTimestampMs(message.timestampMs).setSnippet(snippet).setSnippetSender(message.senderInfo).setParticipants(participants).setUnread(unread).setAdminSnippet(adminSnippet);
    // Pending or failed messages leave the action ids as they were set from the old summary.
    if (!MessageUtil.isPendingOrFailed(message))
      builder.setActionId(message.actionId).setLastVisibleActionId(message.actionId);
    return builder.build();
  }

  private String getAdminSnippet(Message message)
  {
    // Emoji stickers return a fixed emoji string; other stickers, voice clips and everything else
    // get a localized string from resources, checked in that order.
    if (MessageUtil.isSticker(message))
    {
      if (MessageUtil.isEmojiSticker(message))
        return Emojis.STICKER_EMOJI;
      return this.resources.getString(R.string.you_sent_a_sticker_admin_message);
    }
    if (this.attachmentDataFactory.isVoiceClip(message))
      return this.resources.getString(R.string.you_sent_a_voice_clip_admin_message);
    return this.resources.getString(R.string.you_sent_a_message_generic_admin_message);
  }

  public static boolean shouldReplaceLastMessage(Message message, @Nullable Message lastMessage)
  {
    boolean replace = true;
    // Replacing is the default, and a null last message or a failed send following a pending one
    // always replaces. A pending message does not replace a regular one, nor a failed one with an
    // equal or later sentTimestampMs. Example: last FAILED_SEND at 500 and new PENDING_SEND at 400
    // keeps the last message; at 600 it replaces it.
    if ((lastMessage != null) && ((lastMessage.type != MessageType.PENDING_SEND) || (message.type != MessageType.FAILED_SEND)))
    {
      if ((lastMessage.type == MessageType.REGULAR) && (message.type == MessageType.PENDING_SEND))
        replace = false;
      else if ((lastMessage.type == MessageType.FAILED_SEND) && (message.type == MessageType.PENDING_SEND) && (message.sentTimestampMs <= lastMessage.sentTimestampMs))
        replace = false;
    }
    return replace;
  }
}
