/*
 * A ByteArrayOutputStream that exposes its internal array and byte count, so callers can read or
 * truncate the written bytes without the copy that toByteArray makes.
 */
package org.eclipse.jetty.util;

import java.io.ByteArrayOutputStream;

public class ByteArrayOutputStream2 extends ByteArrayOutputStream {
    public ByteArrayOutputStream2() {
    }

    public ByteArrayOutputStream2(int size) {
        super(size);
    }

    /**
     * Returns the live internal array. Only the first getCount() bytes hold data.
     */
    public byte[] getBuf() {
        return this.buf;
    }

    public void setCount(int count) {
        // Sets count with no bounds check; later writes continue from the new count.
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }
}
