// Stand-in for the media backend server: serves BackendApi's paths on 127.0.0.1 from a catalog JSON.
package unnamed.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Every answer is computed from the catalog (movies, series, actors, users):
 * providers/{p} and movies/{c} list the movies naming p among their providers or c among their
 * categories, in catalog order; movies/popular is category "popular" sorted by popularity, highest
 * first, like trending/{window} (all movies) and trending/{window}/series (the window is ignored).
 * For a user: favorites = the favourite movies; nextup = favourites with progress below 100;
 * resume = movies with 0 < progress < 100, playback_percent set to it; foryou = other movies sharing
 * a genre with a favourite. tmdb/{type}/{tmdbId}/related = other movies sharing a genre with that
 * movie; collections/{id} = the movies in that collection. Movies repeat as often as the catalog
 * lists them. Unknown user (path or ?user=): 401; unknown id or path: 404. The answers BackendApi
 * types as MovieListResponse/SeriesListResponse are {"items": [...]}, the others plain arrays.
 */
public final class BackendServer {
    private static final Set<String> PROVIDERS = Set.of("amazon", "appletv", "disneyplus", "netflix", "sky");
    private static final Set<String> CATEGORIES =
            Set.of("anime", "christmas", "cine", "horror", "kids", "magic", "popular", "superhero");
    private static final List<String> CATALOG_ONLY = List.of("providers", "categories", "popularity");

    private final HttpServer server;
    private final JsonObject catalog;

    private BackendServer(HttpServer server, JsonObject catalog) {
        this.server = server;
        this.catalog = catalog;
    }

    /** Starts serving on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port, Path catalogFile) throws IOException {
        JsonObject catalog;
        try (Reader reader = Files.newBufferedReader(catalogFile)) {
            catalog = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer(server, catalog);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: BackendServer PORT CATALOG_JSON");
            System.exit(2);
        }
        BackendServer backend = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Backend stand-in serving at " + backend.baseUrl());
    }

    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonElement body;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            body = answer(path.split("/"), query(exchange.getRequestURI().getRawQuery()));
        } catch (Failure f) {
            code = f.code;
            JsonObject error = new JsonObject();
            error.addProperty("error", code == 401 ? "unknown user" : "not found");
            body = error;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String[] p, Map<String, String> query) {
        String head = p[0];
        if (p.length == 2 && head.equals("actors")) {
            return find("actors", "id", p[1]).orElseThrow(() -> new Failure(404));
        }
        if (p.length == 2 && head.equals("items")) {
            return clean(movies().filter(m -> p[1].equals(id(m))).findFirst().orElseThrow(() -> new Failure(404)));
        }
        if (p.length == 3 && head.equals("users")) {
            return userList(user(p[1]), p[2]);
        }
        if (p.length == 2 && head.equals("providers") && PROVIDERS.contains(p[1])) {
            user(query.get("user"));
            return items(movies().filter(m -> names(m, "providers").contains(p[1])));
        }
        if (p.length == 2 && head.equals("movies") && CATEGORIES.contains(p[1])) {
            user(query.get("user"));
            Stream<JsonObject> movies = movies().filter(m -> names(m, "categories").contains(p[1]));
            return items(p[1].equals("popular") ? byPopularity(movies) : movies);
        }
        if (head.equals("trending") && (p.length == 2 || p.length == 3 && p[2].equals("series"))) {
            user(query.get("user"));
            return items(byPopularity(p.length == 2 ? movies() : all("series")));
        }
        if (p.length == 2 && head.equals("collections")) {
            JsonArray list = array(movies().filter(m -> m.has("collection")
                    && p[1].equals(m.getAsJsonObject("collection").get("id").getAsString())));
            if (list.isEmpty()) throw new Failure(404);
            return list;
        }
        if (p.length == 4 && head.equals("tmdb") && p[3].equals("related")) {
            JsonObject movie = movies().filter(m -> m.has("tmdb_id") && p[2].equals(m.get("tmdb_id").getAsString()))
                    .findFirst().orElseThrow(() -> new Failure(404));
            Set<String> genres = genres(Stream.of(movie));
            return array(movies().filter(m -> !id(movie).equals(id(m)) && sharesGenre(m, genres)));
        }
        throw new Failure(404);
    }

    private JsonElement userList(JsonObject user, String what) {
        Set<String> favourites = names(user, "favourites");
        JsonObject progress = user.getAsJsonObject("progress");
        switch (what) {
            case "favorites":
                return array(movies().filter(m -> favourites.contains(id(m))));
            case "nextup":
                return array(movies().filter(m -> favourites.contains(id(m)) && percent(progress, m) < 100));
            case "resume":
                JsonArray resume = new JsonArray();
                movies().filter(m -> percent(progress, m) > 0 && percent(progress, m) < 100).forEach(m -> {
                    JsonObject item = clean(m);
                    item.addProperty("playback_percent", percent(progress, m));
                    resume.add(item);
                });
                return resume;
            case "foryou":
                Set<String> liked = genres(movies().filter(m -> favourites.contains(id(m))));
                return items(movies().filter(m -> !favourites.contains(id(m)) && sharesGenre(m, liked)));
            default:
                throw new Failure(404);
        }
    }

    private JsonObject user(String id) {
        return find("users", "id", id).orElseThrow(() -> new Failure(401));
    }

    private Optional<JsonObject> find(String list, String key, String value) {
        return all(list).filter(o -> value != null && value.equals(o.get(key).getAsString())).findFirst();
    }

    private Stream<JsonObject> all(String list) {
        return StreamSupport.stream(catalog.getAsJsonArray(list).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private Stream<JsonObject> movies() {
        return all("movies");
    }

    private static String id(JsonObject movie) {
        return movie.get("jellyfin_id").getAsString();
    }

    private static double percent(JsonObject progress, JsonObject movie) {
        JsonElement value = progress.get(id(movie));
        return value == null ? 0 : value.getAsDouble();
    }

    private static Set<String> names(JsonObject object, String list) {
        Set<String> names = new HashSet<>();
        if (object.has(list)) object.getAsJsonArray(list).forEach(e -> names.add(e.getAsString()));
        return names;
    }

    private static Set<String> genres(Stream<JsonObject> movies) {
        return movies.filter(m -> m.has("genres"))
                .flatMap(m -> StreamSupport.stream(m.getAsJsonArray("genres").spliterator(), false))
                .map(g -> g.getAsJsonObject().get("name").getAsString())
                .collect(Collectors.toSet());
    }

    private static boolean sharesGenre(JsonObject movie, Set<String> genres) {
        return genres(Stream.of(movie)).stream().anyMatch(genres::contains);
    }

    private static Stream<JsonObject> byPopularity(Stream<JsonObject> items) {
        return items.sorted(Comparator.comparingDouble((JsonObject o) -> o.get("popularity").getAsDouble()).reversed());
    }

    /** A copy without the catalog-only fields. */
    private static JsonObject clean(JsonObject item) {
        JsonObject copy = item.deepCopy();
        CATALOG_ONLY.forEach(copy::remove);
        return copy;
    }

    private static JsonArray array(Stream<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.map(BackendServer::clean).forEach(array::add);
        return array;
    }

    private static JsonObject items(Stream<JsonObject> items) {
        JsonObject response = new JsonObject();
        response.add("items", array(items));
        return response;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
