package e.c.a;

import java.util.List;

/** Stand-in under the shrunk name: the default body of e_2.b, which does nothing. */
public final class d_2 {
    public static void a(e_2 callback, List<String> denied, boolean never) {
    }
}
