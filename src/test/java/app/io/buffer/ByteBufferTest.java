/*
 * Writes bytes with BigEndianWriter and reads them back through ByteDataReader over a
 * ByteBufferReader. The tests check byte order, buffer growth, four-byte tag matching and reading
 * past the end. readerOf keeps only the first getPosition() bytes, because toByteArray returns the
 * whole backing array, which can be longer than what was written.
 */
package app.io.buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteBufferTest {

    private static ByteDataReader readerOf(BigEndianWriter writer) {
        byte[] bytes = Arrays.copyOf(writer.toByteArray(), writer.getPosition());
        return new ByteDataReader(new ByteBufferReader(ByteBuffer.wrap(bytes)));
    }

    @Test
    public void intsWrittenBothWaysReadBack() throws Exception {
        BigEndianWriter writer = new BigEndianWriter();
        writer.writeIntBigEndian(0x01020304);
        writer.writeIntLittleEndian(0x01020304);
        writer.writeBytes(new byte[]{0x12, 0x34});
        // Big-endian writes the most significant byte first, and little-endian writes the same int
        // reversed.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 4, 3, 2, 1, 0x12, 0x34},
                Arrays.copyOf(writer.toByteArray(), writer.getPosition()));

        ByteDataReader reader = readerOf(writer);
        assertEquals(0x01020304, reader.readIntBE());
        assertEquals(0x01020304, reader.readIntLE());
        // The two trailing bytes 0x12, 0x34 read big-endian as 0x1234.
        assertEquals(0x1234, reader.readShortBE());
        assertEquals(0, reader.remaining());
    }

    @Test
    public void growingKeepsWhatWasWritten() {
        BigEndianWriter writer = new BigEndianWriter();
        writer.writeIntBigEndian(0xCAFEBABE);
        // Growing the backing array to 20 KB keeps the four bytes already written and the write
        // position.
        writer.ensureCapacity(20 * 1024);
        writer.writeByte((byte) 7);
        assertEquals(5, writer.getPosition());
        assertArrayEquals(new byte[]{(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE, 7},
                Arrays.copyOf(writer.toByteArray(), 5));
        assertEquals(20 * 1024, writer.toByteArray().length);
    }

    @Test
    public void tagsMatchFourBytesOnly() throws Exception {
        ByteDataReader reader = new ByteDataReader(new ByteBufferReader(
                ByteBuffer.wrap("RIFFWEBP".getBytes("US-ASCII"))));
        // With fewer than four characters the tag never matches, and the position stays at 0.
        assertFalse(reader.matchesTag("RIF"));
        assertEquals(0, reader.position());
        assertTrue(reader.matchesTag("RIFF"));
        // The first match consumed "RIFF"; comparing "WAVE" against "WEBP" fails but still
        // advances, which leaves the position at 8.
        assertFalse(reader.matchesTag("WAVE"));
        assertEquals(8, reader.position());

        reader.reset();
        // After reset, the stream starts again at byte 0, 'R'.
        assertEquals('R', reader.openStream().read());
    }

    @Test(expected = BufferUnderflowException.class)
    public void readingPastTheEndThrows() throws Exception {
        // Only two bytes are there for a four-byte read.
        new ByteDataReader(new ByteBufferReader(ByteBuffer.wrap(new byte[]{1, 2}))).readIntLE();
    }
}
