/*
 * Wires a MultiAutoCompleteTextView to the injected TagTypeaheadDataSource. The constructor
 * injects the field, installs a tokenizer that marks the text after the last '@', and adds an
 * adapter whose filter asks the data source. Android's Filter runs performFiltering on a worker
 * thread, which lets the data source block. publishResults runs back on the UI thread and refills
 * the list.
 */
package com.facebook.tagging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.MultiAutoCompleteTextView;

import com.facebook.inject.FbInjector;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.tagging.model.TaggingProfile;

import java.util.List;

/**
 * A text box where "@" and a name offers the people to tag: the typed name goes to the tagging
 * data source, its suggestions drop down, and a picked one replaces the typed name.
 */
public class MentionsAutoCompleteTextView extends MultiAutoCompleteTextView {
  private TagTypeaheadDataSource dataSource;

  public MentionsAutoCompleteTextView(Context context) {
    this(context, null);
  }

  public MentionsAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection sets dataSource; until it does, the filter returns no suggestions.
    FbInjector.getInjector(context).injectComponent(this);
    // One typed character after the '@' is enough to start filtering.
    setThreshold(1);
    setTokenizer(new MentionTokenizer());
    setAdapter(new SuggestionsAdapter(context));
  }

  public final void inject(TagTypeaheadDataSource dataSource) {
    this.dataSource = dataSource;
  }

  /** A mention runs from after an "@" to the cursor. */
  private static class MentionTokenizer implements Tokenizer {
    @Override
    public int findTokenStart(CharSequence text, int cursor) {
      // Walks back from the cursor to just after the nearest '@'. For "hi @Jo" with the cursor at
      // 6 it returns 4, so the token is "Jo". Spaces don't stop the walk. With no '@' before the
      // cursor it returns the cursor itself, an empty token that stays below the threshold.
      int at = cursor;
      while (at > 0 && text.charAt(at - 1) != '@') {
        at--;
      }
      return at > 0 ? at : cursor;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
      // The token always ends at the end of the text, wherever the cursor is.
      return text.length();
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
      // The picked name is followed by a space so typing can go on after it.
      return text + " ";
    }
  }

  private class SuggestionsAdapter extends ArrayAdapter<TaggingProfile> {
    SuggestionsAdapter(Context context) {
      super(context, android.R.layout.simple_dropdown_item_1line);
    }

    @Override
    public Filter getFilter() {
      return new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence name) {
          FilterResults results = new FilterResults();
          // Without a name or a data source, values stay null and count stays 0, which
          // publishResults turns into an empty list.
          if (name != null && dataSource != null) {
            List<TaggingProfile> suggestions = dataSource.getSuggestions(name);
            results.values = suggestions;
            results.count = suggestions.size();
          }
          return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence name, FilterResults results) {
          clear();
          if (results.values != null) {
            addAll((List<TaggingProfile>) results.values);
          }
          notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
          return ((TaggingProfile) resultValue).name;
        }
      };
    }
  }
}
