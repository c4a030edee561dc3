/*
 * Spreads a fixed horizontal gap across the cells of each row so that columns sit evenly apart
 * with no outer margin. It also adds a vertical gap above every row but the first. The column
 * comes from the adapter position, so it assumes every item takes one span.
 */
package diy.teacher.watch.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps in a grid: horizontal between columns, vertical between rows, none at the edges. */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public GridSpacingDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and horizontal 30, columns get left/right offsets of 0/20, 10/10 and
        // 20/0. Each inner gap sums to 30, and each cell loses 20.
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // The first spanCount positions form the top row, which gets no top gap.
        outRect.top = position < spanCount ? 0 : vertical;
    }
}
