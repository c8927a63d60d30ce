package com.facebook.tagging.data;

import com.facebook.tagging.model.TaggingProfile;

import java.util.List;

/** The people to suggest for tagging as the user types a name. */
public interface TagTypeaheadDataSource {
  List<TaggingProfile> getSuggestions(CharSequence name);
}
