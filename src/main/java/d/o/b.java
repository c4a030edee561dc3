/*
 * Groups three public integer constants, a, b and c, in fixed order.
 */
package d.o;

public final class b {
    public static final int a = 2131100177;
    public static final int b = 2131100178;
    public static final int c = 2131100179;
}
