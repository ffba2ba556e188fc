package com.king.zxing;

import android.content.Intent;

/**
 * Stand-in for ZXingLite's scan helper (com.king.zxing.CameraScan), under the obfuscated name that
 * the app calls: 〇oO(intent) is the text that the scanner screen returned.
 */
public class u3007u3007 {

    public static final String SCAN_RESULT = "SCAN_RESULT";

    public static String 〇oO(Intent data) {
        return data.getStringExtra(SCAN_RESULT);
    }
}
