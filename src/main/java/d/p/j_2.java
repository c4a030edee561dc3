/*
 * Groups four public integer constants, a through d, for use elsewhere.
 */
package d.p;

public final class j_2 {
    public static final int a = 2131231046;
    public static final int b = 2131231047;
    public static final int c = 2131231136;
    public static final int d = 2131231137;
}
