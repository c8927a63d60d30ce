/*
 * A subclass is given to installPrivateModule as an instance, not a class.
 */
package com.facebook.inject;

public abstract class AbstractPrivateModule extends AbstractModule implements PrivateModule {
}
