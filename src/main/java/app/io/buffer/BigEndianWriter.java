/*
 * Buffer writer that can write four-byte integers in either byte order, one byte at a time. It
 * also switches the underlying ByteBuffer to big-endian whenever capacity is ensured.
 */
package app.io.buffer;

import java.nio.ByteOrder;

public class BigEndianWriter extends ByteBufferWriter {
    public void writeIntBigEndian(int value) {
        writeByte((byte)((value >> 24) & 0xFF));
        writeByte((byte)((value >> 16) & 0xFF));
        writeByte((byte)((value >> 8) & 0xFF));
        writeByte((byte)(value & 0xFF));
    }

    @Override
    public void ensureCapacity(int capacity) {
        super.ensureCapacity(capacity);

        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public void writeIntLittleEndian(int value) {
        writeByte((byte)(value & 0xFF));
        writeByte((byte)((value >> 8) & 0xFF));
        writeByte((byte)((value >> 16) & 0xFF));
        writeByte((byte)((value >> 24) & 0xFF));
    }
}
