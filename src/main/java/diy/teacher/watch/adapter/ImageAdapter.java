/*
 * Binds drawable resource ids to item_image rows. convert casts each row's root view to ImageView
 * and sets the item as its image, so item_image's root must be an ImageView.
 */
package diy.teacher.watch.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import diy.teacher.watch.R;

import e.a.a.a.a.b;

import java.util.List;

/** Thumbnails, given as drawable resource ids. */
public class ImageAdapter extends b<Integer, RecyclerView.ViewHolder> {

    public ImageAdapter(List<Integer> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, Integer item) {
        ((ImageView) holder.itemView).setImageResource(item);
    }
}
