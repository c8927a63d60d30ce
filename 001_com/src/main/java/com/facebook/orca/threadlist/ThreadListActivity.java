/*
 * Declares no members; it exists only as a type to name and check against.
 */
package com.facebook.orca.threadlist;

public interface ThreadListActivity {
}
