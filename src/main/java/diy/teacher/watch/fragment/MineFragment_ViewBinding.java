/*
 * Binds MineFragment to its view: the constructor stores the top bar in the fragment's field and
 * gives about, feedback, privacy and userrule each a debouncing click listener that forwards the
 * view to target.onClick, where the id picks the screen. A layout missing any of these five ids
 * makes the constructor throw.
 */
package diy.teacher.watch.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * target is final so the anonymous listeners below can hold it.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        // Also checks that the view is a QMUITopBarLayout before the cast.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
        // activities.
        Utils.findRequiredView(source, R.id.about, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                               @Override
                                                               public void doClick(View v) {
                                                                   // Passing v, not a fixed id, is what lets one
                                                                   // onClick switch on v.getId().
                                                                   target.onClick(v);
                                                               }
                                                           }
        );
        Utils.findRequiredView(source, R.id.feedback, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                                  @Override
                                                                  public void doClick(View v) {
                                                                      target.onClick(v);
                                                                  }
                                                              }
        );
        Utils.findRequiredView(source, R.id.privacy, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                                 @Override
                                                                 public void doClick(View v) {
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
        Utils.findRequiredView(source, R.id.userrule, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                                                                 @Override
                                                                 public void doClick(View v) {
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
    }

    /**
     * The field and listeners set in the constructor remain after unbind.
     */
    @Override
    public void unbind() {
    }
}
