package com.facebook.debug.fps;

/** Counts the frames drawn while a list scrolls (debug); the news feed fragment holds one. */
public class FPSController {
}
