package com.facebook.abtest.qe.bootstrap.framework;

/** An experiment whose configuration, of type CONFIG, the QuickExperimentController hands out. */
public interface BaseQuickExperiment<CONFIG> {
}
