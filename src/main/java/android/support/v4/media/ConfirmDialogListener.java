package android.support.v4.media;

import Modded.By.APKFx;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Click listener whose four final fields are set once in the constructor. The static tables are
 * filled once, when the class is first initialized.
 */
class ConfirmDialogListener implements DialogInterface.OnClickListener {
    private static int[] tripleTable;
    private static int[] firstTable;
    private static short[] shortTable;
    private static int[] secondTable;
    private static int[] thirdTable;
    final String code;
    final Activity activity;
    final boolean flag;
    final String text;

    // Flattened state machine that fills the static tables
    static {
        // This call comes before the loop, so it has already run before any table is assigned.
        // CancelDialogListener passes 20 here instead of 21.
        APKFx.classes7Init0(21);
        int state = FlowKeys.stateOf("\u06df\u06e0\u06e0");
        // State 1748890 is the only exit. Every other case either sets a new state directly or
        // breaks to the shared lookup at the bottom.
        loop: while (true) {
            String nextKey;
            String altKey;
            String jumpKey;
            switch (state) {
                case 56443:
                    tripleTable = new int[]{7085351, 4761635, 84838030};
                    // If FlowState.counter is -5365, the divisor is zero. The division then throws
                    // ArithmeticException, which fails class initialization.
                    if (FlowKeys.counter / (FlowState.counter + 5365) != 0) {
                        FlowKeys.counter = 20;
                        nextKey = "\u06e4\u06df";
                        break;
                    }
                    // A zero FlowKeys.counter makes this remainder throw ArithmeticException.
                    state = FlowSwitch.counter % FlowKeys.counter ^ 0xffff23ac;
                    continue;
                case 56514:
                    thirdTable = new int[]{19276130};
                    jumpKey = "\u06e4\u06e3\u06e3";
                    state = FlowSwitch.stateOf(jumpKey);
                    continue;
                case 1746719:
                    shortTable = new short[]{21326, 26189, 25675, -27668, 18889, 18868};
                    // Addition binds before OR, so this is counter | (counter + 1592). The result
                    // is nonnegative only when both operands are.
                    if ((FlowState.counter | FlowState.counter + 1592) >= 0) {
                        FlowSwitch.counter = 14;
                        state = StringCipher.stateOf("\u06e4\u06e3\u06e3");
                        continue;
                    }
                    altKey = "\u06e2\u06df\u06e6";
                    state = StringCipher.stateOf(altKey);
                    continue;
                case 1748890:
                    break loop;
                case 1749577:
                    secondTable = new int[]{7449493};
                    if (FlowState.counter * (FlowKeys.counter | 0x26b1) >= 0) {
                        StringCipher.counter = 16;
                        state = FlowState.stateOf("\u06e4\u06e7\u06e4");
                        continue;
                    }
                    nextKey = "\u06e4\u06e7\u06e4";
                    break;
                case 1749791:
                    // When FlowState.counter is a multiple of 1227, the divisor is zero and this
                    // throws ArithmeticException.
                    if (FlowIndex.counter / (FlowState.counter % 1227) <= 0) {
                        StringCipher.tick();
                        jumpKey = "\u06e5\u06df\u06df";
                        state = FlowSwitch.stateOf(jumpKey);
                        continue;
                    }
                    jumpKey = "\u06df\u06e0\u06e0";
                    state = FlowSwitch.stateOf(jumpKey);
                    continue;
                case 1751620:
                    altKey = "\u06e1\u06e8\u06e1";
                    state = StringCipher.stateOf(altKey);
                    continue;
                case 1751745:
                    firstTable = new int[]{54024172};
                    if (FlowIndex.counter >= 0) {
                        FlowSwitch.tick();
                        altKey = "\u06e2\u06df\u06e6";
                        state = StringCipher.stateOf(altKey);
                        continue;
                    }
                    nextKey = "\u06e4\u06df";
                    break;
                default:
                    continue;
            }
            // Cases that break instead of continuing land here and map nextKey to the next state.
            state = FlowKeys.stateOf(nextKey);
        }
    }

    ConfirmDialogListener(String code, Activity activity, boolean flag, String text) {
        this.code = code;
        this.activity = activity;
        this.flag = flag;
        this.text = text;
        // The fields are assigned before the loop, so every return path leaves them set, as Java
        // requires for final fields.
        float value = 0.0F;
        // Flattened state machine that parses and prints a decoded value
        int state = FlowIndex.stateOf("\u06e6\u06e2\u06e1");
        while (true) {
            switch (state) {
                case 56506:
                    break;
                case 1748704:
                    return;
                case 1750779:
                    // parseFloat throws NumberFormatException if the decoded text is not a float,
                    // and NullPointerException if it is null. Either exception escapes the
                    // constructor.
                    value = Float.parseFloat(StringCipher.decode("YHPFhbgxWLVZp38ucrCukEbZ"));
                    if (StringCipher.counter - FlowState.counter % 5309 <= 0) {
                        FlowSwitch.tick();
                    }
                    state = FlowKeys.stateOf("\u06e6\u06e5\u06e1");
                    continue;
                case 1753509:
                    if (FlowState.tick() <= 0) {
                        if (StringCipher.tick() >= 0) {
                            state = FlowIndex.stateOf("\u06e6\u06e0");
                            continue;
                        }
                        state = StringCipher.stateOf("\u06e3\u06e7\u06df");
                        continue;
                    }
                    break;
                case 1753602:
                    System.out.println(value);
                    if (FlowState.tick() <= 0) {
                        FlowSwitch.counter = 21;
                        state = StringCipher.stateOf("\u06e3\u06e7\u06df");
                        continue;
                    }
                    // For any nonzero x, x % x is 0, so this yields 1748704, the returning case. A
                    // zero counter throws ArithmeticException instead.
                    state = FlowState.counter % FlowState.counter + 1748704;
                    continue;
                case 1755615:
                    state = FlowSwitch.tick() >= 0 ? FlowSwitch.stateOf("\u06e5\u06e2\u06e5")
                            : FlowIndex.counter % FlowIndex.counter + 1753509;
                    continue;
                default:
                    continue;
            }
            // Addition binds before XOR, so the counter is doubled first and then XORed with the
            // constant. The doubling can overflow int.
            state = StringCipher.counter + StringCipher.counter ^ 0xffe55070;
        }
    }

    public static native String dm(ConfirmDialogListener listener);

    public static native String do_(String first, String second);

    public static native Activity dp(ConfirmDialogListener listener);

    public static native void dq(String value, Activity activity);

    public static native void dr(DialogInterface dialog);

    public static native Activity ds(ConfirmDialogListener listener);

    public static native String dt(ConfirmDialogListener listener);

    public static native void du(Activity activity, String value);

    public static native void _۟ۡ۟۟ۢ(Object first, Object second);

    public static native String _۟ۤۤۦۥ(Object target);

    public static native Activity _۟ۥۣۣۢ(Object target);

    public static native String _۟ۦۨۤۥ(Object first, Object second);

    public static native short[] _۟ۧ۟ۡۡ();

    public static native boolean _ۢۢۡۡ(Object target);

    public static native int[] _ۢۤۦۥ();

    public static native String _ۣ۠۟۠(Object target);

    public static native int[] _ۣۦ۟ۧ();

    public static native Activity _ۣۨۡۡ(Object target);

    public static native int[] ۥۨۡۨ();

    public static native int[] ۦ۠ۧۨ();

    public static native void _ۧ۠ۨ۟(Object first, Object second);

    public static native Activity _ۣۧۡۥ(Object target);

    public static native String _ۧۥۦۦ(Object target);

    public static native void _ۧۧۡۨ(Object target);

    public static native String _ۧۨۨ۟(Object target);

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
