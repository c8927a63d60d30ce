package com.google.android.apps.youtube.app.fragments;
public class ArtistFragment extends PaneFragment {}
