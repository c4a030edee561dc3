package e.a.a.a.a.e;

import android.view.View;

import e.a.a.a.a.b;

/** Stand-in under the shrunk name: the quick adapter's item click listener. */
public interface d_2 {
    void a(b<?, ?> adapter, View view, int position);
}
