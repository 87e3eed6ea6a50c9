// Stand-in for the Android data-binding runtime library (com.android.databinding:library):
// unboxing helper used by generated bindings.
package android.databinding;

public class DynamicUtil {
    /** A null Boolean reads as false. */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
