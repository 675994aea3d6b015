package stubs.saavn;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;

import stubs.LocalServer;

import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_OK;

/**
 * Replaces the Saavn web catalogue, an outside server, for runs and tests: it answers
 * SaavnService's calls from stubs/data/saavn/catalogue.json (songs, albums and playlists, the
 * featured group ids) and serves the audio and artwork files beside it under /files/. Searches
 * filter by the text; an unknown id or path gives 404. Point the SaavnModule.KEY_BASE_URL setting
 * at {@link #getUrl()}.
 */
public class SaavnServer extends LocalServer {

    private static final File DIR = new File(DATA, "saavn");

    private final JsonObject mCatalogue;

    public SaavnServer() throws IOException {
        mCatalogue = readJson(new File(DIR, "catalogue.json")).getAsJsonObject();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        String query = query(exchange).getOrDefault("query", "").toLowerCase(Locale.ROOT);
        JsonElement reply = null;
        if (path.length == 1 && path[0].equals("songs")) {
            reply = search("songs", query);
        } else if (path.length == 1 && path[0].equals("groups")) {
            reply = search("groups", query);
        } else if (path.length == 1 && path[0].equals("featured")) {
            JsonArray groups = new JsonArray();
            for (JsonElement id : mCatalogue.getAsJsonArray("featured")) {
                groups.add(group(find("groups", id.getAsString()), false));
            }
            reply = groups;
        } else if (path.length == 2 && path[0].equals("songs")) {
            reply = song(find("songs", path[1]), true);
        } else if (path.length == 2 && path[0].equals("groups")) {
            reply = group(find("groups", path[1]), true);
        } else if (path.length == 2 && path[0].equals("files")) {
            File file = new File(DIR, path[1]);
            if (file.isFile()) {
                String type = file.getName().endsWith(".wav") ? "audio/wav" : "image/png";
                send(exchange, HTTP_OK, type, Files.readAllBytes(file.toPath()));
                return;
            }
        }
        if (reply == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "Not found: " + exchange.getRequestURI().getPath());
            sendJson(exchange, HTTP_NOT_FOUND, error);
        } else {
            sendJson(exchange, HTTP_OK, reply);
        }
    }

    /**
     * @return The songs or groups one of whose text fields contains the query, as lists show them
     */
    private JsonArray search(String kind, String query) {
        JsonArray results = new JsonArray();
        for (JsonElement element : mCatalogue.getAsJsonArray(kind)) {
            JsonObject item = element.getAsJsonObject();
            for (String field : new String[] {"title", "artists", "album"}) {
                if (item.has(field) && item.get(field).getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                    results.add(kind.equals("songs") ? song(item, false) : group(item, false));
                    break;
                }
            }
        }
        return results;
    }

    private JsonObject find(String kind, String id) {
        for (JsonElement element : mCatalogue.getAsJsonArray(kind)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A catalogue song as the API gives it: absolute artwork URL, and the stream URL only when full.
     */
    private JsonObject song(JsonObject song, boolean full) {
        if (song == null) {
            return null;
        }
        JsonObject reply = song.deepCopy();
        reply.remove("file");
        reply.addProperty("image", fileUrl(song, "image"));
        if (full) {
            reply.addProperty("stream_url", fileUrl(song, "file"));
        }
        return reply;
    }

    /**
     * A catalogue group as the API gives it: absolute artwork URL, and its songs only when full.
     */
    private JsonObject group(JsonObject group, boolean full) {
        if (group == null) {
            return null;
        }
        JsonObject reply = group.deepCopy();
        reply.remove("songs");
        reply.addProperty("image", fileUrl(group, "image"));
        if (full) {
            JsonArray songs = new JsonArray();
            for (JsonElement id : group.getAsJsonArray("songs")) {
                songs.add(song(find("songs", id.getAsString()), false));
            }
            reply.add("songs", songs);
        }
        return reply;
    }

    private String fileUrl(JsonObject item, String field) {
        return getUrl() + "files/" + item.get(field).getAsString();
    }
}
