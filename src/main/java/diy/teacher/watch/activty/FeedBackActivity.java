/*
 * Shows a feedback screen with a text field. Submitting non-empty text shows a thank-you toast and
 * closes the screen, while empty text shows a prompt tip and keeps it open.
 */
package diy.teacher.watch.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;
import diy.teacher.watch.ui.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.input)
    EditText input;

    @Override
    protected int getLayoutId() {
        return R.layout.feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The generated binding attaches this to the submit view. TextUtils.isEmpty rejects only an
     * empty string, so an input of a single space passes and closes the screen.
     */
    @OnClick
    public void onClick(View view) {
        if (TextUtils.isEmpty(input.getText().toString())) {
            showSuccessTip(topBar, "请输入内容");
            return;
        }
        Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
}
