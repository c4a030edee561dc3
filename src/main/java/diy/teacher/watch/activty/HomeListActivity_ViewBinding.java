/*
 * Binds the list screen's top bar, RecyclerView and banner container by id into HomeListActivity's
 * fields. There are no click bindings here because row taps go through the adapter listener in the
 * activity, and a missing id throws during construction.
 */
package diy.teacher.watch.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;

public class HomeListActivity_ViewBinding implements Unbinder {
  public HomeListActivity_ViewBinding(HomeListActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
