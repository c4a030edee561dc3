/*
 * Builds one OkHttpClient for the app, with cookies stored in an RxHttpCookie folder under the
 * external cache directory and 10-second connect, read and write timeouts, and passes it to p.m.
 * It then makes the p.p, e_2.h and e_2.j calls, giving e_2.h an RxHttpCache folder, 100000L and
 * REQUEST_NETWORK_FAILED_READ_CACHE.
 */
package diy.teacher.watch.util;

import android.app.Application;

import j.e_2;
import j.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class RxHttpInitializer {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application context) {
        //设置缓存目录
        File cacheExternalDirectory = context.getExternalCacheDir();
        //设置 Cookie
        File cookieDirectory = new File(cacheExternalDirectory, "RxHttpCookie");
        //通过OkHttpClient配置Cookie永久化
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new j.f.e.a(cookieDirectory)) //cookie持久化
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        //调用初始化方法
        p.m(okHttpClient);
        p.p(true, true);

        //设置缓存
        e_2.h(new File(context.getExternalCacheDir(), "RxHttpCache"), 100000L,
                j.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");

    }
}
