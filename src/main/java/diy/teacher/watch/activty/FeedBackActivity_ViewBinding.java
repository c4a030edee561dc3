/*
 * Binds the feedback screen's top bar and input field by id, and connects the submit view, which
 * has no field of its own, to onClick through a debouncing listener. A missing id or a view of the
 * wrong type throws during construction.
 */
package diy.teacher.watch.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
