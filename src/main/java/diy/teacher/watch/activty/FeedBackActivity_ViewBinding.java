package diy.teacher.watch.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;

/**
 * Binds topBar and input, and sends clicks on R.id.submit to onClick. submit gets no field of its
 * own. unbind() clears nothing.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.input = c.c(source, R.id.input, "field 'input'", EditText.class);
    View view;
    view = c.b(source, R.id.submit, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
