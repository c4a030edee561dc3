/*
 * Home tab with a top bar, a vertical list filled from Tab1Model.getData() and four bound buttons.
 * Taps are deferred: a button stores its view id in pendingClickId, a list tap stores a model in
 * selectedModel, and either one then calls requestPendingClick. handlePendingClick reads that
 * state later on the UI thread, opens HomeListActivity or ArticleDetailActivity, and resets it.
 */
package diy.teacher.watch.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;
import diy.teacher.watch.activty.ArticleDetailActivity;
import diy.teacher.watch.activty.HomeListActivity;
import diy.teacher.watch.base.PendingClickFragment;
import diy.teacher.watch.adapter.Tab1Adapter;
import diy.teacher.watch.entity.Tab1Model;

import e.a.a.a.a.e.d_2;

public class HomeFragment extends PendingClickFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private Tab1Adapter adapter;
    /**
     * -1 means no button is waiting; any other value is one of the four view ids bound to onClick.
     */
    private int pendingClickId = -1;
    /**
     * Article to open next; set by a list tap and read by the else branch of handlePendingClick.
     */
    private Tab1Model selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.framgment_home_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("首页");
        adapter = new Tab1Adapter(Tab1Model.getData());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.M(new d_2() {
            @Override
            public void a(e.a.a.a.a.b<?, ?> quickAdapter, View view, int position) {
                // Whatever adapter.v returns for the tapped position is kept for
                // handlePendingClick instead of opening the page here.
                selectedModel = adapter.v(position);
                requestPendingClick();
            }
        });
    }

    @Override
    protected void handlePendingClick() {
        // The work runs later on the UI thread through the top bar's message queue, not inside the
        // caller.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // A pending button wins over a list selection; for example menu2 opens
                // HomeListActivity with 1, and info1 loads Tab1Model.getInfo1() into selectedModel
                // before opening it.
                if (pendingClickId != -1) {
                    switch (pendingClickId) {
                        case R.id.menu1:
                            HomeListActivity.start(getActivity(), 0);
                            break;
                        case R.id.menu2:
                            HomeListActivity.start(getActivity(), 1);
                            break;
                        case R.id.info1:
                            selectedModel = Tab1Model.getInfo1();
                            ArticleDetailActivity.start2(getActivity(), selectedModel);
                            break;
                        case R.id.info2:
                            selectedModel = Tab1Model.getInfo2();
                            ArticleDetailActivity.start2(getActivity(), selectedModel);
                            break;

                    }
                    // Reset so the same button does not fire again on the next call.
                    pendingClickId = -1;
                } else {
                    if (selectedModel != null) {
                        ArticleDetailActivity.start2(getActivity(), selectedModel);
                        selectedModel = null;
                    }
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {

    }

    @OnClick({R.id.menu1, R.id.menu2, R.id.info1, R.id.info2})
    public void onClick(View v) {
        this.pendingClickId = v.getId();
        requestPendingClick();
    }
}
