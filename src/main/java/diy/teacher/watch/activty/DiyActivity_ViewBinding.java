/*
 * Wires a DiyActivity layout's views into the activity's fields by id and routes taps on tab1 and
 * tab2 to the activity's onClick. Each required lookup throws when the id is absent or the view
 * has another type, so the layout must hold every id used here.
 */
package diy.teacher.watch.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;

public class DiyActivity_ViewBinding implements Unbinder {
  public DiyActivity_ViewBinding(DiyActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    // The same local view is found once, cast into tab1 and given the listener, then reassigned
    // for tab2 below.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", ImageView.class);
    // DebouncingOnClickListener ignores further clicks until its queued reset runs on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
