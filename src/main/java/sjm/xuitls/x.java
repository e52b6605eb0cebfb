/*
 * Static holder of the process-wide ViewInjector: Ext.setViewInjector stores it in a volatile
 * field, and view() returns it, or null until it is set.
 */
package sjm.xuitls;

/**
 * The global registry of the injector.
 */
public final class x {

    private x() {
    }

    public static ViewInjector view() {
        return Ext.viewInjector;
    }

    public static final class Ext {
        /**
         * Volatile, so an injector set on one thread is seen by view() on any other.
         */
        private static volatile ViewInjector viewInjector;

        private Ext() {
        }

        public static void setViewInjector(ViewInjector injector) {
            viewInjector = injector;
        }
    }
}
