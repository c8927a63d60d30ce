package com.facebook.photos.futures;

/**
 * Makes the futures of the photos' operations for the consumption gallery's data adapter, which
 * takes it lazily; no file calls a member of it.
 */
public class PhotosFuturesGenerator {
}
