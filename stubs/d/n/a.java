package d.n;

import android.content.Context;

import androidx.multidex.MultiDex;

/** Stand-in under the shrunk name App calls: MultiDex.install. */
public final class a {
    public static void l(Context context) {
        MultiDex.install(context);
    }
}
