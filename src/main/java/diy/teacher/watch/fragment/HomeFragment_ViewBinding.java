/*
 * Wires HomeFragment to its inflated view: the constructor copies the top bar and list into the
 * fragment's fields and attaches one click listener each to menu1, menu2, info1 and info2, all
 * forwarding to target.onClick. Each lookup names the field or method it serves, and that name
 * appears in the error if the view is missing.
 */
package diy.teacher.watch.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * target is final because the four anonymous listeners capture it.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        // Throws if the layout has no view with this id or it is not a QMUITopBarLayout, so the
        // layout must keep both bound ids.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick
        // once.
        Utils.findRequiredView(source, R.id.menu1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                                 @Override
                                                                 public void doClick(View v) {
                                                                     // The clicked view is passed on so onClick can tell
                                                                     // the four buttons apart by id.
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
        Utils.findRequiredView(source, R.id.menu2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                                 @Override
                                                                 public void doClick(View v) {
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
        Utils.findRequiredView(source, R.id.info1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                                @Override
                                                                public void doClick(View v) {
                                                                    target.onClick(v);
                                                                }
                                                            }
        );
        Utils.findRequiredView(source, R.id.info2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                                @Override
                                                                public void doClick(View v) {
                                                                    target.onClick(v);
                                                                }
                                                            }
        );
    }

    /**
     * unbind leaves the bound fields and listeners in place.
     */
    @Override
    public void unbind() {
    }
}
