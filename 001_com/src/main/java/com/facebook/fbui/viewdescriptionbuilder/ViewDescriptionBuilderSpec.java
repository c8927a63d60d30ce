package com.facebook.fbui.viewdescriptionbuilder;

/** Describes a kind of view for the view description builder. */
public interface ViewDescriptionBuilderSpec {
}
