package com.google.android.apps.youtube.app.fragments;
public class LiveFragment extends PaneFragment {}
