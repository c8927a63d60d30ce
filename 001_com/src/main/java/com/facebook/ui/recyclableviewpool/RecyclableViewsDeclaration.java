package com.facebook.ui.recyclableviewpool;

/** Declares views a part lets the recyclable view pool keep. */
public interface RecyclableViewsDeclaration {
}
