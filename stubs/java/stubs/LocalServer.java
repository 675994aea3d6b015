/*
 * start() has to run before getUrl() or stop(), since both read the server it creates; every
 * request then goes to the subclass's handle(), and a RuntimeException from it is answered as a
 * plain-text 500 before the exchange is closed.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;

/**
 * Base of the replacement servers under stubs/ (LastFmServer, SaavnServer): an HTTP server on
 * this machine's loopback address and any free port, answering from files under stubs/data
 * (resolved against the working directory, the project's root in Maven runs).
 */
public abstract class LocalServer {

    protected static final File DATA = new File("stubs/data");

    private HttpServer mServer;

    public void start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, HTTP_INTERNAL_ERROR, "text/plain",
                        String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * @return The base URL the server answers on, ending in "/"
     */
    public String getUrl() {
        InetSocketAddress address = mServer.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    protected abstract void handle(HttpExchange exchange) throws IOException;

    protected static JsonElement readJson(File file) throws IOException {
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }

    /**
     * @return The request's query parameters, decoded; a missing value is ""
     */
    protected static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    protected static void sendJson(HttpExchange exchange, int status, JsonElement json)
            throws IOException {
        send(exchange, status, "application/json; charset=utf-8",
                json.toString().getBytes(StandardCharsets.UTF_8));
    }

    protected static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
