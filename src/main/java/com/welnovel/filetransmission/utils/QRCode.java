/*
 * Renders text as a square black-and-white QR code bitmap with zxing. The encoder's bit matrix is
 * copied into an ARGB pixel array, and that array becomes the bitmap.
 */
package com.welnovel.filetransmission.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCode {

    /**
     * A size by size black-on-white QR code of the text (UTF-8), or null if zxing can't encode it.
     */
    public static Bitmap createQRCode(String text, int size) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The margin hint is counted in modules, so the quiet zone around the code is one module
        // wide.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Pixels are stored row by row, so point (x, y) lands at index y * size + x.
                    // Set bits become black.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
