package com.facebook.graphsearch.abtest;

/** Graph search's experiment (no file names its parameters). */
public class GraphSearchQuickExperiment {
}
