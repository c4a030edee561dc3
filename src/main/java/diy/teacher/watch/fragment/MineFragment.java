/*
 * Profile tab: sets the top bar title and routes four bound taps to screens, opening AboutActivity
 * and FeedBackActivity by plain Intent and PrivacyActivity for both the privacy and user-rule
 * entries.
 */
package diy.teacher.watch.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;
import diy.teacher.watch.activty.AboutActivity;
import diy.teacher.watch.activty.FeedBackActivity;
import diy.teacher.watch.activty.PrivacyActivity;
import diy.teacher.watch.ui.BaseFragment;

public class MineFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
    }

    @OnClick({R.id.about, R.id.feedback, R.id.privacy, R.id.userrule})
    public void onClick(View v) {
        // Privacy and user rules share PrivacyActivity and differ only by the int passed, 0 for
        // privacy and 1 for user rules; an id outside the four does nothing.
        switch (v.getId()) {
            case R.id.about:
                Intent about = new Intent(getActivity(), AboutActivity.class);
                startActivity(about);
                break;
            case R.id.feedback:
                Intent feedback = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(feedback);
                break;

            case R.id.privacy:
                PrivacyActivity.start(getActivity(), 0);

                break;
            case R.id.userrule:
                PrivacyActivity.start(getActivity(), 1);
                break;
        }

    }
}
