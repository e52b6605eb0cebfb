package org.eclipse.jetty.util;

import java.io.ByteArrayOutputStream;

public class g_2 extends ByteArrayOutputStream {
    public g_2() {
    }

    public g_2(int size) {
        super(size);
    }

    /**
     * Returns the live internal array. Only the first m() bytes hold data.
     */
    public byte[] l() {
        return this.buf;
    }

    public void n(int count) {
        this.count = count;
    }

    public int m() {
        return this.count;
    }
}
