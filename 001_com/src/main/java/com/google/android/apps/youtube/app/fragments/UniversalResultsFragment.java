package com.google.android.apps.youtube.app.fragments;
public class UniversalResultsFragment extends PaneFragment {}
