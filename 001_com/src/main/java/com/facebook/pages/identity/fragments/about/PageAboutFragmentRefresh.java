package com.facebook.pages.identity.fragments.about;

import com.facebook.base.fragment.FbFragment;

/** The page's about screen (refresh design): no fragment factory serves it, so nothing opens it. */
public class PageAboutFragmentRefresh extends FbFragment {
}
