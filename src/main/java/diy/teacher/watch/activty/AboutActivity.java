/*
 * About screen: initView sets the title, adds a back button that finishes the activity, and fills
 * the version label.
 */
package diy.teacher.watch.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;
import diy.teacher.watch.ui.BaseActivity;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    private void onBackClicked(View v) {
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> onBackClicked(v));
        // The version shown is a fixed string, so it must be edited by hand whenever the app
        // version changes.
        tvVersion.setText("V1.1");
    }


}
