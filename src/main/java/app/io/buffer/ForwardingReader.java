/*
 * DataReader that passes every call on to a wrapped reader. Subclasses such as ByteDataReader
 * build on it. Only openStream adds behaviour of its own.
 */
package app.io.buffer;

import java.io.IOException;
import java.io.InputStream;

public class ForwardingReader implements DataReader {
    protected DataReader delegate;

    public ForwardingReader(DataReader delegate) {
        this.delegate = delegate;
    }

    @Override
    public void reset() throws IOException {
        delegate.reset();
    }

    @Override
    public long skip(long length) throws IOException {
        return delegate.skip(length);
    }

    @Override
    public int position() {
        return delegate.position();
    }

    @Override
    public int remaining() throws IOException {
        return delegate.remaining();
    }

    @Override
    public InputStream openStream() throws IOException {
        // Resets through this class's own reset first, so the delegate's position is rewound
        // before its stream is opened.
        reset();
        return delegate.openStream();
    }

    @Override
    public byte readByte() throws IOException {
        return delegate.readByte();
    }

    @Override
    public int read(byte[] data, int offset, int length) throws IOException {
        return delegate.read(data, offset, length);
    }
}
