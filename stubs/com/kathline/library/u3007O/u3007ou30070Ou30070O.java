package com.kathline.library.u3007O;

/**
 * Stand-in for the file picker library's (com.kathline.library) video file type, under the
 * obfuscated name that the app checks: the type that u3007o0u3007o0.O8〇oO8〇88 gives a video file.
 */
public class u3007ou30070Ou30070O {
}
