package diy.teacher.watch.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        // All four listeners pass the view itself along, and onClick tells them apart only by
        // v.getId(). A new button therefore needs an entry here and a case in onClick.
        c.b(source, R.id.menu1, "method 'onClick'").setOnClickListener(new b() {
                                                                 @Override
                                                                 public void a(View v) {
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
        c.b(source, R.id.menu2, "method 'onClick'").setOnClickListener(new b() {
                                                                 @Override
                                                                 public void a(View v) {
                                                                     target.onClick(v);
                                                                 }
                                                             }
        );
        c.b(source, R.id.info1, "method 'onClick'").setOnClickListener(new b() {
                                                                @Override
                                                                public void a(View v) {
                                                                    target.onClick(v);
                                                                }
                                                            }
        );
        c.b(source, R.id.info2, "method 'onClick'").setOnClickListener(new b() {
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
