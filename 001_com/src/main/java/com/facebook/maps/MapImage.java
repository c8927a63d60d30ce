package com.facebook.maps;

/**
 * A static map image. MapsModule binds it by default; no file calls a member of it.
 */
public class MapImage {
}
