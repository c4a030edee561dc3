package e.d.a.o;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** Stand-in under the shrunk name the grids call: QMUI's display helper, dp to px. */
public final class e_2 {
    public static int a(Context context, int dp) {
        return QMUIDisplayHelper.dp2px(context, dp);
    }
}
