package j.f.e;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Stand-in under the shrunk name (not served): a cookie store that keeps each host's unexpired
 * cookies in a file of its own under the given folder, so they outlive the process.
 */
public class a implements CookieJar {
    private final File dir;

    public a(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> kept = new LinkedHashMap<>();
        for (Cookie cookie : read(url)) kept.put(cookie.name() + cookie.domain() + cookie.path(), cookie);
        for (Cookie cookie : cookies) kept.put(cookie.name() + cookie.domain() + cookie.path(), cookie);
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : kept.values()) {
            if (cookie.expiresAt() > System.currentTimeMillis()) text.append(cookie).append('\n');
        }
        try {
            dir.mkdirs();
            Files.write(new File(dir, url.host()).toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // The cookies stay valid for this request; they are only not kept.
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : read(url)) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) matching.add(cookie);
        }
        return matching;
    }

    private List<Cookie> read(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        File file = new File(dir, url.host());
        if (!file.isFile()) return cookies;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                Cookie cookie = Cookie.parse(url, line);
                if (cookie != null) cookies.add(cookie);
            }
        } catch (IOException ignored) {
            // An unreadable store is an empty one.
        }
        return cookies;
    }
}
