/*
 * Binds video models to item_text rows, showing each video's name. Like Tab1Adapter, it needs
 * item_text's root view to be a TextView, or convert throws a ClassCastException.
 */
package diy.teacher.watch.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import diy.teacher.watch.R;
import diy.teacher.watch.entity.VideoModel;

import e.a.a.a.a.b;

import java.util.List;

/** Video cells: each shows the video's name. */
public class VideoAdapter extends b<VideoModel, RecyclerView.ViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, VideoModel item) {
        ((TextView) holder.itemView).setText(item.name);
    }
}
