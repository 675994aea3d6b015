package stubs.lastfm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import stubs.LocalServer;

import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_OK;

/**
 * Replaces the Last.fm web API (ws.audioscrobbler.com/2.0/), an outside server, for runs and
 * tests: it answers artist.getinfo, the one call LastFmService makes, from the artists in
 * stubs/data/lastfm/artists.json (Last.fm artist objects), matching names as Last.fm does
 * regardless of case, and gives Last.fm's error reply for an unknown artist. The artists' images
 * are files beside the data, served under /files/ and named in replies by their URL here. Point
 * the LastFmModule.KEY_BASE_URL setting at {@link #getUrl()}.
 */
public class LastFmServer extends LocalServer {

    private final JsonArray mArtists;

    public LastFmServer() throws IOException {
        mArtists = readJson(new File(DATA, "lastfm/artists.json")).getAsJsonArray();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File image = new File(DATA, "lastfm/" + path.substring(path.lastIndexOf('/') + 1));
        if (path.startsWith("/files/") && image.isFile()) {
            send(exchange, HTTP_OK, "image/png", Files.readAllBytes(image.toPath()));
            return;
        }
        Map<String, String> params = query(exchange);
        if (!"artist.getinfo".equalsIgnoreCase(params.get("method"))) {
            sendJson(exchange, HTTP_BAD_REQUEST,
                    error(3, "Invalid Method - No method with that name in this package"));
            return;
        }
        for (JsonElement artist : mArtists) {
            if (artist.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(params.get("artist"))) {
                JsonObject reply = new JsonObject();
                reply.add("artist", artist.deepCopy());
                for (JsonElement entry : reply.getAsJsonObject("artist").getAsJsonArray("image")) {
                    JsonObject picture = entry.getAsJsonObject();
                    picture.addProperty("#text",
                            getUrl() + "files/" + picture.get("#text").getAsString());
                }
                sendJson(exchange, HTTP_OK, reply);
                return;
            }
        }
        sendJson(exchange, HTTP_OK, error(6, "The artist you supplied could not be found"));
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        error.addProperty("message", message);
        error.add("links", new JsonArray());
        return error;
    }
}
