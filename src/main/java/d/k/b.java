/*
 * Groups three public integer constants, a, b and c, for use elsewhere.
 */
package d.k;

public final class b {
    public static final int a = 2131230884;
    public static final int b = 2131231081;
    public static final int c = 2131231184;
}
