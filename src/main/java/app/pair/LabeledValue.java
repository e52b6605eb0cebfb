/*
 * An immutable code-and-message error whose text form is code:msg; for example, 20001 with "no ad"
 * prints as "20001:no ad".
 */
package app.pair;

/**
 * A DSP error: a code and a message.
 */
public class LabeledValue {
    public final int code;
    public final String msg;

    public LabeledValue(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + ":" + msg;
    }
}
