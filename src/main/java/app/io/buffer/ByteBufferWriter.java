package app.io.buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteBufferWriter implements ByteSink {
    protected ByteBuffer buffer;

    public ByteBufferWriter() {
        // Starts at 10240 bytes. Writes never grow the buffer, so writing past capacity throws
        // BufferOverflowException.
        ensureCapacity(10 * 1024);
    }

    /**
     * Returns the whole backing array, including bytes past getPosition(). Use getPosition() as
     * the length.
     */
    public byte[] toByteArray() {
        return buffer.array();
    }

    public void skip(int length) {
        ((Buffer) buffer).position(length + getPosition());
    }

    public void writeByte(byte value) {
        buffer.put(value);
    }

    public int getPosition() {
        return buffer.position();
    }

    public void writeBytes(byte[] data) {
        buffer.put(data);
    }

    // Reallocates only when the requested size exceeds the current capacity, keeping what was written.
    public void ensureCapacity(int capacity) {
        if (buffer == null || capacity > buffer.capacity()) {
            ByteBuffer grown = ByteBuffer.allocate(capacity);
            // A new buffer keeps earlier writes and starts little-endian.
            grown.order(ByteOrder.LITTLE_ENDIAN);
            if (buffer != null) {
                ((Buffer) buffer).flip();
                grown.put(buffer);
            }
            buffer = grown;
        }
    }
}
