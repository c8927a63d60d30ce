/*
 * Builds WatchNextResponse messages locally from Video and Playlist models instead of from a
 * server reply; WatchNextLoader's offline task uses buildWatchNext. buildWatchNextPayload creates
 * the nested root with a card stack for the owner and the video, and appendPlaylistEntriesInternal
 * fills two further slots of the same section with a playlist card list and two navigation
 * records. Watch endpoints all come from buildWatchEndpoint or buildIndexedWatchEndpoint, which
 * leave out empty ids and an index of -1.
 */
package com.google.android.apps.youtube.core.player.playback;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.TimeFormatter;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.apps.youtube.datalib.model.gdata.Video.State;
import com.google.android.youtube.R;
import com.google.messages.ContainerMessage;
import com.google.messages.ContentWrapper;
import com.google.messages.DataWrapper;
import com.google.messages.Envelope7;
import com.google.messages.Envelope9;
import com.google.messages.EntryList;
import com.google.messages.Flags2;
import com.google.messages.Header4;
import com.google.messages.ItemDetail;
import com.google.messages.ItemList3;
import com.google.messages.ItemList5;
import com.google.messages.MessageEnvelope;
import com.google.messages.NamedItem2;
import com.google.messages.PayloadWrapper2;
import com.google.messages.Record6;
import com.google.messages.Record8;
import com.google.messages.RecordStrings;
import com.google.messages.Request;
import com.google.messages.RequestItem;
import com.google.messages.RootMessage;
import com.google.messages.RouteEnvelope;
import com.google.messages.RouteHeader;
import com.google.messages.RouteRequest;
import com.google.messages.SearchResult;

import java.util.List;

public final class WatchNextResponseBuilder {
    public static WatchNextResponse buildWatchNext(Context context, Video video) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(video);
        // A null playlist id and index -1 make the endpoint carry only the video id.
        Envelope9 root = buildWatchNextPayload(context, buildIndexedWatchEndpoint(video.id, null, -1), video);
        return new WatchNextResponse(root);
    }

    public static WatchNextResponse buildPlaylistWatchNext(Context context, Playlist playlist, List<Video> uris, int itemIndex) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(playlist);
        Preconditions.checkNotNull(uris);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(playlist);
        Preconditions.checkNotNull(uris);
        // Clamps the index into the list: with 3 videos, 7 becomes 2 and -2 becomes 0. An empty
        // list clamps to 0, so the get below throws IndexOutOfBoundsException.
        int itemIndex2 = Math.max(0, Math.min(uris.size() - 1, itemIndex));
        Video video = (Video) uris.get(itemIndex2);
        // The current video is built into the base payload first; the playlist entries are then
        // added to that same root, and every endpoint uses the indexed form.
        Envelope9 root = appendPlaylistEntriesInternal(context, buildWatchNextPayload(context, buildWatchEndpoint(video.id, playlist.id, itemIndex2, true), video), playlist, uris, itemIndex2, true);
        return new WatchNextResponse(root);
    }

    /**
     * Nests the parts as root, header, section, data, cards, group and stack;
     * appendPlaylistEntriesInternal later finds the section again through
     * root.getHeader().getKey(), so this shape must be kept.
     */
    private static Envelope9 buildWatchNextPayload(Context context, RootMessage endpoint, Video video) {
        Envelope9 root = new Envelope9().setEndpoint(endpoint);
        Header4 header = new Header4();
        Envelope7 section = new Envelope7();
        DataWrapper data = new DataWrapper();
        MessageEnvelope cards = new MessageEnvelope();
        Record6 group = new Record6();
        EntryList stack = new EntryList();

        // The owner card goes into the stack first, holding the owner's name and a one-image list
        // with the stored avatar URL, which may be null.
        RouteEnvelope cardErrorBack = new RouteEnvelope();
        ItemList3 title = buildOwnerText(video);
        String avatarUrl = video.offlineChannelAvatarThumbnailUrl != null ? video.offlineChannelAvatarThumbnailUrl : null;
        NamedItem2 backButtonImage = new NamedItem2();
        backButtonImage.setName(avatarUrl);
        ItemList5 color = new ItemList5();
        color.addItem(backButtonImage);
        cardErrorBack.setKey(title);
        cardErrorBack.setHeader(color);
        stack.addEntry(new ContainerMessage().setOwnerCard(cardErrorBack));

        RouteRequest cardVideoWatch = new RouteRequest();
        // Both flags follow isActionable, so a video that is not actionable gets a card with both
        // off.
        cardVideoWatch.setStrict(video.isActionable());
        cardVideoWatch.setEnabled(video.isActionable());
        ItemList3 description = new ItemList3();
        // A missing description or upload date leaves its list empty instead of skipping the slot;
        // the description is trimmed.
        if (video.description != null) {
            Flags2 header3 = ElementFactory.newTextRun();
            header3.setName(video.description.trim());
            description.addItem(header3);
        }
        cardVideoWatch.setAnchor(description);
        ItemList3 uri = new ItemList3();
        if (video.uploadedDate != null) {
            Flags2 header2 = new Flags2();
            header2.setFlagA(true);
            header2.setFlagB(false);
            // The upload date is formatted in the device's long date format for the given context.
            header2.setName(DateFormat.getLongDateFormat(context).format(video.uploadedDate));
            uri.addItem(header2);
        }
        cardVideoWatch.setMargin(uri);
        ItemList3 viewCount = new ItemList3();
        Flags2 item = ElementFactory.newTextRun();
        // The view count is formatted through a string resource, so its wording comes from the
        // app's resources for the current locale.
        item.setName(context.getResources().getString(R.string.viewCountFormat, new Object[]{Long.valueOf(video.viewCount)}));
        viewCount.addItem(item);
        cardVideoWatch.setDestination(viewCount);
        cardVideoWatch.setOrigin(buildTitleText(video));
        // Each count is paired with the same count plus one, so 41 dislikes give 41 and 42, and 7
        // likes give 7 and 8.
        cardVideoWatch.setBounds(ElementFactory.newNumberText(video.dislikesCount));
        cardVideoWatch.setPivot(ElementFactory.newNumberText(video.dislikesCount + 1L));
        cardVideoWatch.setWaypoint(ElementFactory.newNumberText(video.likesCount));
        cardVideoWatch.setViewport(ElementFactory.newNumberText(video.likesCount + 1L));
        stack.addEntry(new ContainerMessage().setVideoCard(cardVideoWatch));

        return root.setHeader(header.setKey(section.setFirst(data.setData(cards.addRecord(group.setFirst(stack))))));
    }

    public static Envelope9 appendPlaylistEntries(Context context, Envelope9 root, Playlist playlist, List<Video> uris, int itemIndex) {
        // Always uses the indexed endpoint form; itemIndex is not clamped here, so an index
        // outside uris fails in buildPlaylistNavigation.
        return appendPlaylistEntriesInternal(context, root, playlist, uris, itemIndex, true);
    }

    private static Envelope9 appendPlaylistEntriesInternal(Context context, Envelope9 root, Playlist playlist, List<Video> uris, int itemIndex, boolean includeVideoEndpoint) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(playlist);
        Preconditions.checkNotNull(uris);
        // Requires a root whose header key section is set, as buildWatchNextPayload leaves it; the
        // playlist goes in its second slot and the navigation in its third.
        Envelope7 section = root.getHeader().getKey();
        Request cardListPlaylist = new Request();
        cardListPlaylist.setLabel(playlist.id);
        cardListPlaylist.setName(playlist.title);
        // The list card records the current index and the item count alongside the playlist id and
        // title.
        cardListPlaylist.setKind(itemIndex);
        cardListPlaylist.setCount(uris.size());
        for (int i = 0; i < uris.size(); i++) {
            ItemDetail cardVideo = new ItemDetail();
            // Only the item at itemIndex is marked visible; each item's number is its 1-based
            // position, so index 2 shows 3.
            cardVideo.setVisible(i == itemIndex);
            Video video = (Video) uris.get(i);
            ItemList3 description = buildTitleText(video);
            cardVideo.setHeader(description);
            description = buildOwnerText(video);
            cardVideo.setLink(description);
            cardVideo.setTitle(ElementFactory.newNumberText(i + 1));
            description = new ItemList3();
            Flags2 header = ElementFactory.newTextRun();
            header.setName(TimeFormatter.formatDuration(video.duration, 3));
            description.addItem(header);
            cardVideo.setFooter(description);
            cardVideo.setImage(buildWatchEndpoint(video.id, playlist.id, i, includeVideoEndpoint));
            // Playable videos and live videos still processing get the image at mqThumbnailUri;
            // any other state gets a note with that state's explanation string instead of an
            // image.
            if (video.state == State.PLAYABLE || (video.state == State.PROCESSING && video.isLive())) {
                ItemList5 color = new ItemList5();
                NamedItem2 backButtonImage = new NamedItem2();
                backButtonImage.setName(video.mqThumbnailUri.toString());
                color.addItem(backButtonImage);
                cardVideo.setColor(color);
            } else {
                description = new ItemList3();
                header = ElementFactory.newTextRun();
                header.setName(context.getString(video.state.explanationId));
                description.addItem(header);
                cardVideo.setNote(description);
            }
            cardListPlaylist.addItem(new RequestItem().setDetail(cardVideo));
        }
        section.setSecond(new ContentWrapper().setContent(cardListPlaylist));

        RouteHeader navigation = new RouteHeader();
        // Two navigation records are added, mode 1 first and mode 3 second, both built from the
        // same index.
        navigation.addItem(buildPlaylistNavigation(playlist, uris, itemIndex, 1, includeVideoEndpoint));
        navigation.addItem(buildPlaylistNavigation(playlist, uris, itemIndex, 3, includeVideoEndpoint));
        section.setThird(new PayloadWrapper2().setPayload(navigation));

        return root;
    }

    // Mode 3 wraps from the last item back to the first one.
    private static Record8 buildPlaylistNavigation(Playlist playlist, List<Video> uris, int itemIndex, int navigationMode, boolean includeVideoEndpoint) {
        // Modes 2 and 4 are rejected and itemIndex must lie within uris. Previous is the item
        // before and never wraps; outside mode 3 the last item has no next. With 3 items at index
        // 2, mode 1 gives no next and previous 1, while mode 3 gives next 0 and previous 1.
        Preconditions.checkArgument(navigationMode != 2 && navigationMode != 4);
        Preconditions.checkArgument(itemIndex < uris.size() && itemIndex >= 0);
        RootMessage prevEndpoint = null;
        RootMessage nextEndpoint = (itemIndex < uris.size() - 1 ? 1 : 0) != 0 ? buildWatchEndpoint(((Video) uris.get(itemIndex + 1)).id, playlist.id, itemIndex + 1, includeVideoEndpoint) : null;
        if (itemIndex == uris.size() - 1 && navigationMode == 3) {
            nextEndpoint = buildWatchEndpoint(((Video) uris.get(0)).id, playlist.id, 0, includeVideoEndpoint);
        }
        if (itemIndex > 0) {
            prevEndpoint = buildWatchEndpoint(((Video) uris.get(itemIndex - 1)).id, playlist.id, itemIndex - 1, includeVideoEndpoint);
        }
        Record8 card = new Record8();
        card.setCount(navigationMode);
        // The next endpoint fills both body and header; a missing one leaves both unset, and a
        // missing previous leaves the trailer unset.
        if (nextEndpoint != null) {
            card.setBody(nextEndpoint);
            card.setHeader(nextEndpoint);
        }
        if (prevEndpoint != null) {
            card.setTrailer(prevEndpoint);
        }
        return card;
    }

    private static RootMessage buildWatchEndpoint(String videoId, String playlistId, int itemIndex, boolean includeVideoEndpoint) {
        RootMessage endpoint;
        // The indexed form puts the ids and index into a SearchResult feedback message; the other
        // form puts them into RecordStrings metadata, with the same omissions.
        if (includeVideoEndpoint) {
            endpoint = buildIndexedWatchEndpoint(videoId, playlistId, itemIndex);
        } else {
            endpoint = new RootMessage();
            RecordStrings metadata = new RecordStrings();
            if (!TextUtils.isEmpty(videoId)) {
                metadata.setFirstString(videoId);
            }
            if (!TextUtils.isEmpty(playlistId)) {
                metadata.setSecondString(playlistId);
            }
            // -1 means no index, so nothing is set; 0 is a real index and is kept.
            if (itemIndex != -1) {
                metadata.setInt(itemIndex);
            }
            endpoint.setMetadata(metadata);
        }
        return endpoint;
    }

    private static RootMessage buildIndexedWatchEndpoint(String videoId, String playlistId, int itemIndex) {
        RootMessage endpoint = new RootMessage();
        SearchResult result = new SearchResult();
        if (!TextUtils.isEmpty(videoId)) {
            result.setUrl(videoId);
        }
        if (!TextUtils.isEmpty(playlistId)) {
            result.setTitle(playlistId);
        }
        if (itemIndex != -1) {
            result.setRank(itemIndex);
        }
        endpoint.setFeedback(result);
        return endpoint;
    }

    private static ItemList3 buildTitleText(Video video) {
        ItemList3 title = new ItemList3();
        // A null title yields an empty list rather than a run.
        if (video.title != null) {
            Flags2 header = ElementFactory.newTextRun();
            header.setName(video.title);
            title.addItem(header);
        }
        return title;
    }

    private static ItemList3 buildOwnerText(Video video) {
        ItemList3 ownerText = new ItemList3();
        Flags2 ownerTextHeader = ElementFactory.newTextRun();
        // Unlike the title, the owner name is added even when null, so the list always has one
        // run.
        ownerTextHeader.setName(video.ownerDisplayName);
        ownerText.addItem(ownerTextHeader);
        return ownerText;
    }
}
