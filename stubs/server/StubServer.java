package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the two outside servers the app reaches, which can't be had here, on this
 * machine's loopback. The config server: GET /api/queryConfigByKey?key=K answers config/K.json, or
 * code 404 for an unknown key. The article site: requests that come through it as the JVM's HTTP
 * proxy get site/PATH, or HTTP 404.
 */
public final class StubServer {

    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, File data) throws IOException {
        URI uri = exchange.getRequestURI().normalize();
        byte[] body;
        int status = 200;
        if (uri.getHost() == null && "/api/queryConfigByKey".equals(uri.getPath())) {
            File file = new File(data, "config/" + param(uri, "key") + ".json");
            body = file.isFile() ? Files.readAllBytes(file.toPath())
                    : "{\"code\":404,\"closeAd\":-1,\"msg\":\"no config for this key\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            File file = new File(data, "site" + uri.getPath());
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            } else {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String param(URI uri, String name) {
        String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
        for (String pair : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && parts[0].equals(name)) return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
        }
        return "";
    }
}
