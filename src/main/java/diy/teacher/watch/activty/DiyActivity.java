/*
 * Lets the user set a background image (bg) and an icon (icon) from a four-column thumbnail grid,
 * then save the container view as a PNG. Two tab images switch the grid between 12 background
 * thumbnails and 24 icon thumbnails, and selectedTab tells the item callback which image a tap
 * changes. Save renders the container to a bitmap first, then, inside the callback passed to
 * permissions.f, writes it under a package-named folder on external storage and hands the file to
 * MediaUtils. Thumbnail and full-size resources are looked up by generated names at runtime.
 */
package diy.teacher.watch.activty;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;
import diy.teacher.watch.adapter.ImageAdapter;
import diy.teacher.watch.base.BannerActivity;
import diy.teacher.watch.decoration.GridSpacingDecoration;
import diy.teacher.watch.util.MediaUtils;

import e.c.a.d_2;
import e.c.a.e_2;
import e.c.a.k;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DiyActivity extends BannerActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tab1)
    ImageView tab1;
    @BindView(R.id.tab2)
    ImageView tab2;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Resource IDs of thumbnails sbj01 to sbj12 in grid order; getIdentifier yields 0 for any name
     * not found.
     */
    private ArrayList<Integer> backgroundIds = new ArrayList<Integer>();
    private ArrayList<Integer> iconIds = new ArrayList<Integer>();
    /**
     * 0 while backgrounds are listed, 1 while icons are listed; onClick keeps it in step with the
     * adapter's data.
     */
    private int selectedTab = 0;
    private ImageAdapter adapter;


    /**
     * Returns the folder with a trailing slash so a file name can be appended directly, creating
     * it first if absent.
     */
    private String getSavePath() {
        String dir = Environment.getExternalStorageDirectory().getPath() + "/" + getPackageName() + "/";
        File file = new File(dir);
        if (!file.exists()) file.mkdirs();
        return dir;
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_diy_ui;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("DIY");
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> onBackClicked(v));
        topbar.addRightTextButton("保存", R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bitmap is taken at tap time, before the callback below, so it
                        // reflects the layout as it was when Save was pressed.
                        final Bitmap bitmap = captureView(container);
                        if (bitmap == null) {
                            showFailTip(topbar, "保存失败");
                        } else {
                            k permissions = k.h(DiyActivity.this);
                            permissions.e("android.permission.MANAGE_EXTERNAL_STORAGE");
                            permissions.f(new e_2() {
                                @Override
                                public void a(List<String> permissions, boolean all) {
                                    // The file is written only when the callback's all flag is
                                    // true; otherwise a storage-access failure tip is shown.
                                    if (all) {
                                        // A millisecond timestamp name gives each save its own
                                        // file in normal use.
                                        String fileName = System.currentTimeMillis() + ".png";
                                        String path = getSavePath() + fileName;
                                        if (MediaUtils.saveBitmap(path, bitmap)) {
                                            MediaUtils.scanMediaFile(DiyActivity.this, new File(path), fileName);
                                            showSuccessTip(topbar, "保存成功");
                                        } else {
                                            showFailTip(topbar, "保存失败");
                                        }
                                    } else {
                                        showFailTip(topbar, "无法访问本地存储");
                                    }
                                }

                                @Override
                                public void b(List permissions, boolean never) {
                                    d_2.a(this, permissions, never);
                                }
                            });
                        }
                    }
                });

        for (int i = 1; i < 13; i++) {
            // Builds zero-padded names: i = 7 gives "sbj07", i = 12 gives "sbj12"; the mipmaps
            // must follow exactly this pattern.
            backgroundIds.add(getResources().getIdentifier("sbj" + (i < 10 ? "0" : "") + i, "mipmap", getPackageName()));
        }
        for (int i = 1; i < 25; i++) {
            // Same pattern for the 24 icon thumbnails, srw01 to srw24.
            iconIds.add(getResources().getIdentifier("srw" + (i < 10 ? "0" : "") + i, "mipmap", getPackageName()));
        }

        list.setLayoutManager(new GridLayoutManager(this, 4));
        // The decoration gets the same span count of 4 and 12dp spacing converted to pixels.
        list.addItemDecoration(new GridSpacingDecoration(4, QMUIDisplayHelper.dp2px(this, 12), QMUIDisplayHelper.dp2px(this, 12)));
        adapter = new ImageAdapter(backgroundIds);
        list.setAdapter(adapter);
        adapter.M(new e.a.a.a.a.e.d_2() {
            @Override
            public void a(e.a.a.a.a.b<?, ?> adapter, View view, int position) {
                // Positions are 0-based but names are 1-based: position 0 maps to "bj01" or
                // "rw01", position 11 to "bj12", so thumbnail sbjNN pairs with full image bjNN.
                int index = position + 1;
                if (selectedTab == 0) {
                    bg.setImageResource(getResources().getIdentifier("bj" + (index < 10 ? "0" : "") + index, "mipmap", getPackageName()));
                } else {
                    icon.setImageResource(getResources().getIdentifier("rw" + (index < 10 ? "0" : "") + index, "mipmap", getPackageName()));
                }
            }
        });
        loadAd();
        showBanner(bannerView);
    }


    @OnClick({R.id.tab1, R.id.tab2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab1:
                // A click on the already selected tab does nothing, so the list is reloaded only
                // on a real switch.
                if (selectedTab != 0) {
                    tab1.setImageResource(R.mipmap.diy_tab1_sel);
                    tab2.setImageResource(R.mipmap.diy_tab2_nor);
                    selectedTab = 0;
                    adapter.I(this.backgroundIds);
                }
                break;
            case R.id.tab2:
                if (selectedTab != 1) {
                    tab1.setImageResource(R.mipmap.diy_tab1_nor);
                    tab2.setImageResource(R.mipmap.diy_tab2_sel);
                    selectedTab = 1;
                    adapter.I(this.iconIds);
                }
                break;
        }
    }

    public Bitmap captureView(View view) {
        // Shortcut for an ImageView holding a BitmapDrawable: its existing bitmap is returned as
        // is rather than redrawn.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        // Focus is cleared so focus highlights are not drawn into the capture.
        view.clearFocus();
        // Size comes from the current layout; a view not yet measured has width or height 0, which
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (null != bitmap) {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT);
            view.draw(canvas);
            // Detaching the canvas ends drawing into the bitmap before it is returned.
            canvas.setBitmap(null);
        }
        return bitmap;
    }

}
