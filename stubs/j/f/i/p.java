/*
 * Builds a GET url, adding each query parameter given to d, then b runs it on the io scheduler and
 * parses the JSON with Gson. A failed or non-2xx call falls back to e_2's cached reply.
 */
package j.f.i;

import android.util.Log;

import com.google.gson.Gson;

import diy.teacher.watch.ad.AppConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import j.e_2;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in under the shrunk name (not served): the HTTP library's GET request builder. A relative
 * url is resolved against the app's default domain, AppConfig.baseUrl, as the library's generated
 * class does; the reply is JSON, parsed with Gson on the io scheduler.
 */
public class p {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private static boolean logBody;
    private final HttpUrl.Builder url;

    private p(String url) {
        this.url = HttpUrl.get(url.startsWith("http") ? url : AppConfig.baseUrl + url).newBuilder();
    }

    public static p n(String url) {
        return new p(url);
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void p(boolean debug, boolean logBody) {
        p.debug = debug;
        p.logBody = logBody;
    }

    public p d(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> b(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), type)).subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        HttpUrl httpUrl = url.build();
        try (Response response = client.newCall(new Request.Builder().url(httpUrl).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + httpUrl);
            String body = response.body().string();
            if (debug) Log.d("RxHttp", httpUrl + " -> " + (logBody ? body : String.valueOf(response.code())));
            e_2.put(httpUrl, body);
            return body;
        } catch (IOException e) {
            String cached = e_2.get(httpUrl);
            if (cached == null) throw e;
            if (debug) Log.d("RxHttp", httpUrl + " failed, answered from cache: " + e);
            return cached;
        }
    }
}
