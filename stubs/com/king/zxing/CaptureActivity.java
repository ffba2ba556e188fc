package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

/**
 * Stand-in for ZXingLite's scanner screen (com.king.zxing.CaptureActivity). Robolectric has no
 * camera: what the camera sees is the picture in cameraFrame, the QR code that it is held up to. The
 * screen decodes that code with zxing core (as a pure barcode image, which it is) and returns its
 * text (see u3007u3007), or RESULT_CANCELED when the picture holds none.
 */
public class CaptureActivity extends Activity {

    public static Bitmap cameraFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap frame = cameraFrame;
        // With no cameraFrame it closes at once, giving RESULT_CANCELED; ZXingLite's screen keeps
        // scanning the camera instead.
        if (frame != null) {
            int[] pixels = new int[frame.getWidth() * frame.getHeight()];
            frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
            try {
                String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels))),
                        Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
                setResult(RESULT_OK, new Intent().putExtra(u3007u3007.SCAN_RESULT, text));
            } catch (ReaderException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
