/*
 * Cursor-based byte source that can reset, skip, report its position and remaining count, read
 * bytes, and open an InputStream.
 */
package app.io.buffer;

import java.io.IOException;
import java.io.InputStream;

public interface DataReader {
    void reset() throws IOException;

    int read(byte[] data, int offset, int length) throws IOException;

    long skip(long length) throws IOException;

    int position();

    int remaining() throws IOException;

    InputStream openStream() throws IOException;

    byte readByte() throws IOException;
}
