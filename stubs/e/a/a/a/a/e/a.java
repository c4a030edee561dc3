package e.a.a.a.a.e;

import androidx.recyclerview.widget.GridLayoutManager;

/** Stand-in under the shrunk name: the quick adapter's span size lookup for grids. */
public interface a {
    int a(GridLayoutManager layoutManager, int position, int itemCount);
}
