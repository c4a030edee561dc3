/*
 * Shows one article as cleaned HTML. start2 puts a Tab1Model into the intent as the "skillModel"
 * extra; initViews reads it back and passes its url to loadArticle, which downloads and parses the
 * page with Jsoup on a new thread, rewrites images and links, deletes page parts by class, then
 * hands the inner HTML of the "content" elements to the web view. View work after the download is
 * posted through topBar back to the main thread, and the loading dialog is hidden on both success
 * and IOException.
 */
package diy.teacher.watch.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;
import diy.teacher.watch.base.BannerActivity;
import diy.teacher.watch.entity.Tab1Model;
import diy.teacher.watch.view.ProgressWebView;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends BannerActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void loadArticle(String url) {
        showLoadingDialog("加载中...");

        // Networking runs on a plain thread because a blocking Jsoup call on the main thread would
        // freeze the UI; the thread is not tied to the activity lifecycle.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Element document = Jsoup.connect(url).get();
                    // content is selected before the cleanup below; the Elements hold live node
                    // references, so removals inside them still show up when content.html() is
                    // read later.
                    Elements content = document.getElementsByClass("content");
                    Elements newElements;

                    // Forcing width 100% and auto height scales every image to the web view width
                    // while keeping its aspect ratio.
                    for (Element element : document.getElementsByTag("img")) {
                        element.attr("width", "100%").attr("height", "auto");
                    }
                    // Stripping href leaves link text visible but makes it inert inside the web
                    // view.
                    for (Element element : document.getElementsByTag("a")) {
                        element.removeAttr("href");
                    }
                    // Each remove() detaches every matched element from the document; an empty
                    // match removes nothing.
                    newElements = document.getElementsByClass("article-meta");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("bds_more");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("bds_qzone");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("bds_weixin");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("bds_tsina");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("bds_tqq");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("bds_renren");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("jc-make-jianjie");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("article-tags");
                    if (newElements != null) {
                        newElements.remove();
                    }

                    newElements = document.getElementsByClass("widget widget_searchbox");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("pcd_gg");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("mbd_gg");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("article-nav");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    newElements = document.getElementsByClass("relates");
                    if (newElements != null) {
                        newElements.remove();
                    }
                    // html() joins the inner HTML of all matched content elements; with no match
                    // it is empty and the web view shows a blank page.
                    String s = content.html();
                    // Views may only be touched on the main thread, so the result is posted
                    // through topBar's message queue.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            // The base URL lets relative image and style paths in the extracted
                            // HTML resolve against that site.
                            webView.loadDataWithBaseURL("http://www.wanniantu.com", s, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    // Network errors and non-success HTTP statuses from Jsoup surface as
                    // IOException; the tip is likewise shown on the main thread.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            showFailTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Entry point for other screens: the model travels as a Serializable extra, and the key must
     * match the one read back in initViews.
     */
    public static void start2(Context context, Tab1Model skillModel) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("skillModel", skillModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("详情");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Without a model there is no URL to load, so the screen closes; the return keeps
        // loadArticle from running with a null model.
        if (getIntent().getSerializableExtra("skillModel") == null) {
            finish();
            return;
        }
        loadArticle(((Tab1Model) getIntent().getSerializableExtra("skillModel")).url);
        // The ad load and banner attach start while the article is still downloading.
        loadAd();
        showBanner(bannerView);
    }

}
