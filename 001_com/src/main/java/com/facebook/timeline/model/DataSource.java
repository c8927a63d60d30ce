/*
 * Empty generic interface; it declares no methods, so implementing it adds no behaviour.
 */
package com.facebook.timeline.model;

public interface DataSource<T> {
}
