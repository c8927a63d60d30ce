package com.facebook.base.fragment;

/**
 * A fragment whose content can be refreshed, such as a feed.
 */
public interface IRefreshableFragment {
}
