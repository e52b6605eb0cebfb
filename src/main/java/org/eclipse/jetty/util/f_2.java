package org.eclipse.jetty.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Stores chars as single bytes in a, with b as the count written. Chars above 127 go through an
 * ISO-8859-1 encoder.
 */
public class f_2 extends Writer {
    public byte[] a;
    public int b;
    public OutputStreamWriter d;
    public g_2 c = null;
    public boolean e = false;

    public f_2(int initialSize) {
        this.a = new byte[initialSize];
        this.d = null;
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    @Override // java.io.Writer, java.io.Flushable
    public void flush() {
    }

    public void l() {
        this.a = null;
    }

    /**
     * Makes room for extra bytes after b. With e set it throws instead of growing. Growth is
     * (length+extra)*4/3: 30 plus 10 gives 53.
     */
    public void m(int extra) throws IOException {
        int i = this.b;
        byte[] buf = this.a;
        if (i + extra > buf.length) {
            if (this.e) {
                throw new IOException("Buffer overflow: " + this.a.length);
            }
            byte[] newBuffer = new byte[((buf.length + extra) * 4) / 3];
            System.arraycopy(buf, 0, newBuffer, 0, i);
            this.a = newBuffer;
        }
    }

    public int n() {
        return this.b;
    }

    public void o(char c) throws IOException {
        m(1);
        // ISO-8859-1 writes '?' for chars above 255.
        if (c < 0 || c > 127) {
            p(new char[]{c}, 0, 1);
            return;
        }
        byte[] buf = this.a;
        int i = this.b;
        this.b = i + 1;
        buf[i] = (byte) c;
    }

    public final void p(char[] raw, int offset, int length) throws IOException {
        g_2 stream = this.c;
        if (stream == null) {
            // Sized length*2 on first use. Later calls reset it, so its bytes always start at
            // index 0.
            g_2 newStream = new g_2(length * 2);
            this.c = newStream;
            this.d = new OutputStreamWriter(newStream, "ISO-8859-1");
        } else {
            stream.reset();
        }
        this.d.write(raw, offset, length);
        this.d.flush();
        // Grows by the encoded byte count, not by length, before copying into a.
        m(this.c.m());
        System.arraycopy(this.c.l(), 0, this.a, this.b, this.c.m());
        this.b += this.c.m();
    }

    public void q(OutputStream out) throws IOException {
        out.write(this.a, 0, this.b);
    }

    @Override // java.io.Writer
    public void write(String str) throws IOException {
        if (str == null) {
            write("null", 0, 4);
            return;
        }
        int len = str.length();
        // Reserves len up front so the ASCII path can store without further checks.
        m(len);
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            if (c < 0 || c > 127) {
                // Hands the rest of the string, from i on, to the encoder and ends the byte loop.
                p(str.toCharArray(), i, len - i);
                return;
            }
            byte[] buf = this.a;
            int i2 = this.b;
            this.b = i2 + 1;
            buf[i2] = (byte) c;
        }
    }

    @Override // java.io.Writer
    public void write(String str, int offset, int length) throws IOException {
        m(length);
        for (int i = 0; i < length; i++) {
            char c = str.charAt(offset + i);
            if (c < 0 || c > 127) {
                p(str.toCharArray(), offset + i, length - i);
                return;
            }
            byte[] buf = this.a;
            int i2 = this.b;
            this.b = i2 + 1;
            buf[i2] = (byte) c;
        }
    }

    @Override // java.io.Writer
    public void write(char[] raw) throws IOException {
        m(raw.length);
        for (int i = 0; i < raw.length; i++) {
            char c = raw[i];
            if (c < 0 || c > 127) {
                p(raw, i, raw.length - i);
                return;
            }
            byte[] buf = this.a;
            int i2 = this.b;
            this.b = i2 + 1;
            buf[i2] = (byte) c;
        }
    }

    @Override // java.io.Writer
    public void write(char[] raw, int offset, int length) throws IOException {
        m(length);
        for (int i = 0; i < length; i++) {
            char c = raw[offset + i];
            if (c < 0 || c > 127) {
                p(raw, offset + i, length - i);
                return;
            }
            byte[] buf = this.a;
            int i2 = this.b;
            this.b = i2 + 1;
            buf[i2] = (byte) c;
        }
    }
}
