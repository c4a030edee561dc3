/*
 * Gives every screen the same startup order: set the context field, set the layout, bind views,
 * then initView(). It also manages one loading dialog at a time and short tip dialogs that dismiss
 * themselves.
 */
package diy.teacher.watch.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout, binds its views through the generated _ViewBinding and calls initView. Back
 * presses go through doOnBackPressed(), which a screen may override.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BaseActivity context;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set first so that initView() and the callbacks it registers can use it.
        context = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, since the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        // initView() runs last, when the bound fields are already set.
        initView();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** Handles a back press: closes the screen. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    protected void showLoadingDialog(String text) {
        // Any earlier loading dialog is dismissed first, so at most one is ever shown and tracked.
        hideLoadingDialog();
        loadingDialog = tip(QMUITipDialog.Builder.ICON_TYPE_LOADING, text);
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
    }

    protected void showFailTip(View anchor, String text) {
        // The tip shows at once and is dismissed 1500 ms later through a message posted on the
        // anchor view.
        anchor.postDelayed(tip(QMUITipDialog.Builder.ICON_TYPE_FAIL, text)::dismiss, 1500);
    }

    protected void showSuccessTip(View anchor, String text) {
        anchor.postDelayed(tip(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, text)::dismiss, 1500);
    }

    private QMUITipDialog tip(int icon, String text) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(icon).setTipWord(text).create();
        dialog.show();
        return dialog;
    }
}
