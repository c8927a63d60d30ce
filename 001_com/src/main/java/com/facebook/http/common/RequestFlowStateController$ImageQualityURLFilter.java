package com.facebook.http.common;

/**
 * Rewrites image URLs to the quality the network allows; none is bound unless a module supplies
 * one.
 */
public interface RequestFlowStateController$ImageQualityURLFilter {
}
