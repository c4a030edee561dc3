/*
 * Shows the fragment_middle_ui layout as a fixed screen; initView sets up no views.
 */
package diy.teacher.watch.fragment;

import diy.teacher.watch.R;
import diy.teacher.watch.ui.BaseFragment;

public class MiddleFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_middle_ui;
    }

    @Override
    protected void initView() {

    }


}
