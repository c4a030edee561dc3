/*
 * Connects Tab2Fragment to its view: the constructor copies the top bar and list into the
 * fragment's fields and attaches a debouncing listener to each of video1 through video4, every one
 * forwarding the clicked view to target.onClick, which maps the id to an index in the fragment's
 * video list. A missing or wrongly typed view makes the constructor throw.
 */
package diy.teacher.watch.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
    /**
     * target is final because the four anonymous listeners capture it.
     */
    public Tab2Fragment_ViewBinding(final Tab2Fragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The cast to RecyclerView is checked here; initView relies on it for the grid layout and
        // adapter.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap stores and requests
        // one video once.
        Utils.findRequiredView(source, R.id.video1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                                 @Override
                                                                 public void doClick(View v) {
                                                                     // Forwarding v keeps one onClick for all four
                                                                     // buttons, told apart by v.getId().
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
        Utils.findRequiredView(source, R.id.video2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                                 @Override
                                                                 public void doClick(View v) {
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
        Utils.findRequiredView(source, R.id.video3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                                 @Override
                                                                 public void doClick(View v) {
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
        Utils.findRequiredView(source, R.id.video4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                                 @Override
                                                                 public void doClick(View v) {
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
    }

    /**
     * The fields and listeners set above stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
