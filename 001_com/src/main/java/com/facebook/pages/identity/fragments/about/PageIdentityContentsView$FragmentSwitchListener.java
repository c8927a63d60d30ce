/*
 * An empty interface: implementing it adds the type and no methods.
 */
package com.facebook.pages.identity.fragments.about;

public interface PageIdentityContentsView$FragmentSwitchListener {
}
