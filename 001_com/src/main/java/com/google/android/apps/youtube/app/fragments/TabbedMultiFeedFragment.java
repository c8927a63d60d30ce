package com.google.android.apps.youtube.app.fragments;
public class TabbedMultiFeedFragment extends PaneFragment {}
