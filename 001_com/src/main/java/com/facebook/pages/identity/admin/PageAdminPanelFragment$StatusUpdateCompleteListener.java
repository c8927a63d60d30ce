/*
 * Declares no methods, so implementing it only marks a type.
 */
package com.facebook.pages.identity.admin;

public interface PageAdminPanelFragment$StatusUpdateCompleteListener {
}
