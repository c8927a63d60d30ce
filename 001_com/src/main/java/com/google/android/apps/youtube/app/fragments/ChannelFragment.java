package com.google.android.apps.youtube.app.fragments;
public class ChannelFragment extends PaneFragment {}
