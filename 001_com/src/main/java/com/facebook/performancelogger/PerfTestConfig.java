package com.facebook.performancelogger;

/** Whether the app runs under a performance test; the news feed fragment holds it. */
public class PerfTestConfig {
}
