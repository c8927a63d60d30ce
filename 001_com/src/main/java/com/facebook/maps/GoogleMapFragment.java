package com.facebook.maps;

import com.facebook.base.fragment.FbFragment;

/**
 * The fragment that holds a map. MapsModule binds it by default; no file calls a member of it.
 */
public class GoogleMapFragment extends FbFragment {
}
