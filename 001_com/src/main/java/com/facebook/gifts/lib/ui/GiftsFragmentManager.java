package com.facebook.gifts.lib.ui;

import com.facebook.common.activitylistener.AbstractFbActivityListener;

/** Follows the Activities for the gifts screens (it joins the activity listener set). */
public class GiftsFragmentManager extends AbstractFbActivityListener {
}
