/*
 * Groups protocol message classes as nested public-field holders; the private constructor keeps
 * the outer class from being created.
 */
package com.tencent.klevin.protocol.sspservice.nano;

/**
 * The ad server's protocol messages that the SDK passes along.
 */
public final class Sspservice {

    private Sspservice() {
    }

    /** An ad slot: its position id and how many ads it takes. */
    public static final class Position {
        public long posId;
        public int adCount;
    }
}
