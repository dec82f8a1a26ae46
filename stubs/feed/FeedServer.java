/*
 * Loads feed.json and the placeholder image once, indexes the teams by team_id, and serves on a
 * free loopback port. handle merges the query and form body into one map, so a body value replaces
 * a query value with the same name. The endpoint is the path segment after /webservices/, or else
 * the last segment. answer serves the list endpoints first and needs a found match for the rest.
 * summary, live and scorecard build each reply from the stored innings, using balls to turn over
 * strings into rates. A JSONException or RuntimeException becomes {"status":false}, still sent
 * with status 200.
 */
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's web API and TV feed, which can't be had here: a small HTTP server on the
 * loopback that answers every endpoint the app calls from one data file (stubs/feed/feed.json), by
 * the request's match_id or series_id and by match state (live, finished, upcoming). An unknown id
 * answers {"status":false}; any .png or .jpg path answers the placeholder image.
 * start() also sets the system property feed.url and routes every http and https URL of the
 * process to it, path and query kept.
 */
public class FeedServer {
    public static final String DIR = "stubs/feed/";
    public final JSONObject data;
    public final Map<Integer, JSONObject> teams = new HashMap<>();
    public final byte[] image;
    public final HttpServer server;

    public FeedServer() throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(DIR + "feed.json")), StandardCharsets.UTF_8));
        image = Files.readAllBytes(Paths.get(DIR + "placeholder.png"));
        JSONArray list = data.getJSONArray("teams");
        for (int i = 0; i < list.length(); i++) {
            teams.put(list.getJSONObject(i).getInt("team_id"), list.getJSONObject(i));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server, points feed.url at it and returns that address. */
    public static String start() throws IOException, JSONException {
        FeedServer feed = new FeedServer();
        String url = "http://127.0.0.1:" + feed.server.getAddress().getPort();
        System.setProperty("feed.url", url);
        redirect();
        return url;
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        byte[] body;
        String type = "application/json";
        if (path.endsWith(".png") || path.endsWith(".jpg")) {
            body = image;
            type = "image/png";
        } else {
            try {
                body = answer(path.replaceAll("^.*/webservices/([^/]+).*$", "$1").replaceAll("^.*/", ""), params)
                        .toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException | RuntimeException e) {
                body = "{\"status\":false}".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    public JSONObject answer(String endpoint, Map<String, String> params) throws JSONException {
        JSONObject match = find("matches", "match_id", params.get("match_id"));
        JSONObject series = find("series", "series_id", params.get("series_id"));
        switch (endpoint) {
            case "newtcricket.json":
                return data.getJSONObject("config");
            case "ios_api.php":
                return new JSONObject().put("LIVETV", channels());
            case "seriesList":
                return ok(seriesList());
            case "homeList":
                return ok(matches(null, null));
            case "liveMatchList":
                return ok(matches("live", null));
            case "recentMatches":
                return ok(matches("finished", null));
            case "upcomingMatches":
                return ok(matches("upcoming", null));
            case "matchesBySeriesId":
                return series == null ? fail() : ok(matches(null, series.getInt("series_id")));
            case "pointsTable":
                return series == null || !data.getJSONObject("points").has(params.get("series_id")) ? fail()
                        : ok(data.getJSONObject("points").getJSONArray(params.get("series_id")));
            default:
        }
        if (match == null) {
            return fail();
        }
        switch (endpoint) {
            case "liveMatch":
                return ok(live(match));
            case "matchInfo":
                return ok(summary(match));
            case "scorecardByMatchId":
                return ok(new JSONObject().put("result", match.getString("result")).put("scorecard", scorecard(match)));
            case "squadByMatchId":
                JSONObject teamA = teams.get(match.getInt("team_a")), teamB = teams.get(match.getInt("team_b"));
                return teamA.getJSONArray("player").length() == 0 || teamB.getJSONArray("player").length() == 0 ? fail()
                        : ok(new JSONObject().put("team_a", teamA).put("team_b", teamB));
            case "matchFancy":
                return match.has("fancy") ? ok(match.getJSONArray("fancy")) : fail();
            default:
                return fail();
        }
    }

    public JSONObject find(String list, String key, String id) throws JSONException {
        JSONArray items = data.getJSONArray(list);
        for (int i = 0; i < items.length(); i++) {
            if (String.valueOf(items.getJSONObject(i).getInt(key)).equals(id)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    public static JSONObject ok(Object payload) throws JSONException {
        return new JSONObject().put("status", true).put("data", payload);
    }

    public static JSONObject fail() throws JSONException {
        return new JSONObject().put("status", false);
    }

    public JSONArray seriesList() throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray series = data.getJSONArray("series");
        for (int i = 0; i < series.length(); i++) {
            JSONObject row = new JSONObject(series.getJSONObject(i).toString());
            rows.put(row.put("total_matches", matches(null, row.getInt("series_id")).length()));
        }
        return rows;
    }

    /** The matches in file order, of one state and one series where given. */
    public JSONArray matches(String state, Integer seriesId) throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray matches = data.getJSONArray("matches");
        for (int i = 0; i < matches.length(); i++) {
            JSONObject match = matches.getJSONObject(i);
            if ((state == null || state.equals(match.getString("state"))) && (seriesId == null || seriesId == match.getInt("series_id"))) {
                rows.put(summary(match));
            }
        }
        return rows;
    }

    /** A match as every list and the info screen read it; score objects only for teams that batted. */
    public JSONObject summary(JSONObject match) throws JSONException {
        JSONObject row = new JSONObject();
        for (String key : new String[]{"match_id", "series_id", "date_wise", "match_date", "match_time", "matchs", "venue", "match_type", "toss",
                "result", "min_rate", "max_rate", "fav_team"}) {
            row.put(key, match.get(key));
        }
        row.put("series", find("series", "series_id", match.getString("series_id")).getString("series"));
        String state = match.getString("state");
        row.put("match_status", state.substring(0, 1).toUpperCase(Locale.ROOT) + state.substring(1));
        JSONArray innings = match.getJSONArray("innings");
        for (String side : new String[]{"team_a", "team_b"}) {
            JSONObject team = teams.get(match.getInt(side));
            row.put(side + "_id", team.getInt("team_id")).put(side, team.getString("name"))
                    .put(side + "_short", team.getString("short_name")).put(side + "_img", team.getString("flag"))
                    .put(side + "_scores", "").put(side + "_over", "");
            for (int i = 0; i < innings.length(); i++) {
                JSONObject inning = innings.getJSONObject(i);
                if (inning.getInt("team") == team.getInt("team_id")) {
                    JSONObject score = new JSONObject().put("score", inning.getInt("score")).put("wicket", inning.getInt("wicket"))
                            .put("over", inning.getString("over")).put("ball", inning.getString("over"));
                    row.put(side + "_score", new JSONObject().put(String.valueOf(i + 1), score));
                    row.put(side + "_scores", inning.getInt("score") + "/" + inning.getInt("wicket")).put(side + "_over", inning.getString("over"));
                }
            }
        }
        return row;
    }

    /** The live state: the current innings' not-out batsmen, last bowler, partnership and wicket, and the chase. */
    public JSONObject live(JSONObject match) throws JSONException {
        JSONObject row = summary(match);
        JSONObject state = match.has("live") ? match.getJSONObject("live") : new JSONObject();
        row.put("first_circle", state.optString("first_circle")).put("second_circle", state.optString("second_circle"))
                .put("session", state.optString("session")).put("s_run", state.optInt("s_run")).put("s_ball", state.optInt("s_ball"))
                .put("s_ovr", state.optString("s_ovr", "null")).put("s_min", state.optString("s_min")).put("s_max", state.optString("s_max"))
                .put("last36ball", state.optJSONArray("last36ball"));
        JSONArray innings = match.getJSONArray("innings");
        row.put("current_inning", innings.length());
        if (innings.length() == 0) {
            return row.put("batting_team", 0).put("balling_team", 0).put("match_over", "0").put("lastwicket", new JSONObject().put("player", ""));
        }
        JSONObject current = innings.getJSONObject(innings.length() - 1);
        int batting = current.getInt("team");
        int balls = balls(current.getString("over"));
        row.put("batting_team", batting).put("balling_team", batting == match.getInt("team_a") ? match.getInt("team_b") : match.getInt("team_a"))
                .put("match_over", current.getString("over"))
                .put("curr_rate", String.format(Locale.ROOT, "%.2f", balls == 0 ? 0.0 : current.getInt("score") * 6.0 / balls));
        int maxBalls = "T10".equals(match.getString("match_type")) ? 60 : "T20".equals(match.getString("match_type")) ? 120 : 300;
        if (innings.length() == 2) {
            int target = innings.getJSONObject(0).getInt("score") + 1;
            int need = Math.max(0, target - current.getInt("score"));
            int left = Math.max(0, maxBalls - balls);
            row.put("target", target).put("run_need", need).put("ball_rem", left)
                    .put("rr_rate", String.format(Locale.ROOT, "%.2f", left == 0 ? 0.0 : need * 6.0 / left));
        }
        JSONArray batsmen = scorecard(match).getJSONObject(String.valueOf(innings.length())).getJSONArray("batsman");
        JSONArray notOut = new JSONArray();
        for (int i = 0; i < batsmen.length(); i++) {
            if (batsmen.getJSONObject(i).getString("out_by").isEmpty()) {
                notOut.put(batsmen.getJSONObject(i));
            }
        }
        row.put("batsman", notOut);
        JSONArray bowlers = scorecard(match).getJSONObject(String.valueOf(innings.length())).getJSONArray("bolwer");
        row.put("bolwer", bowlers.getJSONObject(bowlers.length() - 1));
        JSONArray partnerships = current.getJSONArray("partnership");
        JSONObject partnership = partnerships.getJSONObject(partnerships.length() - 1);
        row.put("partnership", new JSONObject().put("run", partnership.getInt("run")).put("ball", partnership.getInt("ball")));
        JSONArray wickets = current.getJSONArray("fallwicket");
        JSONObject lastWicket = new JSONObject().put("player", "");
        if (wickets.length() > 0) {
            String player = wickets.getJSONObject(wickets.length() - 1).getString("player");
            lastWicket.put("player", player).put("run", 0).put("ball", 0);
            for (int i = 0; i < batsmen.length(); i++) {
                if (batsmen.getJSONObject(i).getString("name").equals(player)) {
                    lastWicket.put("run", batsmen.getJSONObject(i).getInt("run")).put("ball", batsmen.getJSONObject(i).getInt("ball"));
                }
            }
        }
        return row.put("lastwicket", lastWicket);
    }

    /** Innings keyed "1", "2", ... in batting order, with strike rates and economies worked out. */
    public JSONObject scorecard(JSONObject match) throws JSONException {
        JSONObject scorecard = new JSONObject();
        JSONArray innings = match.getJSONArray("innings");
        for (int i = 0; i < innings.length(); i++) {
            JSONObject inning = new JSONObject(innings.getJSONObject(i).toString());
            JSONObject team = teams.get(inning.getInt("team"));
            inning.put("team", new JSONObject().put("name", team.getString("name")).put("flag", team.getString("flag"))
                    .put("score", inning.remove("score")).put("wicket", inning.remove("wicket"))
                    .put("over", inning.remove("over")).put("extras", inning.remove("extras")));
            JSONArray batsmen = inning.getJSONArray("batsman");
            for (int k = 0; k < batsmen.length(); k++) {
                JSONObject batsman = batsmen.getJSONObject(k);
                batsman.put("strike_rate", String.format(Locale.ROOT, "%.2f", batsman.getInt("run") * 100.0 / Math.max(1, batsman.getInt("ball"))));
            }
            JSONArray bowlers = inning.getJSONArray("bolwer");
            for (int k = 0; k < bowlers.length(); k++) {
                JSONObject bowler = bowlers.getJSONObject(k);
                bowler.put("economy", String.format(Locale.ROOT, "%.2f", bowler.getInt("run") * 6.0 / Math.max(1, balls(bowler.getString("over")))));
            }
            scorecard.put(String.valueOf(i + 1), inning);
        }
        return scorecard;
    }

    public JSONArray channels() throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray channels = data.getJSONArray("channels");
        for (int i = 0; i < channels.length(); i++) {
            JSONObject channel = channels.getJSONObject(i);
            rows.put(new JSONObject().put("id", channel.get("id")).put("cat_id", channel.get("cat_id"))
                    .put("channel_title", channel.get("channel_title")).put("channel_url", channel.get("channel_url"))
                    .put("channel_url_ios", channel.get("channel_url")).put("channel_thumbnail", channel.get("thumbnail"))
                    .put("channel_desc", channel.get("channel_desc")).put("total_views", channel.get("total_views"))
                    .put("total_rate", channel.get("total_rate")).put("rate_avg", channel.get("rate_avg"))
                    .put("category_name", channel.get("category")).put("category_image", channel.get("thumbnail"))
                    .put("category_image_thumb", channel.get("thumbnail")));
        }
        return rows;
    }

    /** Balls bowled in an over count such as "17.2". */
    public static int balls(String over) {
        String[] parts = over.split("\\.");
        return Integer.parseInt(parts[0]) * 6 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    /**
     * Routes every http and https URL to feed.url, path and query kept, once per process. The base URL
     * is made before the factory is set, so it keeps the JDK's own http handler.
     */
    public static synchronized void redirect() throws IOException {
        URL base = new URL("http://127.0.0.1/");
        try {
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") && !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL(base, System.getProperty("feed.url") + url.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // An earlier start in this process has set it; it reads feed.url on every connection.
        }
    }
}
