/*
 * Marker interface with no methods, implemented by ByteBufferWriter.
 */
package app.io.buffer;

public interface ByteSink {}
