/*
 * Lists Tab1Model items in a vertical RecyclerView and shows a banner ad below them; the int extra
 * type chooses one of two data sets and titles. Tapping a row stores its model in selectedModel
 * and calls showAd. openDetail, an override of BannerActivity, opens ArticleDetailActivity with
 * whatever selectedModel holds, which stays null until a row is tapped.
 */
package diy.teacher.watch.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;
import diy.teacher.watch.ad.BannerActivity;
import diy.teacher.watch.adapter.Tab1Adapter;
import diy.teacher.watch.entity.Tab1Model;

import e.a.a.a.a.e.d_2;

import java.util.List;

public class HomeListActivity extends BannerActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private Tab1Adapter adapter;
    private Tab1Model selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_list;
    }

    private void onBackClick(View view){
        finish();
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, so only type 0 gets the first data set and title; 1 or any
        // other value gets the second.
        int type = getIntent().getIntExtra("type", 0);
        topbar.setTitle(type==0?"粘土手办":"快速入门");
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> onBackClick(v));
        List<Tab1Model> models;
        if (type == 0) {
            models = Tab1Model.getData1();
        } else {
            models = Tab1Model.getData2();
        }
        adapter = new Tab1Adapter(models);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.M(new d_2() {
            @Override
            public void a(e.a.a.a.a.b<?, ?> quickAdapter, View view, int position) {
                // selectedModel is set before showAd, so the tapped row's model is already stored
                // by the time openDetail reads it.
                selectedModel = adapter.v(position);
                showAd();
            }
        });
        initAds();
        showBanner(bannerView);
    }

    @Override
    protected void openDetail() {
        ArticleDetailActivity.start2(this,selectedModel);
    }

    /**
     * Pass 0 for the first list and any other value for the second.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HomeListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
