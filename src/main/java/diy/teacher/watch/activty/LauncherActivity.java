/*
 * Runs the launch sequence: fetch a remote ad config, store the results in static AppConfig
 * fields, wait one second, then either open MainActivity directly or start analytics and the ad
 * SDK and show a splash ad first. Control passes through fetchAdConfig, delayGoToMain, showSplash,
 * loadSplashAd and goToMain in that order, and fetchAdConfig retries itself on errors.
 * AppConfig.adClosed is the shared switch: config results, a failed SDK init or an empty app id
 * set it, and showSplash and the splash view read it. Errors, timeouts, skips and the end of the
 * ad each lead to goToMain, which finishes this screen.
 */
package diy.teacher.watch.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import diy.teacher.watch.MainActivity;
import diy.teacher.watch.R;
import diy.teacher.watch.ad.AdManager2;
import diy.teacher.watch.ad.AppConfig;
import diy.teacher.watch.entity.AdConfigModel;
import diy.teacher.watch.ui.BaseActivity;

import j.f.i.p;

import java.util.Map;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    private TTAdNative adNative;
    /**
     * Counts fetch attempts starting at 1. Each error raises the count and fetches again until it
     * passes 2, so the values 1, 2, 3 give three tries before the launch continues without config.
     */
    private int retryCount = 1;
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // 防重复判断
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks a launch that brought an existing task forward;
            // such a launch closes here before counters are reset or config is fetched.
            finish();
            return;
        }

        AppConfig.adShowCount = 0;
        AppConfig.adLoadCount = 0;

        fetchAdConfig();
    }

    @Override
    public void finish() {
        super.finish();
        // The zero arguments turn off the exit animation for every finish call in this class,
        // including the one in goToMain.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires requestWindowFeature before any content is set, so both window calls
        // come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mSplashContainer!=null) {
            mSplashContainer.removeAllViews();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void goToMain() {
        // Calling finish after startActivity takes the launcher off the back stack, so pressing
        // back in MainActivity does not return here.
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void initUmengSdk() {
        // 初始化umeng
        UMConfigure.init(this
                , AppConfig.umengAppKey
                , getString(R.string.channel) //渠道
                , UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 显示开屏广告
     */
    private void showSplash() {
        if (AppConfig.adClosed) {
            goToMain();
            return;
        }
        initUmengSdk();
        Log.i("广告TAG", "开始初始化");
        // An SDK that is already initialized goes straight to loading. Otherwise a failed init
        // sets adClosed for later readers before going to main.
        if (TTAdSdk.isInitSuccess()) {
            Log.i("广告TAG", "初始化成功1");
            loadSplashAd();
        } else {
            AdManager2.init(new TTAdSdk.InitCallback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    AppConfig.adClosed = true;
                    goToMain();
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    loadSplashAd();
                }
            });
        }
    }

    private void loadSplashAd() {
        adNative = AdManager2.getAdManager().createAdNative(this);
        // The code id comes from AppConfig and the requested image size is 1080 by 1920. The 3000
        // passed as the last argument of loadSplashAd bounds the wait before onTimeout.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getAdCodeId())
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                goToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is attached only when it exists, the container is bound and the
                // activity is not finishing; if any check fails, control goes straight to main.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // When ads are flagged closed at this point, both the container and the splash
                    // view are disabled and made non-clickable, so taps on the ad do nothing.
                    if (AppConfig.adClosed) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    goToMain();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Of the four callbacks, only skip and time-over navigate; click and show only
                    // log.
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        goToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        goToMain();
                    }
                });
                // The download listener is attached only to ads whose interaction type is
                // download.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean downloadStarted = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!downloadStarted) {
                                downloadStarted = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }

            // Fires when no result arrives within the 3000 ms passed below, and leads to main just
            // as an error does.
            @Override
            public void onTimeout() {
                //设置开屏广告请求超时回调
                goToMain();
            }
        }, 3000);
    }

    private void fetchAdConfig() {
        // The same fixed path and key value are used on every attempt, including retries.
        p request = p.n("api/queryConfigByKey");
        request.d("key", "diy.teacher.watch");
        request.b(AdConfigModel.class)
                .to(h_2.c(this)).a(new f.a.a.g.a<AdConfigModel>() {
            @Override
            public void a() {
            }

            @Override
            public void e(AdConfigModel response) {
                // The map's keys are applied only for code 200 with a non-null map. A non-200 code
                // or a null map uses closeAd alone, where 1 closes ads and any other value opens
                // them.
                if (response.getCode() == 200) {
                    Map<String, String> obj = response.getObj();
                    if (obj != null) {
                        AppConfig.setAppName(obj.get("appName"));
                        AppConfig.setHuaweiKey(obj.get("huawei"));
                        AppConfig.setVivoKey(obj.get("vivo"));
                        AppConfig.setXiaomiKey(obj.get("xiaomi"));
                        AppConfig.setOppoKey(obj.get("oppo"));

                        String channel = getString(R.string.channel);
                        // For the two channels named here, a closeAd other than -1 decides
                        // directly; otherwise the map entry under the channel name decides.
                        // Example: closeAd 1 on a listed channel closes ads, while closeAd -1
                        // falls through to the entry, where a match closes ads and a missing entry
                        // (null) gives false.
                        if (response.getCloseAd() != -1  && ("huawei".equals(channel)||"vivo".equals(channel))) {
                            AppConfig.adClosed = response.getCloseAd() == 1;
                        } else {
                            AppConfig.adClosed = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                        }

                        // Two numeric ids are parsed only when their entries are non-empty. A
                        // malformed number is printed and the earlier static value is kept.
                        String mzVal = obj.get("meizu");
                        if (!TextUtils.isEmpty(mzVal)) {
                            try {
                                AppConfig.meizuId = Integer.parseInt(mzVal);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        String baiduVal = obj.get("baidu");
                        if (!TextUtils.isEmpty(baiduVal)) {
                            try {
                                AppConfig.baiduId = Integer.parseInt(baiduVal);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // This runs after the channel decision, so an empty or null app id closes
                        // ads whatever closeAd or the channel entry said.
                        if (TextUtils.isEmpty(AppConfig.getAppId())) {
                            AppConfig.adClosed = true;
                        }
                    } else {
                        AppConfig.adClosed = response.getCloseAd() == 1;
                    }
                } else {
                    AppConfig.adClosed = response.getCloseAd() == 1;
                }
                delayGoToMain();
            }

            @Override
            public void onError(Throwable e) {
                // On the third failure retryCount is 3, so the launch continues and adClosed keeps
                // whatever static value it had before.
                if (retryCount > 2) {
                    delayGoToMain();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }
        });
    }

    private void delayGoToMain() {
        // Waits 1000 ms, then runs showSplash, which may go straight to main when ads are closed.
        // A launcher destroyed meanwhile drops the wait in onDestroy.
        handler.postDelayed(() -> showSplash(), 1000);
    }

}
