/*
 * Holds one public integer constant, a, read by other code in the app.
 */
package androidx.lifecycle.z;

public final class a {
    public static final int a = 2131231180;
}
