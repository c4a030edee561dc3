package diy.teacher.watch.adapter;

import diy.teacher.watch.entity.Tab1Model;

import java.util.List;

/** The appreciation grid's cells: article titles, laid out by the fragment's span lookup. */
public class Tab3Adapter extends Tab1Adapter {

    public Tab3Adapter(List<Tab1Model> data) {
        super(data);
    }
}
