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
        f_2 writer = new f_2(4);
        writer.write("Caf\u00e9 ");
        writer.o('\u2713');
        writer.write(new char[]{' ', 'o', 'k'});
        assertEquals(9, writer.n());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer.q(out);
        assertArrayEquals(new byte[]{'C', 'a', 'f', (byte) 0xE9, ' ', '?', ' ', 'o', 'k'}, out.toByteArray());
    }

    @Test
    public void aFixedBufferRefusesToGrow() {
        f_2 writer = new f_2(2);
        writer.e = true;
        assertThrows(IOException.class, () -> writer.write("abc"));
    }
}
