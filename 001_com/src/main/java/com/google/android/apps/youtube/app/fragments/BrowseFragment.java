package com.google.android.apps.youtube.app.fragments;
public class BrowseFragment extends PaneFragment {}
