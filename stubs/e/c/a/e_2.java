package e.c.a;

import java.util.List;

/** Stand-in under the shrunk name: the permission helper's callback. */
public interface e_2 {
    /** Some or all of the permissions are granted; all is true when every one is. */
    void a(List<String> granted, boolean all);

    /** Some permissions are denied; never is true when the system will not ask again. */
    void b(List<String> denied, boolean never);
}
