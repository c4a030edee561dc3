/*
 * Describes article rows and provides their fixed lists. Each row stores a title and a full url
 * made from the site base plus a path. It is Serializable so that a row can travel in an intent
 * extra, which ArticleTest reads back under "skillModel". The static getters build new lists and
 * models on each call, so callers never share instances.
 */
package diy.teacher.watch.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * An article row. type is the appreciation grid's row kind: 1 the featured work and 3 a work,
 * both of which open their article; 2 a section heading.
 */
public class Tab1Model implements Serializable {
    /**
     * The base that every url is built on; the paths are relative to it.
     */
    private static final String SITE = "http://www.wanniantu.com/";
    public String title;
    public String url;
    public int type;

    public Tab1Model(String title, String path, int type) {
        this.title = title;
        // For the grid heading the path is empty, so its url is just the site base.
        this.url = SITE + path;
        this.type = type;
    }

    /** The home list. */
    public static List<Tab1Model> getData() {
        // Arrays.asList gives a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(new Tab1Model("手表DIY需要准备哪些工具", "diy/tools.html", 0),
                new Tab1Model("如何给手表换电池", "diy/battery.html", 0),
                new Tab1Model("表带的种类与选择", "diy/strap.html", 0));
    }

    /** 粘土手办 */
    public static List<Tab1Model> getData1() {
        return Arrays.asList(new Tab1Model("粘土手表手办入门", "clay/start.html", 0),
                new Tab1Model("粘土表盘的上色技巧", "clay/color.html", 0));
    }

    /** 快速入门 */
    public static List<Tab1Model> getData2() {
        return Arrays.asList(new Tab1Model("五分钟看懂手表结构", "quick/parts.html", 0),
                new Tab1Model("第一次拆表要注意什么", "quick/open.html", 0));
    }

    public static Tab1Model getInfo1() {
        return new Tab1Model("手表DIY入门指南", "info/guide.html", 0);
    }

    public static Tab1Model getInfo2() {
        return new Tab1Model("表盘设计技巧", "info/dial.html", 0);
    }

    /** The appreciation grid. */
    public static List<Tab1Model> getTab3Data() {
        // The order matters. The featured work comes first, then one work, the heading, and three
        // more works. The grid's span lookup and ArticleTest index rows by these positions.
        return Arrays.asList(new Tab1Model("作品赏析：星空表盘", "show/star.html", 1),
                new Tab1Model("复古皮表带", "show/leather.html", 3),
                new Tab1Model("更多作品", "", 2),
                new Tab1Model("木质表壳", "show/wood.html", 3),
                new Tab1Model("极简白盘", "show/white.html", 3),
                new Tab1Model("粘土小熊表", "show/bear.html", 3));
    }
}
