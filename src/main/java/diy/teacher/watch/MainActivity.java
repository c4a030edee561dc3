/*
 * Main screen: a bottom bar of five tabs drives a non-swipeable pager of five fragments, with a
 * separate middle button over the third tab and an optional banner ad. initViews builds the tabs
 * first and then the pages, because setupWithViewPager is called with false and keeps the tabs
 * already added instead of taking titles from the adapter. Tab index and page index line up one to
 * one, so index 2 is both the blank tab and MiddleFragment. The ad manager is a shared singleton
 * set up in initBanner and destroyed in onDestroy.
 */
package diy.teacher.watch;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import diy.teacher.watch.activty.DiyActivity;
import diy.teacher.watch.base.AdManager;
import diy.teacher.watch.ad.AppConfig;
import diy.teacher.watch.base.BannerActivity;
import diy.teacher.watch.fragment.HomeFragment;
import diy.teacher.watch.fragment.MiddleFragment;
import diy.teacher.watch.fragment.MineFragment;
import diy.teacher.watch.fragment.Tab2Fragment;
import diy.teacher.watch.fragment.Tab3Fragment;
import diy.teacher.watch.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BannerActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Page list in tab order; the pager adapter reads it directly, so its order must match the
     * five tabs.
     */
    private ArrayList<BaseFragment> tabPages;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabSegment();
        initPages();
        initBanner();
        // The middle button routes to the inherited onMiddleClick rather than selecting a page.
        findViewById(R.id.middelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMiddleClick();
            }
        });
    }

    @Override
    protected void startDiyActivity() {
        startActivity(new Intent(MainActivity.this, DiyActivity.class));
    }

    private void initTabSegment() {
        // One builder is reused for all five tabs; settings persist between build calls, so
        // typeface, icon scale and the 13sp text size set here apply to every tab, while each tab
        // resets its own drawables and text.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1f);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this , 13), QMUIDisplayHelper.sp2px(this , 13));

        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this , R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this , R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tabItem1 = tabBuilder.build(MainActivity.this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this , R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this , R.mipmap.tab2_sel));
        tabBuilder.setText("教学");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tabItem2 = tabBuilder.build(MainActivity.this);

        // Text must be cleared here, otherwise this tab would inherit "教学" from the previous
        // build.
        tabBuilder.setText("");
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this , R.drawable.empty_tab));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this , R.drawable.empty_tab));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tabItem3 = tabBuilder.build(MainActivity.this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this , R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this , R.mipmap.tab3_sel));
        tabBuilder.setText("赏析");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tabItem4 = tabBuilder.build(MainActivity.this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this , R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this , R.mipmap.tab4_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tabItem5 = tabBuilder.build(MainActivity.this);


        tabSegment.addTab(tabItem1);
        tabSegment.addTab(tabItem2);
        tabSegment.addTab(tabItem3);
        tabSegment.addTab(tabItem4);
        tabSegment.addTab(tabItem5);
        // Makes the segment render the five tabs just added.
        tabSegment.notifyDataChanged();

        // The middle tab is an empty placeholder under the middle button
        tabSegment.setOnTabClickListener(new QMUIBasicTabSegment.OnTabClickListener() {
            @Override
            public boolean onTabClick(QMUITabView tab, int index) {
                // Returning true consumes the click, so tapping index 2 never selects the blank
                // tab; every other index returns false and switches normally.
                return index == 2;
            }
        });

    }

    private void initPages() {
        tabPages = new ArrayList<>();
        tabPages.add(new HomeFragment());
        tabPages.add(new Tab2Fragment());
        tabPages.add(new MiddleFragment());
        tabPages.add(new Tab3Fragment());
        tabPages.add(new MineFragment());
        // With swiping off, pages change only through tab selection, so the user cannot swipe onto
        // MiddleFragment.
        viewPager.setSwipeable(false);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabPages));
        // false keeps the hand-built tabs rather than replacing them with adapter page titles,
        // which TabPagerAdapter does not supply.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared AdManager when the main screen is destroyed.
        AdManager.getInstance().destroy();
    }


    private void initBanner() {
        // When ads are turned off in AppConfig nothing below runs, so AdManager is not initialized
        // from this screen.
        if (AppConfig.adClosed) return;
        AdManager adManager = AdManager.getInstance();
        adManager.init(this);
        adManager.setAutoShow(false);
        showBanner(bannerView);
        loadAd();
    }

    /**
     * Adapter over a fixed list of prebuilt fragments; getItem returns the stored instance at
     * position i rather than creating a new one, and getCount is the list size, five here.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

}
