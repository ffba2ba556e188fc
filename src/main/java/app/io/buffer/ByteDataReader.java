/*
 * Adds tag matching and fixed-width integer decoding to any DataReader it wraps. Each decode reads
 * two or four bytes through the forwarded read into a four-byte array reused per thread, then
 * assembles the value with shifts and masks.
 */
package app.io.buffer;

import android.text.TextUtils;

import java.io.IOException;

public class ByteDataReader extends ForwardingReader {
    /**
     * One array per thread, shared by every ByteDataReader on that thread. Its contents are
     * overwritten by the next decode.
     */
    private static ThreadLocal<byte[]> scratch = new ThreadLocal<>();

    public ByteDataReader(DataReader delegate) {
        super(delegate);
    }

    protected static byte[] getScratchBuffer() {
        byte[] buffer = scratch.get();
        if (buffer == null) {
            buffer = new byte[4];
            scratch.set(buffer);
        }
        return buffer;
    }

    // Compares a four-character tag against the next four bytes, read in little-endian order.
    public boolean matchesTag(String tag) throws IOException {
        if (TextUtils.isEmpty(tag) || tag.length() != 4) {
            return false;
        }

        int tagValue = readIntLE();
        for (int index = 0; index < 4; index++) {
            if (((tagValue >> (index * 8)) & 0xFF) != tag.charAt(index)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Bytes 0x12, 0x34 give 0x1234.
     */
    public short readShortBE() throws IOException {
        byte[] data = getScratchBuffer();

        read(data, 0, 2);
        return (short)(((data[0] & 0xFF) << 8) | (data[1] & 0xFF));
    }

    /**
     * Bytes 01 02 03 04 give 0x04030201.
     */
    public int readIntLE() throws IOException {
        byte[] data = getScratchBuffer();

        read(data, 0, 4);
        return (data[0] & 0xFF) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
    }

    /**
     * Bytes 01 02 03 04 give 0x01020304.
     */
    public int readIntBE() throws IOException {
        byte[] data = getScratchBuffer();

        read(data, 0, 4);
        return (data[3] & 0xFF) | ((data[2] & 0xFF) << 8) | ((data[1] & 0xFF) << 16) | ((data[0] & 0xFF) << 24);
    }
}
