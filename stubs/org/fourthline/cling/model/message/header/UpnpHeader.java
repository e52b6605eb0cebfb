// Stand-in for the Cling UPnP library (not on any registry here):
// a typed header value.
package org.fourthline.cling.model.message.header;

public abstract class UpnpHeader {
    private final Object value;

    protected UpnpHeader(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** The value as it is written in the message. */
    public String getString() {
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " '" + getString() + "'";
    }

    /**
     * Only five types here; Cling's Type enum also holds others, such as ST, NT and USN.
     */
    public enum Type {
        CONTENT_TYPE("CONTENT-TYPE"), SOAPACTION("SOAPACTION"), USER_AGENT("USER-AGENT"),
        SERVER("SERVER"), EXT("EXT");

        private final String httpName;

        Type(String httpName) {
            this.httpName = httpName;
        }

        public String getHttpName() {
            return httpName;
        }
    }
}
