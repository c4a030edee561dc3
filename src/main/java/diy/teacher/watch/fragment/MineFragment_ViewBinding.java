package diy.teacher.watch.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;

public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // Every listener forwards the tapped view, and onClick switches on its id. Adding a button
        // means adding a listener here and a case in onClick.
        c.b(source, R.id.about, "method 'onClick'").setOnClickListener(new b() {
                                                               @Override
                                                               public void a(View v) {
                                                                   target.onClick(v);
                                                               }
                                                           }
        );
        c.b(source, R.id.feedback, "method 'onClick'").setOnClickListener(new b() {
                                                                  @Override
                                                                  public void a(View v) {
                                                                      target.onClick(v);
                                                                  }
                                                              }
        );
        c.b(source, R.id.privacy, "method 'onClick'").setOnClickListener(new b() {
                                                                 @Override
                                                                 public void a(View v) {
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
        c.b(source, R.id.userrule, "method 'onClick'").setOnClickListener(new b() {
                                                                 @Override
                                                                 public void a(View v) {
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
    }

    @Override
    public void unbind() {
    }
}
