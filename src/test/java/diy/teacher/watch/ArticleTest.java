/*
 * Covers the home tab, the article list screen, the article page and the appreciation grid, with
 * ads closed by AppTest. Most taps are checked through the intent they start, read with
 * getNextStartedActivity(), without opening the next screen. The article page is checked by the
 * HTML it hands the WebView after fetching the page through the test server.
 */
package diy.teacher.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import diy.teacher.watch.activty.ArticleDetailActivity;
import diy.teacher.watch.activty.HomeListActivity;
import diy.teacher.watch.entity.Tab1Model;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 4, 5, 6 and 9: the home tab, the article lists, the article page and the appreciation grid. */
public class ArticleTest extends AppTest {

    /** The page of the main screen's tab, shown. */
    private static View page(MainActivity main, int tab) {
        // The looper idle after setCurrentItem lets the pager create and attach the page's
        // fragment.
        ViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(tab);
        shadowOf(main.getMainLooper()).idle();
        // This relies on getItem returning the fragment the pager is showing; a new instance would
        // have no view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private static void tapRow(Activity screen, View root, int position) {
        ((RecyclerView) root.findViewById(R.id.list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(screen.getMainLooper()).idle();
    }

    private static Tab1Model article(Intent intent) {
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The article page receives its Tab1Model as a serialized extra under this key.
        return (Tab1Model) intent.getSerializableExtra("skillModel");
    }

    @Test
    public void homeRowsAndButtons() {
        MainActivity main = launch(MainActivity.class, new Intent());
        View home = page(main, 0);
        // Row 1 of the home list is the battery article, the second entry of getData().
        tapRow(main, home, 1);
        assertEquals("如何给手表换电池", article(shadowOf(main).getNextStartedActivity()).title);
        String[] buttons = {"粘土手办", "快速入门"};
        for (int type = 0; type < 2; type++) {
            tap(home, buttons[type]);
            Intent list = shadowOf(main).getNextStartedActivity();
            assertEquals(HomeListActivity.class.getName(), list.getComponent().getClassName());
            // The list type sent equals the button's index, so 粘土手办 sends 0 and 快速入门 sends 1.
            assertEquals(type, list.getIntExtra("type", -1));
        }
        tap(home, "表盘设计技巧");
        // The url is compared because getInfo2() builds a new model and Tab1Model has no equals.
        assertEquals(Tab1Model.getInfo2().url, article(shadowOf(main).getNextStartedActivity()).url);
    }

    @Test
    public void articleListRowOpensArticle() {
        // Type 1 shows the 快速入门 list, whose row 1 is the second entry of getData2().
        Activity list = launch(HomeListActivity.class, new Intent().putExtra("type", 1));
        View root = list.findViewById(android.R.id.content);
        assertTrue(texts(root).contains("快速入门"));
        tapRow(list, root, 1);
        assertEquals("第一次拆表要注意什么", article(shadowOf(list).getNextStartedActivity()).title);
    }

    @Test
    public void articlePageShowsCleanedContent() throws Exception {
        Activity page = launch(ArticleDetailActivity.class, new Intent().putExtra("skillModel", Tab1Model.getInfo1()));
        // The loading dialog is already showing right after launch, before any content arrives.
        assertTrue(dialogText().contains("加载中..."));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The page is fetched off the main thread, so await() idles the looper until
        // loadDataWithBaseURL is called.
        await(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h1>手表DIY入门指南</h1>") && html.contains("width=\"100%\""));
        // The cleaned page must have no share, related-articles or site-name text and no links.
        assertFalse(html, html.contains("分享到") || html.contains("相关文章") || html.contains("教学网") || html.contains("href"));
    }

    @Test
    public void articlePageFailureAndNoModel() throws Exception {
        // none.html is not served, so the fetch fails, the failure dialog appears, and nothing
        // loads into the WebView.
        Activity page = launch(ArticleDetailActivity.class, new Intent().putExtra("skillModel", new Tab1Model("无", "none.html", 0)));
        await(() -> dialogText().contains("加载失败，请重试！"));
        assertNull(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
        // Without the skillModel extra, the page finishes during launch.
        assertTrue(launch(ArticleDetailActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void appreciationGrid() {
        MainActivity main = launch(MainActivity.class, new Intent());
        View grid = page(main, 3);
        GridLayoutManager layout = (GridLayoutManager) ((RecyclerView) grid.findViewById(R.id.list)).getLayoutManager();
        // Expected spans by position: featured 6, first work 3, heading 6, and the last three
        // works 2 each.
        int[] spans = {6, 3, 6, 2, 2, 2};
        for (int i = 0; i < spans.length; i++) assertEquals(spans[i], layout.getSpanSizeLookup().getSpanSize(i));
        tapRow(main, grid, 2);
        // The type 2 heading row starts nothing when tapped.
        assertNull(shadowOf(main).getNextStartedActivity());
        tapRow(main, grid, 0);
        assertEquals("作品赏析：星空表盘", article(shadowOf(main).getNextStartedActivity()).title);
        tapRow(main, grid, 5);
        assertEquals("粘土小熊表", article(shadowOf(main).getNextStartedActivity()).title);
    }
}
