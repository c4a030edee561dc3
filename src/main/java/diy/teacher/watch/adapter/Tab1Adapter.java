/*
 * Binds article models to item_text rows, showing each model's title. convert casts the row's root
 * view to TextView, so item_text's root must be a TextView.
 */
package diy.teacher.watch.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import diy.teacher.watch.R;
import diy.teacher.watch.entity.Tab1Model;

import e.a.a.a.a.b;

import java.util.List;

/** Article rows: each shows its title. */
public class Tab1Adapter extends b<Tab1Model, RecyclerView.ViewHolder> {

    public Tab1Adapter(List<Tab1Model> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, Tab1Model item) {
        ((TextView) holder.itemView).setText(item.title);
    }
}
