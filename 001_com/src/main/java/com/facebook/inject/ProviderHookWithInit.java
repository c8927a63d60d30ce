/*
 * Declares no members, so implementing it adds only the type.
 */
package com.facebook.inject;

public interface ProviderHookWithInit {

}
