package com.google.android.apps.youtube.app.fragments;
public class PlaylistFragment extends PaneFragment {}
