/*
 * Renders a Response as a collapsible card: a header with a title, a trailer subtitle, an expand
 * toggle and an optional summary of three thumbnails, plus a details area built from the
 * response's error entries and its meta row. The root is inflated once and attached to the
 * PresenterView, whose createView returns the wrapping card, while this class fills the inner
 * container. Only the first createView stores a model; after that the header is rebuilt only when
 * the orientation changes. Details are inflated lazily on the first expansion and then kept, and
 * the click listeners read navigator, response and expanded directly.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.ThumbnailLoader;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.android.apps.youtube.core.utils.DisplayUtils;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;
import com.google.android.apps.youtube.datalib.innertube.model.NavigationEndpoint;
import com.google.android.youtube.R;
import com.google.messages.ChildListMessage;
import com.google.messages.CompositeMessage4;
import com.google.messages.EntryListMessage;
import com.google.messages.ExtensionContainer2;
import com.google.messages.ExtensionHolder2;
import com.google.messages.ItemList5;
import com.google.messages.NestedMessage;
import com.google.messages.RecordList2;
import com.google.messages.RecordQuint;
import com.google.messages.Response;
import com.google.messages.RootMessage;
import com.google.messages.TripleMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ResponsePresenter implements Presenter {
   /**
    * Becomes true after the first full bind; from then on the stored response is never replaced.
    */
   private boolean bound;
   private final Context context;
   private FrameLayout toggleView;
   private ImageView toggleIcon;
   private final PresenterView presenterView;
   private final UriPingClient pingClient;
   private final LinearLayout container;
   private final LinearLayout detailsView;
   private Spanned subtitle;
   private TextView titleView;
   /**
    * Package-visible so ExpandClickListener can flip it; the first bind sets it to the opposite of
    * response.isDone().
    */
   boolean expanded;
   private final Resources resources;
   private final LayoutInflater inflater;
   /**
    * Set once the detail sections exist in detailsView, so later expansions only toggle visibility
    * and never add duplicate sections.
    */
   private boolean detailsLoaded;
   /**
    * Horizontal row for meta items; created once, then emptied and refilled on each rebind.
    */
   private LinearLayout itemRow;
   final Navigator navigator;
   /**
    * Maps each thumbnail message, by HashMap equality, to the NavigationEndpoint built from it, so
    * binding the same message again reuses that endpoint.
    */
   private final HashMap adCache;
   /**
    * Orientation recorded at the last full bind; createView compares against it to detect a
    * rotation.
    */
   private int orientation;
   Response response;

   public ResponsePresenter(Context context, UriPingClient pingClient, PresenterView presenterView, Navigator navigator) {
      this.context = Preconditions.checkNotNull(context);
      this.pingClient = Preconditions.checkNotNull(pingClient);
      this.presenterView = Preconditions.checkNotNull(presenterView);
      this.navigator = Preconditions.checkNotNull(navigator);
      this.adCache = new HashMap();
      this.resources = context.getResources();
      this.inflater = LayoutInflater.from(context);
      View root = this.inflater.inflate(R.layout.response_presenter, (ViewGroup)null);
      this.container = (LinearLayout)root.findViewById(R.id.response_container);
      this.detailsView = (LinearLayout)root.findViewById(R.id.response_details);
      this.expanded = false;
      this.bound = false;
      this.detailsLoaded = false;
      // The card now holds the root view, and this presenter keeps only the container and details
      // view found inside it.
      presenterView.attachView(root);
   }

   @Override
   public final View createView(PresenterContext presenterContext, Object model) {
      Response newResponse = (Response)model;
      // Already bound views are reused unless the orientation has changed since.
      if(this.bound && this.resources.getConfiguration().orientation == this.orientation) {
         // The card is returned untouched; a model passed on a later call is discarded.
         return this.presenterView.createView(presenterContext);
      } else {
         if(!this.bound) {
            this.response = newResponse;
            // Example: a response that is not done starts expanded and a done one starts
            // collapsed; a rebind after rotation keeps whatever state the user left.
            this.expanded = !this.response.isDone();
         }

         // The header always sits at index 0, so on a rebind the old one is removed and a fresh
         // one is inflated under the current configuration.
         if(this.container.findViewById(R.id.header_root) != null) {
            this.container.removeViewAt(0);
         }

         LinearLayout header = (LinearLayout)this.inflater.inflate(R.layout.response_header, (ViewGroup)null);
         this.container.addView(header, 0);
         ((TextView)this.container.findViewById(R.id.header_title)).setText(ElementFactory.toSpanned(this.response.getHeader()));
         this.titleView = (TextView)this.container.findViewById(R.id.header_subtitle);
         this.subtitle = ElementFactory.toSpanned(this.response.getTrailer());
         this.titleView.setText(this.subtitle);
         this.toggleIcon = (ImageView)this.container.findViewById(R.id.expand_icon);
         this.toggleView = (FrameLayout)this.container.findViewById(R.id.expand_button);
         this.toggleView.setOnClickListener(new ExpandClickListener(this));
         FrameLayout summaryFrame = (FrameLayout)this.container.findViewById(R.id.summary_frame);
         // Without a cursor, the summary frame is neither filled nor clickable.
         if(this.response.hasCursor()) {
            ExtensionHolder2 cursor = this.response.getCursor();
            if(cursor.hasFirst()) {
               NestedMessage summary = cursor.getFirst();
               this.bindThumbnail(summaryFrame, R.id.summary_thumbnail_1, summary.getOne());
               this.bindThumbnail(summaryFrame, R.id.summary_thumbnail_2, summary.getTwo());
               this.bindThumbnail(summaryFrame, R.id.summary_thumbnail_3, summary.getThree());
               if(summary.hasFive()) {
                  ((TextView)summaryFrame.findViewById(R.id.summary_text)).setText(ElementFactory.toSpanned(summary.getFive()));
               }
            }

            summaryFrame.setOnClickListener(new HeaderClickListener(this));
         }

         // On a rebind after rotation with details built, only the meta row is refilled, reading
         // the row item count from resources again; on the first bind detailsLoaded is still
         // false, so nothing happens here.
         if(this.bound && this.detailsLoaded) {
            this.bindHeaderItems();
         }

         this.updateExpansion();
         this.bound = true;
         // Recorded last, so the next createView with the same orientation takes the cheap path.
         this.orientation = this.resources.getConfiguration().orientation;
         return this.presenterView.createView(presenterContext);
      }
   }

   /**
    * Adds the meta section title and separator only while details are not yet loaded, then fills
    * itemRow with at most response_row_item_count items of equal weight. Example: with a count of
    * 4 and 2 items, weightSum is 4 and two children of weight 1 each take a quarter of the width,
    * leaving half empty.
    */
   private void bindHeaderItems() {
      if(this.response.hasMeta()) {
         EntryListMessage meta = this.response.getMeta();
         if(!this.detailsLoaded) {
            this.inflater.inflate(R.layout.response_section_title, this.detailsView, true);
            ((TextView)this.detailsView.getChildAt(this.detailsView.getChildCount() - 1)).setText(ElementFactory.toSpanned(meta.getHead()));
            this.inflater.inflate(R.layout.response_separator, this.detailsView, true);
         }

         if(this.itemRow == null) {
            this.itemRow = new LinearLayout(this.context);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; orientation 0 on the next
            // line is HORIZONTAL.
            this.itemRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            this.itemRow.setOrientation(0);
            // 7 dp is converted to pixels for the current display density and applied on all four
            // sides.
            int padding = DisplayUtils.dpToPx(this.resources.getDisplayMetrics(), 7);
            this.itemRow.setPadding(padding, padding, padding, padding);
            this.detailsView.addView(this.itemRow);
         } else {
            this.itemRow.removeAllViews();
         }

         List items = meta.getItems();
         int maxItems = this.resources.getInteger(R.integer.response_row_item_count);
         int itemCount = Math.min(maxItems, items.size());
         this.itemRow.setWeightSum((float)maxItems);

         for(int index = 0; index < itemCount; ++index) {
            TripleMessage item = (TripleMessage)items.get(index);
            View itemView = this.inflater.inflate(R.layout.response_row_item, (ViewGroup)null);
            ((TextView)itemView.findViewById(R.id.item_title)).setText(ElementFactory.toSpanned(item.getFirst()));
            // An item without a thumbnail passes null, which makes bindThumbnail clear the image.
            this.bindThumbnail(itemView, R.id.item_thumbnail, (ItemList5)(item.hasSecond()?item.getSecond():null));
            RootMessage endpoint = item.getThird();
            itemView.setOnClickListener(new RowItemClickListener(this, endpoint));
            this.itemRow.addView(itemView);
            // Zero width with weight 1 lets the weightSum set above split the row evenly.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0F));
         }
      }

   }

   /**
    * Called from createView and ExpandClickListener, and needs titleView, toggleView and
    * toggleIcon, which createView sets first. On the first expansion it appends, for each error
    * entry, a records section and then a children section, then appends the meta row, so the meta
    * row comes last.
    */
   final void updateExpansion() {
      if(this.expanded) {
         if(!this.detailsLoaded) {
            Iterator entryIterator;
            if(this.response.getErrorCount() > 0) {
               for(entryIterator = this.response.getErrors().iterator(); entryIterator.hasNext(); ) {
                  ExtensionContainer2 entry = (ExtensionContainer2)entryIterator.next();
                  if(entry.hasTwo()) {
                     RecordList2 records = entry.getTwo();
                     this.inflater.inflate(R.layout.response_section_title, this.detailsView, true);
                     ((TextView)this.detailsView.getChildAt(this.detailsView.getChildCount() - 1)).setText(ElementFactory.toSpanned(records.getFirst()));
                     this.inflater.inflate(R.layout.response_separator, this.detailsView, true);
                     List recordItems = records.getItems();

                     // At most five entries are shown per section.
                     for(int index = 0; index < Math.min(5, recordItems.size()); ++index) {
                        // Separators go only between rows because one already follows the title.
                        // Example: three records give title, separator, record, separator, record,
                        // separator, record.
                        if(index != 0) {
                           this.inflater.inflate(R.layout.response_separator, this.detailsView, true);
                        }

                        RecordQuint record = (RecordQuint)recordItems.get(index);
                        LinearLayout parent = this.detailsView;
                        View recordView = this.inflater.inflate(R.layout.response_list_item, (ViewGroup)null);
                        ((TextView)recordView.findViewById(R.id.item_title)).setText(ElementFactory.toSpanned(record.getSecond()));
                        ((TextView)recordView.findViewById(R.id.item_subtitle)).setText(ElementFactory.toSpanned(record.getThird()));
                        this.bindThumbnail(recordView, R.id.item_thumbnail, (ItemList5)(record.hasHeaderSet()?record.getHeader():null));
                        RootMessage endpoint = record.getFourth();
                        // Only the item_content part of the row takes the click, not the whole row
                        // view.
                        recordView.findViewById(R.id.item_content).setOnClickListener(new DetailClickListener(this, endpoint));
                        parent.addView(recordView);
                     }
                  }

                  if(entry.hasOne()) {
                     ChildListMessage childList = entry.getOne();
                     this.inflater.inflate(R.layout.response_section_title, this.detailsView, true);
                     ((TextView)this.detailsView.getChildAt(this.detailsView.getChildCount() - 1)).setText(ElementFactory.toSpanned(childList.getHead()));
                     this.inflater.inflate(R.layout.response_separator, this.detailsView, true);
                     List children = childList.getChildren();

                     // Children are capped at five per section, like records.
                     for(int index = 0; index < Math.min(5, children.size()); ++index) {
                        if(index != 0) {
                           this.inflater.inflate(R.layout.response_separator, this.detailsView, true);
                        }

                        CompositeMessage4 child = (CompositeMessage4)children.get(index);
                        LinearLayout parent = this.detailsView;
                        View childView = this.inflater.inflate(R.layout.response_child_item, (ViewGroup)null);
                        ((TextView)childView.findViewById(R.id.item_title)).setText(ElementFactory.toSpanned(child.getPrimary()));
                        ((TextView)childView.findViewById(R.id.item_details)).setText(ElementFactory.toSpanned(child.getSecondary()));
                        this.bindThumbnail(childView, R.id.item_thumbnail, (ItemList5)(child.hasHeader()?child.getHeader():null));
                        RootMessage endpoint = child.getTrailer();
                        childView.findViewById(R.id.item_container).setOnClickListener(new ItemClickListener(this, endpoint));
                        parent.addView(childView);
                     }
                  }
               }
            }

            this.bindHeaderItems();
            // Set after the meta row is built, so the bindHeaderItems call above still adds the
            // meta title.
            this.detailsLoaded = true;
         }

         // Orientation 1 is portrait: there the subtitle is hidden while expanded and the icon
         // frame loses its bottom padding; other orientations show a divider instead.
         if(this.resources.getConfiguration().orientation == 1) {
            this.titleView.setVisibility(View.INVISIBLE);
            View iconFrame = this.toggleView.findViewById(R.id.expand_icon_frame);
            // All sides take the top padding except the bottom; with a top padding of 8 px this
            // gives 8, 8, 8, 0.
            iconFrame.setPadding(iconFrame.getPaddingTop(), iconFrame.getPaddingTop(), iconFrame.getPaddingTop(), 0);
         } else {
            this.container.findViewById(R.id.expanded_divider).setVisibility(View.VISIBLE);
         }

         this.toggleIcon.setImageResource(R.drawable.ic_collapse);
         this.detailsView.setVisibility(View.VISIBLE);
      } else {
         if(this.resources.getConfiguration().orientation == 1) {
            this.titleView.setVisibility(View.VISIBLE);
            View iconFrame = this.toggleView.findViewById(R.id.expand_icon_frame);
            // Collapsing restores the top padding on all four sides, undoing the expanded state's
            // zero bottom padding.
            iconFrame.setPadding(iconFrame.getPaddingTop(), iconFrame.getPaddingTop(), iconFrame.getPaddingTop(), iconFrame.getPaddingTop());
         } else {
            this.container.findViewById(R.id.expanded_divider).setVisibility(View.GONE);
         }

         this.toggleIcon.setImageResource(R.drawable.ic_expand);
         this.detailsView.setVisibility(View.GONE);
      }

   }

   /**
    * Keeps one ThumbnailLoader per ImageView in the view's tag, so rebinding reuses it; the tag
    * must hold only a ThumbnailLoader or the cast fails. A null thumbnail clears the drawable so
    * no stale image remains.
    */
   private void bindThumbnail(View parent, int imageViewId, ItemList5 thumbnail) {
      ImageView imageView = (ImageView)parent.findViewById(imageViewId);
      if(thumbnail != null) {
         ThumbnailLoader loader = (ThumbnailLoader)imageView.getTag();
         if(loader == null) {
            loader = new ThumbnailLoader(this.pingClient, imageView);
            imageView.setTag(loader);
         }

         NavigationEndpoint ad = (NavigationEndpoint)this.adCache.get(thumbnail);
         if(ad == null) {
            ad = new NavigationEndpoint(thumbnail);
            this.adCache.put(thumbnail, ad);
         }

         loader.setAd(ad);
      } else {
         imageView.setImageDrawable((Drawable)null);
      }

   }
}
