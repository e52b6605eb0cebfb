package android.support.v4.media;

import Modded.By.APKFx;

public class MediaBrowserufe01Compat$MediaItem {
    private static short[] xorKeysA;
    private static short[] xorKeysB;
    
    private static native String $(final int first, final int second, final int third);
    
    public MediaBrowserufe01Compat$MediaItem() {
        // Steps through encoded states until the terminal state returns.
        int i = OpaqueCounters.stateOf("\u06e8\u06e8\u06e3");
        long number = 0L;
        while (true) {
            String s = null;
            Label_0105: {
                switch (i) {
                    default: {
                        // Any state not listed keeps i unchanged, so an unknown state spins here
                        // forever and the constructor never returns.
                        continue;
                    }
                    case 1747716:
                        return;
                    case 1755619: {
                        // When counterValue() is negative this case has no exit and falls through
                        // into case 1746811.
                        if (OpaqueCounters.counterValue() >= 0) {
                            i = OpaqueValues.value / OpaqueStates.base + 1748772;
                            continue;
                        }
                    }
                    case 1746811: {
                        if (OpaqueValues.value <= 0) {
                            OpaqueCounters.counter = 65;
                            i = OpaqueSwitches.stateOf("\u06e1\u06e0\u06df");
                            continue;
                        }
                        s = "\u06e0\u06e1\u06e5";
                        break Label_0105;
                    }
                    case 1747868: {
                        if (OpaqueStates.level() <= 0) {
                            OpaqueSwitches.toggle();
                            s = "\u06e4\u06e6\u06e2";
                            break Label_0105;
                        }
                        i = OpaqueValues.value / OpaqueFlags.flag + 1755619;
                        continue;
                    }
                    case 1753635: {
                        System.out.println(number);
                        s = "\u06e0\u06e1\u06e5";
                        break Label_0105;
                    }
                    case 1748771: {
                        // Long.parseLong throws NumberFormatException unless the decoded text is a
                        // plain decimal long, and that exception leaves the constructor.
                        number = Long.parseLong(OpaqueCounters.decodeString("57ereEE"));
                        if (OpaqueStates.base >= 0) {
                            OpaqueFlags.touch();
                        }
                        i = OpaqueValues.stateOf("\u06e6\u06e6\u06e3");
                        continue;
                    }
                }
            }
            // Reached only by breaking out of the switch, and every such break sets s first, so it
            // is never null here.
            i = OpaqueStates.stateOf(s);
        }
    }
    
    public static native String ev();
    
    public static native short[] _۟ۥ۟ۥ۠();
    
    public static native short[] _ۧ۠ۧۡ();
    
    static {
        // Runs before the state loop, so it happens before either key array is assigned.
        APKFx.classes7Init0(8);
        // Steps through encoded states until the exit state leaves the loop.
        int i = OpaqueFlags.stateOf("\u06e2\u06e3\u06e5");
        loop: while (true) {
            String s = null;
            Label_0079: {
                switch (i) {
                    case 56576: {
                        // xorKeysA is set only in this state; if the loop reaches the exit state
                        // first it stays null.
                        MediaBrowserufe01Compat$MediaItem.xorKeysA = new short[] { -25152, -24737, -31539, 29590 };
                        if (OpaqueSwitches.seed + OpaqueSwitches.seed * -5921 <= 0) {}
                        i = OpaqueCounters.stateOf("\u06e0\u06e1\u06e1");
                        continue;
                    }
                    case 1747712: {
                        if (OpaqueStates.level() <= 0) {
                            i = OpaqueSwitches.stateOf("\u06e4\u06e3\u06e1");
                            continue;
                        }
                        s = "\u06e2\u06e8\u06e5";
                        break Label_0079;
                    }
                    case 1749700: {
                        // xorKeysB is likewise set only here, also with four elements.
                        MediaBrowserufe01Compat$MediaItem.xorKeysB = new short[] { -30881, -31296, -25006, 26889 };
                        if (OpaqueStates.level() <= 0) {
                            OpaqueSwitches.toggle();
                            i = OpaqueCounters.stateOf("\u06e2\u06e8\u06e5");
                            continue;
                        }
                        // The next state depends on the current values of two mutable static
                        // fields, so changing them elsewhere changes the path taken.
                        i = OpaqueStates.base ^ OpaqueValues.value ^ 0xffff235b;
                        continue;
                    }
                    case 1749855:
                        break loop;
                    case 1751618: {
                        if (OpaqueFlags.flag - (OpaqueValues.value - 5461) <= 0) {
                            OpaqueValues.refresh();
                            s = "\u06e1\u06e0\u06e2";
                            break Label_0079;
                        }
                        i = OpaqueCounters.counter * OpaqueSwitches.seed ^ 0x187f94;
                        continue;
                    }
                    // An unknown state leaves i unchanged and loops forever, so the class never
                    // finishes initialising.
                    default: {
                        continue;
                    }
                }
            }
            i = OpaqueStates.stateOf(s);
        }
    }
}
