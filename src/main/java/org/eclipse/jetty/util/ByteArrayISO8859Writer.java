/*
 * A Writer that appends characters into a public, growable byte array. Characters 0 to 127 are
 * stored directly as one byte each. From the first character above 127, the rest of the input goes
 * through an ISO-8859-1 OutputStreamWriter backed by a ByteArrayOutputStream2, whose bytes are
 * then copied into buf. size counts the valid bytes, and writeTo copies exactly those. The encoder
 * and its scratch stream are created on first need and reused. With fixed set, a write that would
 * outgrow buf throws IOException instead of reallocating.
 */
package org.eclipse.jetty.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Stores chars as single bytes in buf, with size as the count written. Chars above 127 go
 * through an ISO-8859-1 encoder.
 */
public class ByteArrayISO8859Writer extends Writer {
    /**
     * Public so callers can read the bytes in place; only indexes below size hold data.
     */
    public byte[] buf;
    public int size;
    /**
     * Null until the first non-ASCII write creates it together with bout.
     */
    public OutputStreamWriter writer;
    public ByteArrayOutputStream2 bout = null;
    /**
     * When true, buf never grows and overflowing writes throw IOException.
     */
    public boolean fixed = false;

    public ByteArrayISO8859Writer(int initialSize) {
        // A negative initialSize throws at once. A size of 0 is allowed, because the first write
        // grows buf to (0+1)*4/3 = 1.
        this.buf = new byte[initialSize];
        this.writer = null;
    }

    /**
     * close and flush do nothing, so the buffer stays readable and writable afterwards.
     */
    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    /**
     * After this, buf is null, so any later write or writeTo throws NullPointerException.
     */
    public void destroy() {
        this.buf = null;
    }

    /**
     * Makes room for extra bytes after size. With fixed set it throws instead of growing. Growth is
     * (length+extra)*4/3: 30 plus 10 gives 53.
     */
    public void ensureSpareCapacity(int extra) throws IOException {
        // Only the room past size counts. With buf.length 10, size 8 and extra 2 the array is
        // kept, and extra 3 grows it.
        if (size + extra > buf.length) {
            if (fixed) {
                throw new IOException("Buffer overflow: " + buf.length);
            }
            // The new length is at least buf.length plus extra, which is never below size plus
            // extra, so one growth always suffices.
            byte[] newBuffer = new byte[((buf.length + extra) * 4) / 3];
            // Copies only the size valid bytes; any bytes past size are dropped.
            System.arraycopy(buf, 0, newBuffer, 0, size);
            buf = newBuffer;
        }
    }

    public int size() {
        return this.size;
    }

    public void write(char c) throws IOException {
        // One byte is reserved before either path; the encoded path checks again with its real
        // byte count.
        ensureSpareCapacity(1);
        // ISO-8859-1 writes '?' for chars above 255.
        if (c < 0 || c > 127) {
            writeEncoded(new char[]{c}, 0, 1);
            return;
        }
        buf[size++] = (byte) c;
    }

    /**
     * Encodes raw[offset, offset+length) and appends the resulting bytes at size. Each character
     * gives one byte, so length characters add length bytes.
     */
    public final void writeEncoded(char[] raw, int offset, int length) throws IOException {
        if (bout == null) {
            // Sized length*2 on first use. Later calls reset it, so its bytes always start at
            // index 0.
            bout = new ByteArrayOutputStream2(length * 2);
            // The encoder is created once here and reused by later calls.
            writer = new OutputStreamWriter(bout, "ISO-8859-1");
        } else {
            bout.reset();
        }
        writer.write(raw, offset, length);
        // The flush pushes the encoder's pending bytes into bout; without it, getCount could be
        // short.
        writer.flush();
        // Grows by the encoded byte count, not by length, before copying into buf.
        ensureSpareCapacity(bout.getCount());
        System.arraycopy(bout.getBuf(), 0, buf, size, bout.getCount());
        size += bout.getCount();
    }

    /**
     * Writes only the first size bytes and leaves buf unchanged, so calling this again resends the
     * same bytes.
     */
    public void writeTo(OutputStream out) throws IOException {
        out.write(buf, 0, size);
    }

    @Override
    public void write(String str) throws IOException {
        if (str == null) {
            // Writes the four characters n, u, l, l, the same text that String.valueOf gives for
            // null.
            write("null", 0, 4);
            return;
        }
        int len = str.length();
        // Reserves len up front so the ASCII path can store without further checks.
        ensureSpareCapacity(len);
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            if (c < 0 || c > 127) {
                // Hands the rest of the string, from i on, to the encoder and ends the byte loop.
                writeEncoded(str.toCharArray(), i, len - i);
                return;
            }
            buf[size++] = (byte) c;
        }
    }

    @Override
    public void write(String str, int offset, int length) throws IOException {
        // Reserves one byte per character; on the encoded path, writeEncoded checks capacity
        // again.
        ensureSpareCapacity(length);
        for (int i = 0; i < length; i++) {
            // offset+i indexes the source string; the fallback copies the whole string and passes
            // that same index into the copy.
            char c = str.charAt(offset + i);
            if (c < 0 || c > 127) {
                writeEncoded(str.toCharArray(), offset + i, length - i);
                return;
            }
            buf[size++] = (byte) c;
        }
    }

    @Override
    public void write(char[] raw) throws IOException {
        // A null array throws NullPointerException here, before anything is written.
        ensureSpareCapacity(raw.length);
        for (int i = 0; i < raw.length; i++) {
            char c = raw[i];
            if (c < 0 || c > 127) {
                writeEncoded(raw, i, raw.length - i);
                return;
            }
            buf[size++] = (byte) c;
        }
    }

    @Override
    public void write(char[] raw, int offset, int length) throws IOException {
        // offset and length are not checked here, so a range outside raw fails with an index
        // exception, possibly after some bytes have been stored.
        ensureSpareCapacity(length);
        for (int i = 0; i < length; i++) {
            char c = raw[offset + i];
            if (c < 0 || c > 127) {
                writeEncoded(raw, offset + i, length - i);
                return;
            }
            buf[size++] = (byte) c;
        }
    }
}
