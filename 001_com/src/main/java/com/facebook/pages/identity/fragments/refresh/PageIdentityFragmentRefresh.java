package com.facebook.pages.identity.fragments.refresh;

import com.facebook.base.fragment.FbFragment;

/** The page identity screen (refresh design): no fragment factory serves it, so nothing opens it. */
public class PageIdentityFragmentRefresh extends FbFragment {
}
