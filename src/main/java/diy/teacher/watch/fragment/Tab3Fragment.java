/*
 * Grid tab with six columns filled from Tab1Model.getTab3Data(), with a span count chosen per
 * position, where only items of type 1 or 3 react to taps. A valid tap stores the model in
 * selectedModel and calls requestPendingClick; handlePendingClick then opens it in
 * ArticleDetailActivity on the UI thread and clears it.
 */
package diy.teacher.watch.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;
import diy.teacher.watch.activty.ArticleDetailActivity;
import diy.teacher.watch.adapter.Tab3Adapter;
import diy.teacher.watch.base.PendingClickFragment;
import diy.teacher.watch.entity.Tab1Model;

import e.a.a.a.a.b;
import e.a.a.a.a.e.d_2;

public class Tab3Fragment extends PendingClickFragment {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private Tab3Adapter adapter;
    private Tab1Model selectedModel;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("赏析");
        list.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        adapter = new Tab3Adapter(Tab1Model.getTab3Data());
        adapter.H(new e.a.a.a.a.e.a() {
            @Override
            public int a(GridLayoutManager gridLayoutManager, int position, int itemCount) {
                // Span count out of the grid's 6: positions 0 and 2 fill a row with 6, position 1
                // takes half with 3, and every later position takes 2, so positions 3, 4 and 5
                // share a row.
                int spanCount;
                switch (position) {

                    case 0:

                    case 2:

                        spanCount = 6;
                        break;

                    case 1:

                        spanCount = 3;
                        break;

                    default:

                        spanCount = 2;
                        break;

                }
                return spanCount;
            }

        });
        adapter.M(new d_2() {
            @Override
            public void a(b<?, ?> quickAdapter, View view, int position) {
                Tab1Model model = adapter.v(position);
                // Types other than 1 and 3 are ignored and leave selectedModel unchanged.
                int type = model.type;
                if (type == 1 || type == 3) {
                    selectedModel = model;
                    requestPendingClick();
                }
            }
        });


        list.setAdapter(adapter);

    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void handlePendingClick() {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedModel != null) {

                    ArticleDetailActivity.start2(getActivity(), selectedModel);

                }
                // Cleared after every run so a stored model opens once per tap.
                selectedModel = null;
            }
        });
    }
}
