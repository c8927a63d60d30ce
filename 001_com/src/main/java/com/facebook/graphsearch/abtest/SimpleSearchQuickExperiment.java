package com.facebook.graphsearch.abtest;

/** Simple search's experiment (no file names its parameters). */
public class SimpleSearchQuickExperiment {
}
