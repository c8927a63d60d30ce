package com.google.android.apps.youtube.app.fragments;
public class ResultsFragment extends PaneFragment {}
