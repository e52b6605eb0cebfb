/*
 * Tests ByteArrayISO8859Writer, which encodes chars straight into a growable byte buffer as
 * ISO-8859-1, and its fixed flag, which forbids growing.
 */
package org.eclipse.jetty.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class IsoWriterTest {

    @Test
    public void charsAreWrittenAsIsoBytesAndTheBufferGrows() throws IOException {
        // Starts with room for 4 bytes while nine are written, so the buffer must grow.
        ByteArrayISO8859Writer writer = new ByteArrayISO8859Writer(4);
        writer.write("Caf\u00e9 ");
        // U+2713 has no ISO-8859-1 byte and comes out as '?', while é (U+00E9) becomes the single
        // byte 0xE9.
        writer.write('\u2713');
        writer.write(new char[]{' ', 'o', 'k'});
        assertEquals(9, writer.size());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer.writeTo(out);
        assertArrayEquals(new byte[]{'C', 'a', 'f', (byte) 0xE9, ' ', '?', ' ', 'o', 'k'}, out.toByteArray());
    }

    @Test
    public void aFixedBufferRefusesToGrow() {
        ByteArrayISO8859Writer writer = new ByteArrayISO8859Writer(2);
        // With fixed set, writing 3 chars into a 2-byte buffer throws IOException instead of
        // enlarging it.
        writer.fixed = true;
        assertThrows(IOException.class, () -> writer.write("abc"));
    }
}
