package android.support.v4.media;

import Modded.By.APKFx;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Same shape as ConfirmDialogListener, except that the constructor takes text before flag.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    private static int[] firstTable;
    private static int[] secondTable;
    private static short[] shortTable;
    private static int[] thirdTable;
    private static int[] quadTable;
    private static int[] fourthTable;
    final String code;
    final Activity activity;
    final String text;
    final boolean flag;

    // Flattened state machine that fills the static tables
    static {
        // This call comes before the loop, so it has run before any table is assigned.
        // ConfirmDialogListener passes 21 here.
        APKFx.classes7Init0(20);
        int state = StringCipher.stateOf("\u06e6\u06e5\u06e4");
        // State 1748680 is the only exit from this loop.
        loop: while (true) {
            String nextKey;
            switch (state) {
                case 1746785:
                    firstTable = new int[]{7446842};
                    nextKey = "\u06e2\u06e4\u06e8";
                    break;
                case 1748680:
                    break loop;
                case 1748702:
                    // When the two counters are equal, the XOR is 0 and the state becomes 1752673.
                    state = (FlowIndex.counter ^ FlowState.counter) + 1752673;
                    continue;
                case 1749734:
                    quadTable = new int[]{27795356, 36284141, 91869209, 1477006};
                    if (FlowState.counter * (FlowState.counter * -227) >= 0) {
                        FlowIndex.tick();
                        state = FlowIndex.stateOf("\u06e1\u06e2\u06df");
                        continue;
                    }
                    state = FlowState.counter ^ FlowIndex.counter ^ 0x1aca45;
                    continue;
                case 1750779:
                    {
                        String altKey;
                        // Division binds before XOR. Any FlowKeys.counter between -9262 and 9262
                        // divides to 0, leaving the sign of FlowState.counter to decide the
                        // branch.
                        if ((FlowState.counter ^ FlowKeys.counter / -9263) >= 0) {
                            FlowIndex.tick();
                            altKey = "\u06e3\u06e7\u06df";
                        } else {
                            altKey = "\u06e1\u06e1\u06e8";
                        }
                        state = FlowState.stateOf(altKey);
                        continue;
                    }
                case 1753605:
                    shortTable = new short[]{18989, 32459, 26377, -28498, 19083, 19190};
                    state = FlowSwitch.stateOf("\u06e6\u06e6\u06e8");
                    continue;
                case 1753640:
                    thirdTable = new int[]{29835706};
                    // Subtraction binds before OR. The result is nonnegative only when both
                    // StringCipher.counter and FlowIndex.counter - 5613 are.
                    nextKey = (StringCipher.counter | FlowIndex.counter - 5613) >= 0
                            ? "\u06e1\u06e1\u06e8" : "\u06e7\u06e1\u06e0";
                    break;
                case 1754438:
                    fourthTable = new int[]{23012596};
                    if (FlowState.counter >= 0) {
                        FlowSwitch.counter = 0;
                        state = FlowSwitch.stateOf("\u06e6\u06e6\u06e8");
                        continue;
                    }
                    nextKey = "\u06df\u06e2\u06e4";
                    break;
                case 1755617:
                    secondTable = new int[]{64286930};
                    state = (FlowState.counter ^ StringCipher.counter) + 1750764;
                    continue;
                default:
                    continue;
            }
            // Cases that break land here and map nextKey to the next state.
            state = FlowIndex.stateOf(nextKey);
        }
    }

    CancelDialogListener(String code, Activity activity, String text, boolean flag) {
        this.code = code;
        this.activity = activity;
        this.text = text;
        this.flag = flag;
        // The fields are assigned before the loop, so every return path leaves them set, as Java
        // requires for final fields.
        double value = 0.0;
        // Flattened state machine that parses and prints a decoded value
        int state = FlowKeys.stateOf("\u06e5\u06e5\u06e2");
        while (true) {
            String nextKey;
            switch (state) {
                case 56291:
                    return;
                case 56320:
                    System.out.println(value);
                    if (FlowKeys.counter <= 0) {
                        FlowState.counter = 82;
                    }
                    state = FlowIndex.stateOf("\u06df\u06e2");
                    continue;
                case 56537:
                    // For any nonzero x, x % x is 0, so the state becomes 0x1abe42 = 1752642, the
                    // case below. A zero counter throws ArithmeticException.
                    state = FlowSwitch.counter % FlowSwitch.counter ^ 0x1abe42;
                    continue;
                case 1747653:
                    // parseDouble throws NumberFormatException for non-numeric text and
                    // NullPointerException for null. Either exception escapes the constructor.
                    value = Double.parseDouble(StringCipher.decode("eKxEqcUC57bG2"));
                    // Addition binds before XOR. In the fallback, equal counters XOR to 0, so the
                    // state becomes 55388.
                    state = (FlowIndex.counter ^ FlowState.counter + 6423) >= 0
                            ? FlowIndex.stateOf("\u06e7\u06e0")
                            : (FlowState.counter ^ FlowIndex.counter) + 55388;
                    continue;
                case 1752642:
                    if (FlowKeys.tick() >= 0) {
                        if (FlowKeys.tick() >= 0) {
                            state = FlowKeys.stateOf("\u06e0\u06e0");
                            continue;
                        }
                        nextKey = "\u06e0\u06df\u06e4";
                        break;
                    }
                    // falls through
                case 1754505:
                    // Multiplication binds before OR and can overflow. The OR is nonnegative only
                    // when both StringCipher.counter and the product are.
                    nextKey = (StringCipher.counter | FlowState.counter * -9870) >= 0 ? "\u06e6\u06e4\u06e6"
                            : "\u06df\u06e2";
                    break;
                default:
                    continue;
            }
            // Cases that break land here and map nextKey to the next state.
            state = FlowIndex.stateOf(nextKey);
        }
    }

    public static native String cZ(CancelDialogListener listener);

    public static native String db(String first, String second);

    public static native Activity dc(CancelDialogListener listener);

    public static native void dd(String value, Activity activity);

    public static native Activity de(CancelDialogListener listener);

    public static native String df(CancelDialogListener listener);

    public static native void dg(Activity activity, String value);

    public static native void dh(DialogInterface dialog);

    public static native Activity di(CancelDialogListener listener);

    public static native String dj(CancelDialogListener listener);

    public static native void dk(Activity activity, String value);

    public static native int[] _۟۟ۤۦۢ();

    public static native String _۟ۡۧۨۤ(Object target);

    public static native void _۟ۤۢۨۨ(Object first, Object second);

    public static native Activity _۟ۥ۠ۤۦ(Object target);

    public static native Activity _۟ۥۡۨۥ(Object target);

    public static native short[] _۟ۦۣ۟ۡ();

    public static native String _۟ۦۨۡ(Object target);

    public static native int[] _۟ۧۧ۠ۡ();

    public static native int[] _ۣۢۥۧ();

    public static native String _ۤۧ۠(Object first, Object second);

    public static native Activity _ۣۤۨۢ(Object target);

    public static native boolean _ۤۨۨۥ(Object target);

    public static native String ۥۣ۟۠(Object target);

    public static native int[] ۥ۠ۢۦ();

    public static native String ۥۧۥۥ(Object target);

    public static native void ۦۡ۠(Object first, Object second);

    public static native int[] ۦۨ۠ۤ();

    public static native void _ۣۧ۠۟(Object first, Object second);

    public static native Activity _ۧۢ۠ۨ(Object target);

    public static native String _ۧۦۧۢ(Object target);

    public static native void _ۨۨۥۥ(Object target);

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
