/*
 * DataReader over an existing ByteBuffer that moves the buffer's own position as it reads. The
 * buffer is shared, not copied, so outside changes to its position affect this reader.
 */
package app.io.buffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferReader implements DataReader {
    private final ByteBuffer buffer;

    /**
     * Rewinds the given buffer to position 0, so reading always starts at the first byte whatever
     * its earlier position was.
     */
    public ByteBufferReader(ByteBuffer b) {
        this.buffer = b;

        ((Buffer) b).position(0);
    }

    @Override
    public void reset() throws IOException {
        ((Buffer) buffer).position(0);
    }

    @Override
    public long skip(long length) throws IOException {
        ((Buffer) buffer).position((int)(buffer.position() + length));
        // Returns the requested length, not a measured count.
        return length;
    }

    @Override
    public int position() {
        return buffer.position();
    }

    @Override
    public int remaining() throws IOException {
        return buffer.limit() - buffer.position();
    }

    @Override
    public InputStream openStream() throws IOException {
        // Streams the whole backing array from index 0, ignoring the current position and limit.
        // Throws if the buffer has no accessible array.
        return new ByteArrayInputStream(buffer.array());
    }

    @Override
    public byte readByte() throws IOException {
        return buffer.get();
    }

    @Override
    public int read(byte[] data, int offset, int length) throws IOException {
        // Throws BufferUnderflowException if fewer than length bytes remain, so the returned
        // length is only reached when the full read succeeds.
        buffer.get(data, offset, length);
        return length;
    }
}
