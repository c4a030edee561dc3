package j;

import j.f.b.b;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okio.ByteString;

/**
 * Stand-in under the shrunk name (not served): the HTTP library's plugins, here its reply cache.
 * A reply is filed under its url less the excluded parameters.
 */
public final class e_2 {
    private static File dir;
    private static long maxSize;
    private static b mode;
    private static final Set<String> excluded = new HashSet<>();

    public static void h(File cacheDir, long maxBytes, b cacheMode) {
        dir = cacheDir;
        maxSize = maxBytes;
        mode = cacheMode;
    }

    public static void j(String... keys) {
        excluded.addAll(Arrays.asList(keys));
    }

    public static void put(HttpUrl url, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (mode == null || bytes.length > maxSize) return;
        dir.mkdirs();
        Files.write(file(url).toPath(), bytes);
    }

    /** The cached reply when the mode allows it after a failed request, else null. */
    public static String get(HttpUrl url) throws IOException {
        File file = mode == b.REQUEST_NETWORK_FAILED_READ_CACHE ? file(url) : null;
        return file != null && file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    private static File file(HttpUrl url) {
        HttpUrl.Builder key = url.newBuilder();
        for (String name : excluded) key.removeAllQueryParameters(name);
        return new File(dir, ByteString.encodeUtf8(key.build().toString()).md5().hex());
    }
}
