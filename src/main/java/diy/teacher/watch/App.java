/*
 * Application subclass doing process-wide setup before any screen runs: attachBaseContext installs
 * MultiDex, then onCreate stores the instance for getContext and makes four initializer calls in
 * order, ending with UMConfigure.preInit using AppConfig's key and the channel string resource.
 */
package diy.teacher.watch;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.g_2;
import com.umeng.commonsdk.UMConfigure;

import diy.teacher.watch.ad.AppConfig;
import diy.teacher.watch.util.RxHttpInitializer;

import e.c.a.k;

public class App extends Application {

    /**
     * Null until onCreate assigns it, so getContext must not be relied on before then.
     */
    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        k.g(true);
        g_2.d(App.this);
        RxHttpInitializer.init(this);
        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));
    }
}
