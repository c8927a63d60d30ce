package com.google.android.ads;

/** One step of the cipher over its state: it takes an input and an output block. */
interface c {

  void a(byte[] input, byte[] output);
}
