package com.facebook.common.json;

import com.fasterxml.jackson.datatype.guava.GuavaModule;

/**
 * Lets FbObjectMapper read and write Guava collections (ImmutableList, ImmutableMap, ...).
 */
public class FbGuavaModule extends GuavaModule {
}
