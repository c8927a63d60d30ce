package com.facebook.pages.identity.fragments.admin;

import com.facebook.base.fragment.FbFragment;

/** The page's admin activity screen (refresh design): no fragment factory serves it, so nothing opens it. */
public class PageActivityFragmentRefresh extends FbFragment {
}
