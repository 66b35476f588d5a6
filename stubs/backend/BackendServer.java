/*
 * Stands in for the app's backend, which no registry serves: the identity server (OAuth authorize
 * page with PKCE, token grants, password rules and portal, persons and minors), the experience API
 * (onboarding, approvals, authorized entries, locations, spaces, reservations, check-in, passes,
 * assessments, push subscriptions, work orders with attachments), the content API (posts, hero
 * image, featured, pages, handbook) and the web pages the app loads (health screening form, store
 * listing, static pages). Written from the app's callers; state lives in memory, seeded from
 * backend/seed.json. Every path is answered with and without one leading "/api".
 *
 * Where the app builds a URL in code of its own (not a Retrofit annotation), these paths serve it:
 * person/relationship-types (relationship types), hero/{identifier} (home banner),
 * property/handbook/{propertyId} (handbook), property/pages/{propertyId}/{pageId} (one page or child
 * page), assessment/form (the screening form, BaseUrl.ACE_BUILDING_TOKEN_URL) and
 * store/apps/details?id= (store listing for the update check), generate_204 (connectivity probe); portal/login (servicePortalLoginUrl
 * of the seeded requesters) signs in to the service portal pages.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Every member is static, so one server serves the whole JVM. A request runs through exchange,
 * which parses it into a Req, then dispatch matches it against ROUTES, checks the caller's token
 * and calls the handler. The handler's result becomes a Res, which exchange writes out. Handlers
 * read and change the JSON tree in db in place, always while holding LOCK, so two requests never
 * interleave inside the state.
 */
public final class BackendServer {

    /**
     * Route access levels. NONE checks no token. ANY accepts any live access token, whether issued
     * for a user or by client credentials. USER accepts only a token issued for a user, and
     * answers 403 to a token that has no user.
     */
    private static final int NONE = 0, ANY = 1, USER = 2;
    /**
     * Formats and parses local date-times to the second, with no zone or fraction. Because the
     * width is fixed, strings in this format sort in time order, which latestAssessment and
     * reservations rely on.
     */
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * HTML escaping is off, so characters such as '<', '=' and '&' in URLs and texts stay literal
     * in the JSON that is sent back.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Guards db, the token and code maps, lifetime and nextId. exchange runs each dispatch inside
     * it, and the control methods take it too, so tests can change state between requests without
     * racing a handler.
     */
    private static final Object LOCK = new Object();
    /**
     * Filled once, by the static block, in registration order. dispatch takes the first route
     * whose segments and method both match.
     */
    private static final List<Route> ROUTES = new ArrayList<>();

    private static HttpServer server;
    private static ExecutorService executor;
    private static String base;
    /**
     * All mutable data: the parsed seed.json, a JSON object of named collections ("users",
     * "persons", "locations", "reservations" and so on) and a "settings" object. Handlers edit the
     * collections in place.
     */
    private static JsonObject db;
    /**
     * Seconds. It is read by the Token constructor when a token is created, so changing it affects
     * only tokens issued later.
     */
    private static int lifetime;
    /**
     * One counter serves minors, new persons, reservations ("r" prefix), assessments ("a" prefix),
     * work orders and unnamed attachments. Ids of any one kind therefore skip numbers whenever
     * another kind is created in between.
     */
    private static long nextId;
    /**
     * Maps an access-token string to its Token. A user token's refresh entry points at the same
     * Token object, so its expiry and scope are shared.
     */
    private static final Map<String, Token> access = new HashMap<>();
    private static final Map<String, Token> refresh = new HashMap<>();
    /**
     * Authorization codes waiting for the token endpoint, each mapped to the user, client,
     * redirect_uri, PKCE challenge, scope and expiry it was issued with. A code is removed on its
     * first use.
     */
    private static final Map<String, JsonObject> codes = new HashMap<>();
    /** Host and path of each request, in order, since the last reset. */
    private static final List<String> REQUESTS = new ArrayList<>();

    private BackendServer() {
    }

    // ===== Control (tests and the start command) =====

    /** Starts the server on a free localhost port (once) and returns its base URL, ending in "/". */
    public static synchronized String start() {
        // A second call starts nothing and returns the existing base URL.
        if (server != null) {
            return base;
        }
        try {
            // Port 0 makes the system pick a free port; a backlog of 0 means the system default.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // base must be set before reset, because reset writes it into the seed's "{base}"
        // placeholders.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        reset();
        // The threads are daemons, so an unstopped server does not keep the JVM alive. Four
        // threads can read bodies and write responses at the same time, but handlers still run one
        // at a time under LOCK.
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        // One context at the root sends every path to exchange; all routing happens in dispatch.
        server.createContext("/", BackendServer::exchange);
        server.start();
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            // Stops at once, without waiting for open exchanges. server is cleared so a later
            // start creates a new server on a new port. base keeps the old URL until then.
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static String baseUrl() {
        return base;
    }

    /** Drops all state and reloads the seed (tokens and codes included). */
    public static void reset() {
        synchronized (LOCK) {
            // "{base}" is replaced as text before parsing, so seed URLs such as
            // servicePortalLoginUrl point at this server. Before the first start it becomes the
            // empty string.
            String text = resource("seed.json").replace("{base}", base == null ? "" : base);
            db = JsonParser.parseString(text).getAsJsonObject();
            // lifetime is set before the seeded tokens below are built, so their expiry uses the
            // seeded lifetime.
            lifetime = setting("accessTokenLifetime");
            nextId = setting("firstId");
            access.clear();
            refresh.clear();
            codes.clear();
            synchronized (REQUESTS) {
                REQUESTS.clear();
            }
            // Each seeded token pair shares one Token. Its client is the first seeded client,
            // because client(null) returns the first entry, and its scope is null.
            for (JsonObject t : list("tokens")) {
                Token token = new Token(str(t, "user"), str(client(null), "client_id"), null);
                access.put(str(t, "access_token"), token);
                refresh.put(str(t, "refresh_token"), token);
            }
        }
    }

    /** Host and path ("auth.test.vendor.example/connect/token") of each request since the last reset. */
    public static List<String> requests() {
        synchronized (REQUESTS) {
            // Returns a copy taken under the list's own monitor, so the caller can iterate while
            // server threads keep appending.
            return new ArrayList<>(REQUESTS);
        }
    }

    /** Lifetime in seconds of access tokens issued from now on. */
    public static void setAccessTokenLifetime(int seconds) {
        synchronized (LOCK) {
            // Tokens already issued keep their expiry; only tokens issued after this call use the
            // new lifetime.
            lifetime = seconds;
        }
    }

    /** Makes every access token issued so far expired: the next call with one is answered 401. */
    public static void expireAccessTokens() {
        synchronized (LOCK) {
            // Only expires changes. The refresh grant never checks expires, so refresh tokens
            // paired with these Tokens still get new tokens. Tokens issued after this call are
            // live again.
            for (Token t : access.values()) {
                t.expires = 0;
            }
        }
    }

    /** The version the store listing shows (store/apps/details). */
    public static void setStoreVersion(String version) {
        synchronized (LOCK) {
            // Read on each GET of store/apps/details, so the next request shows the new version.
            db.getAsJsonObject("settings").addProperty("storeVersion", version);
        }
    }

    /** Approves or rejects (removes) a person's pending authorized entry at a location. */
    public static void decideEntry(String personId, String locationId, boolean approve) {
        synchronized (LOCK) {
            // Matches on person and location only, and takes the first such entry. A rejected
            // entry is removed, so the person can request it again through POST
            // ola/persons/locations.
            JsonObject e = find("authorizedEntries", o -> personId.equals(str(o, "personId")) && locationId.equals(str(o, "locationId")));
            if (e == null) {
                throw new IllegalArgumentException("no entry for " + personId + " at " + locationId);
            }
            if (approve) {
                e.addProperty("status", "APPROVED");
            } else {
                arr("authorizedEntries").remove(e);
            }
        }
    }

    /** A copy of one collection of the state (e.g. "subscriptions", "workOrders"), as JSON. */
    public static String state(String name) {
        synchronized (LOCK) {
            // Returns the collection serialized to JSON text at this moment. A name that is not in
            // db gives the text "null".
            return String.valueOf(db.get(name));
        }
    }

    // ===== Plumbing =====

    private static final class Token {
        /**
         * user is null for client-credentials tokens; authenticate uses that to tell client tokens
         * from user tokens. scope is kept so a refresh grant can carry it over.
         */
        final String user, client, scope;
        long expires;

        Token(String user, String client, String scope) {
            this.user = user;
            this.client = client;
            this.scope = scope;
            // Milliseconds since the epoch. Multiplying by 1000L makes the product a long, so
            // large lifetimes cannot overflow an int. For example, a lifetime of 3600 gives now
            // plus 3,600,000.
            this.expires = System.currentTimeMillis() + lifetime * 1000L;
        }
    }

    /**
     * Thrown by any handler or helper to end a request with a ready-made response; exchange
     * catches it and sends res.
     */
    private static final class Fail extends RuntimeException {
        final Res res;

        Fail(Res res) {
            // Suppression and stack-trace capture are turned off, so throwing a Fail costs little
            // and carries no message.
            super(null, null, false, false);
            this.res = res;
        }
    }

    /**
     * type null means no Content-Type header is sent. An empty body makes exchange send no body at
     * all. headers holds extra response headers such as Location and WWW-Authenticate.
     */
    private static final class Res {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int code, String type, String body) {
            // A null string becomes an empty body.
            this(code, type, body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
        }

        Res(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private interface Handler {
        /**
         * The return value decides the answer in dispatch. A Res is sent as it is, null becomes an
         * empty 204, and anything else becomes a 200 JSON body through tree.
         */
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final int auth;
        final Handler handler;

        Route(String method, String path, int auth, Handler handler) {
            this.method = method;
            // Paths are registered without a leading slash, so "connect/token" splits straight
            // into its segments. A "*" segment matches any one request segment, and the matched
            // value is added to Req.args.
            this.pattern = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final class Req {
        final String method;
        final String[] seg;
        final Map<String, String> query;
        final Headers headers;
        final byte[] body;
        final List<String> args = new ArrayList<>();
        JsonObject user;
        Map<String, String> form;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            URI uri = ex.getRequestURI();
            List<String> parts = new ArrayList<>();
            // Empty segments are dropped, so doubled or trailing slashes do not change the match.
            // A '+' is first turned into "%2B" so that URLDecoder keeps it as a plus instead of a
            // space.
            for (String s : uri.getRawPath().split("/")) {
                if (!s.isEmpty()) {
                    parts.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
            // Only one leading "api" segment is removed, in any letter case, so "/api/person" and
            // "/person" reach the same route.
            if (!parts.isEmpty() && parts.get(0).equalsIgnoreCase("api")) {
                parts.remove(0);
            }
            seg = parts.toArray(new String[0]);
            // The query goes through the form decoder, where '+' does mean a space.
            query = parseForm(uri.getRawQuery());
            headers = ex.getRequestHeaders();
            // The whole body is read here, in exchange, before LOCK is taken, so slow uploads do
            // not hold up other requests.
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String a(int i) {
            return args.get(i);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8).trim();
        }

        JsonObject json() {
            // A body that is empty, malformed, an array or a primitive ends the request with 400.
            try {
                JsonElement e = JsonParser.parseString(text());
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw fail(400, "A JSON object body is expected");
        }

        /** A form field, from a url-encoded or JSON body, else from the query. */
        String param(String name) {
            // The body is parsed once, on the first call, and cached in form. A body starting with
            // '{' is read as JSON: a JSON null is stored as null, a primitive as its text (5
            // becomes "5"), and an object or array as JSON text. Any other body is read as
            // url-encoded. A body field wins over a query parameter of the same name.
            if (form == null) {
                form = new HashMap<>();
                if (text().startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : json().entrySet()) {
                        form.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } else {
                    form.putAll(parseForm(text()));
                }
            }
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        String personId() {
            // user is set by authenticate only when a user token was presented; str gives null
            // when user is null.
            return str(user, "personId");
        }

        JsonObject requester() {
            // The requester is kept inside the user record; work orders, approvals and the portal
            // read its flags and reference numbers.
            return user.getAsJsonObject("requester");
        }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Res res;
        synchronized (REQUESTS) {
            // Each request is logged before parsing, so requests that fail later are still
            // recorded. The Host header and the raw path are joined with nothing in between.
            REQUESTS.add(ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI().getRawPath());
        }
        try {
            Req r = new Req(ex);
            synchronized (LOCK) {
                // The whole of routing, authentication and the handler runs under LOCK.
                res = dispatch(r);
            }
        } catch (Fail f) {
            // A Fail carries the exact answer. Any other exception, including a parse error,
            // becomes a 500 problem whose title is the exception's text.
            res = f.res;
        } catch (Exception e) {
            res = problem(500, String.valueOf(e));
        }
        ex.getResponseHeaders().putAll(headersOf(res));
        if (res.body.length == 0) {
            // A length of -1 tells HttpServer there is no body, which a 204 or 302 needs; a
            // positive length sends a fixed-length body.
            ex.sendResponseHeaders(res.code, -1);
        } else {
            ex.sendResponseHeaders(res.code, res.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }

    private static Map<String, List<String>> headersOf(Res res) {
        Map<String, List<String>> h = new HashMap<>();
        if (res.type != null) {
            h.put("Content-Type", List.of(res.type));
        }
        // Extra headers are put after Content-Type, so a Res header with that name would replace
        // it.
        res.headers.forEach((k, v) -> h.put(k, List.of(v)));
        return h;
    }

    /**
     * Routes are compared segment by segment: counts must be equal, literal segments match
     * ignoring case, and "*" captures. known records that some route matched the path, so a wrong
     * method gives 405 instead of 404. Authentication runs before the handler, which can therefore
     * rely on r.user on USER routes. For example, DELETE /api/person matches "person" by path but
     * not by method, and no route matches both, so the answer is 405.
     */
    private static Res dispatch(Req r) throws Exception {
        boolean known = false;
        for (Route route : ROUTES) {
            if (route.pattern.length != r.seg.length) {
                continue;
            }
            // Captures from an earlier candidate that failed partway are cleared, so a(i) only
            // sees the matched route's values.
            r.args.clear();
            boolean match = true;
            for (int i = 0; i < r.seg.length && match; i++) {
                if (route.pattern[i].equals("*")) {
                    r.args.add(r.seg[i]);
                } else {
                    match = route.pattern[i].equalsIgnoreCase(r.seg[i]);
                }
            }
            if (!match) {
                continue;
            }
            known = true;
            if (!route.method.equals(r.method)) {
                continue;
            }
            if (route.auth != NONE) {
                authenticate(r, route.auth);
            }
            Object out = route.handler.handle(r);
            if (out instanceof Res) {
                return (Res) out;
            }
            return out == null ? new Res(204, null, new byte[0])
                    : new Res(200, "application/json; charset=utf-8", GSON.toJson(tree(out)));
        }
        String page = String.join("/", r.seg);
        // A fallback for pages held in the seed's "webPages": the joined segments, without the
        // leading "api", are the key. It serves only GET requests that no route took.
        if (r.method.equals("GET") && db.getAsJsonObject("webPages").has(page)) {
            return html(200, db.getAsJsonObject("webPages").get(page).getAsString());
        }
        throw fail(known ? 405 : 404, known ? "Method not allowed" : "Not found");
    }

    /** Finds the caller from the bearer token(s); several Authorization headers may come. */
    private static void authenticate(Req r, int level) {
        Token client = null;
        List<String> values = r.headers.get("Authorization");
        for (String v : values == null ? List.<String>of() : values) {
            if (!v.regionMatches(true, 0, "Bearer ", 0, 7)) {
                continue;
            }
            Token t = access.get(v.substring(7).trim());
            if (t == null || t.expires < System.currentTimeMillis()) {
                continue;
            }
            if (t.user != null) {
                r.user = user(t.user);
                return;
            }
            client = t;
        }
        if (client == null) {
            Res res = problem(401, "The access token is missing, unknown or expired");
            res.headers.put("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            throw new Fail(res);
        }
        if (level == USER) {
            throw fail(403, "A user token is required");
        }
    }

    private static void on(String method, String path, int auth, Handler handler) {
        ROUTES.add(new Route(method, path, auth, handler));
    }

    static {
        // identity
        on("GET", "connect/authorize", NONE, BackendServer::authorizePage);
        on("POST", "connect/authorize", NONE, BackendServer::authorizeLogin);
        on("POST", "connect/token", NONE, BackendServer::token);
        // Password rules are the same ones createPerson checks against.
        on("GET", "account/password-rules", ANY, r -> db.get("passwordRules"));
        on("GET", "account/password-portal", ANY, r -> obj("urlFragment", base + "password/reset"));
        on("GET", "person", USER, r -> person(r.personId()));
        on("GET", "person/affiliated", USER, BackendServer::affiliated);
        on("POST", "person/affiliated", USER, BackendServer::addAffiliated);
        on("GET", "person/relationship-types", ANY, r -> db.get("relationshipTypes"));
        // onboarding and approvals
        on("GET", "experience/Experience/GetAppProperties", ANY, BackendServer::properties);
        on("POST", "experience/Experience/GetPropertyTenants", ANY, BackendServer::tenants);
        on("POST", "experience/Experience/CreatePerson", ANY, BackendServer::createPerson);
        // Returns the requester object of the signed-in user as it is stored.
        on("GET", "experience/Experience/Requester", USER, Req::requester);
        on("GET", "experience/Experience/GetUnauthorizedPeople", USER, BackendServer::unauthorizedPeople);
        // The count comes from the same list GetUnauthorizedPeople returns, so non-authorizers get
        // 403 here as well.
        on("GET", "experience/Experience/UnauthorizedPersonCount", USER, r -> obj("value", unauthorizedPeople(r).size()));
        on("POST", "experience/Experience/ProcessOnboardedPeople", USER, BackendServer::processOnboarded);
        // authorized entries and locations
        on("GET", "ola/persons/locations", USER, BackendServer::authorizedEntries);
        on("POST", "ola/persons/locations", USER, BackendServer::requestEntry);
        on("GET", "ola/locations", USER, BackendServer::searchLocations);
        on("GET", "ola/locations/*/*/person-categories", USER, r -> location(r.a(0), r.a(1)).get("personCategories"));
        on("GET", "ola/locations/*/*/location-hours", USER, r -> location(r.a(0), r.a(1)).get("hours"));
        // reservations
        String spaces = "ola/persons/reservable-locations/*/*/reservable-spaces";
        on("GET", "ola/persons/reservable-locations", USER, BackendServer::reservableLocations);
        on("GET", spaces, USER, BackendServer::reservableSpaces);
        on("GET", spaces + "/*/reservable-times", USER, BackendServer::reservableTimes);
        on("GET", spaces + "/*/is-slot-available", USER, BackendServer::slotAvailable);
        // The space is looked up across all locations of the business, since the location argument
        // is null.
        on("GET", "ola/spaces/*/*/respect-location-hours", USER, r -> bool(space(r.a(0), null, r.a(1)), "respectLocationHours"));
        on("GET", "ola/space-reservations", USER, BackendServer::reservations);
        on("POST", "ola/space-reservations", USER, BackendServer::reserve);
        on("POST", "ola/space-reservations/cancel", USER, BackendServer::cancel);
        // check-in, passes, assessments, subscriptions
        on("POST", "ola/entries", USER, BackendServer::checkIn);
        on("GET", "entry/person-passes", USER, BackendServer::passes);
        on("POST", "assessment/Assessments/results", USER, BackendServer::assessmentResults);
        on("DELETE", "assessment/Assessments", USER, BackendServer::clearAssessments);
        on("GET", "assessment/form", NONE, BackendServer::assessmentForm);
        on("POST", "assessment/form", NONE, BackendServer::assessmentSubmit);
        on("POST", "ola/subscriptions", USER, BackendServer::subscribe);
        // work orders
        on("POST", "WoIntegrationApi/requests/requesttypesjson", USER, BackendServer::requestTypes);
        // Areas are keyed by property reference number, and an unknown number gives an empty
        // array. createWorkOrder reads the same tree.
        on("GET", "WoIntegrationApi/location/areas/*", USER, r -> orEmpty(db.getAsJsonObject("areas").get(r.a(0))));
        on("POST", "WoIntegrationApi/requests/create", USER, BackendServer::createWorkOrder);
        on("POST", "WoIntegrationApi/attachments/upload/*/*", USER, BackendServer::upload);
        on("POST", "WoIntegrationApi/requests/search", USER, BackendServer::searchWorkOrders);
        on("GET", "WoIntegrationApi/requests/*/*", USER, BackendServer::workOrder);
        // content
        on("GET", "content", ANY, r -> posts(r.query.get("identifier")));
        on("GET", "post/*", ANY, BackendServer::post);
        on("GET", "hero/*", ANY, r -> required(db.getAsJsonObject("hero").get(r.a(0)), "hero image"));
        on("GET", "property/featured", ANY, r -> orEmpty(db.getAsJsonObject("featured").get(String.valueOf(r.query.get("property_id")))));
        on("GET", "property/handbook/*", ANY, r -> required(db.getAsJsonObject("handbooks").get(r.a(0)), "handbook"));
        on("GET", "property/pages/*", ANY, r -> required(db.getAsJsonObject("propertyPages").get(r.a(0)), "pages"));
        on("GET", "property/pages/*/*", ANY, BackendServer::page);
        // web pages
        on("GET", "store/apps/details", NONE, r -> html(200, template("store.html", Map.of(
                "id", esc(r.query.getOrDefault("id", "")), "version", esc(db.getAsJsonObject("settings").get("storeVersion").getAsString())))));
        on("GET", "static/*", NONE, BackendServer::image);
        // connectivity probe (AppContextHolder.internetProbeUrl): an empty 204 means online
        on("GET", "generate_204", NONE, r -> {
            // The response has an empty body plus an explicit Content-Length of 0.
            Res res = new Res(204, null, new byte[0]);
            res.headers.put("Content-Length", "0");
            return res;
        });
        on("GET", "portal/login", NONE, BackendServer::portalLogin);
    }

    // ===== Identity =====

    private static Object authorizePage(Req r) {
        // The request is validated before the sign-in form is shown, so a bad client or PKCE
        // parameters get the refusal page instead of a form.
        authorizeRequest(r);
        return html(200, loginPage(r, ""));
    }

    private static Object authorizeLogin(Req r) {
        // The hidden fields written by loginPage bring the original parameters back, so the same
        // checks run again on the POST. Wrong credentials show the form again with an error, still
        // as a 200.
        JsonObject client = authorizeRequest(r);
        JsonObject user = signIn(r.param("username"), r.param("password"));
        if (user == null) {
            return html(200, loginPage(r, "Invalid username or password."));
        }
        // A code is single use and lives for settings.authCodeLifetime seconds. It records the
        // user, client, redirect_uri, challenge and scope that the token endpoint checks or
        // carries over.
        String code = random();
        codes.put(code, obj("user", str(user, "username"), "client", str(client, "client_id"), "redirect", r.param("redirect_uri"),
                "challenge", r.param("code_challenge"), "scope", r.param("scope"),
                "expires", System.currentTimeMillis() + setting("authCodeLifetime") * 1000L));
        String redirect = r.param("redirect_uri");
        // When the redirect_uri already has a query, the code is joined with '&', otherwise with
        // '?'. state is sent back only when the client sent one. Both values are URL-encoded.
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code)
                + (r.param("state") != null ? "&state=" + enc(r.param("state")) : "");
        Res res = new Res(302, null, new byte[0]);
        res.headers.put("Location", location);
        return res;
    }

    private static JsonObject authorizeRequest(Req r) {
        // The checks run in a fixed order and the first failing one is reported. The client_id
        // must be known. The redirect_uri must equal one of the client's redirectUris exactly. The
        // response_type must be "code". PKCE must use S256 with a non-blank challenge.
        JsonObject client = find("clients", c -> str(c, "client_id").equals(r.param("client_id")));
        String problem = client == null ? "Unknown client"
                : !contains(client.getAsJsonArray("redirectUris"), r.param("redirect_uri")) ? "Unknown redirect_uri"
                : !"code".equals(r.param("response_type")) ? "response_type must be code"
                : !"S256".equals(r.param("code_challenge_method")) || blank(r.param("code_challenge")) ? "A S256 code_challenge is required"
                : null;
        if (problem != null) {
            throw new Fail(html(400, "<html><body><h1>Sign-in request refused</h1><p id=\"error\">" + esc(problem) + "</p></body></html>"));
        }
        return client;
    }

    private static String loginPage(Req r, String error) {
        // Only the parameters present in the request are copied into hidden inputs, with values
        // HTML-escaped, so the form posts back exactly what it was opened with.
        StringBuilder hidden = new StringBuilder();
        for (String k : new String[]{"client_id", "prompt", "scope", "response_type", "code_challenge_method", "redirect_uri", "acr_values", "code_challenge", "state"}) {
            if (r.param(k) != null) {
                hidden.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(esc(r.param(k))).append("\">\n");
            }
        }
        return template("authorize.html", Map.of("error", esc(error), "hidden", hidden.toString()));
    }

    private static Object token(Req r) throws Exception {
        // A missing grant_type becomes the text "null" and falls to unsupported_grant_type.
        String grant = String.valueOf(r.param("grant_type"));
        JsonObject client = client(r.param("client_id"));
        String secret = r.param("client_secret");
        // Client rule: a secret, when sent, must match. Leaving it out is allowed only for
        // authorization_code, which PKCE protects instead. For example, grant_type=password with
        // no secret makes both sides true, so the answer is invalid_client. authorization_code
        // with no secret makes the left side false, so the request passes.
        if (client == null || (secret != null || !grant.equals("authorization_code")) && !str(client, "client_secret").equals(secret)) {
            throw new Fail(oauthError("invalid_client"));
        }
        String clientId = str(client, "client_id");
        switch (grant) {
            case "authorization_code": {
                // The code is removed before it is checked, so a failed exchange also uses it up.
                // The checks are: not expired, same client, the same redirect_uri if one is sent,
                // and a code_verifier whose S256 hash equals the stored challenge.
                JsonObject code = codes.remove(String.valueOf(r.param("code")));
                String verifier = r.param("code_verifier");
                if (code == null || code.get("expires").getAsLong() < System.currentTimeMillis() || !clientId.equals(str(code, "client"))
                        || r.param("redirect_uri") != null && !r.param("redirect_uri").equals(str(code, "redirect"))
                        || verifier == null || !s256(verifier).equals(str(code, "challenge"))) {
                    throw new Fail(oauthError("invalid_grant"));
                }
                return issue(str(code, "user"), clientId, str(code, "scope"));
            }
            case "password": {
                // The password grant has no PKCE; the scope comes straight from the request.
                JsonObject user = signIn(r.param("username"), r.param("password"));
                if (user == null) {
                    throw new Fail(oauthError("invalid_grant"));
                }
                return issue(str(user, "username"), clientId, r.param("scope"));
            }
            case "client_credentials":
                // A client-credentials token has no user and no refresh token, so it only opens
                // NONE and ANY routes.
                return issue(null, clientId, r.param("scope"));
            case "refresh_token": {
                // The refresh token must belong to the requesting client, and its user must still
                // exist. The used refresh token is then removed, so each one works once. The new
                // pair keeps the old scope. The old access token stays valid until it expires.
                Token old = refresh.get(String.valueOf(r.param("refresh_token")));
                if (old == null || !clientId.equals(old.client) || user(old.user) == null) {
                    throw new Fail(oauthError("invalid_grant"));
                }
                refresh.remove(r.param("refresh_token"));
                return issue(old.user, clientId, old.scope);
            }
            default:
                throw new Fail(oauthError("unsupported_grant_type"));
        }
    }

    private static JsonObject issue(String user, String clientId, String scope) {
        // The access token, and for a user the refresh token, map to this one Token, whose expiry
        // comes from the current lifetime. expires_in reports that same lifetime. A user's
        // response also carries requesterId, the requester's requesterRefNum.
        Token t = new Token(user, clientId, scope);
        String accessToken = random();
        access.put(accessToken, t);
        JsonObject out = obj("access_token", accessToken, "expires_in", lifetime, "token_type", "Bearer");
        if (user != null) {
            String refreshToken = random();
            refresh.put(refreshToken, t);
            out.addProperty("refresh_token", refreshToken);
            out.addProperty("requesterId", str(user(user).getAsJsonObject("requester"), "requesterRefNum"));
        }
        return out;
    }

    private static Res oauthError(String error) {
        // An OAuth-style error body, {"error": code}, sent with status 400.
        return new Res(400, "application/json; charset=utf-8", GSON.toJson(obj("error", error)));
    }

    /** The service portal's sign-in: credentials come as request headers, then it redirects to Returnurl. */
    private static Object portalLogin(Req r) {
        // Credentials come in the username and password headers. A user who is unknown, wrong,
        // rejected or has an inactive requester gets a 401 page. A leading '/' is removed from
        // Returnurl so that joining it to base does not double the slash.
        JsonObject user = signIn(r.headers.getFirst("username"), r.headers.getFirst("password"));
        if (user == null || !bool(user.getAsJsonObject("requester"), "isActive")) {
            return html(401, "<html><body><h1>Service portal</h1><p id=\"error\">Please sign in.</p></body></html>");
        }
        String target = String.valueOf(r.headers.getFirst("Returnurl"));
        Res res = new Res(302, null, new byte[0]);
        res.headers.put("Location", base + (target.startsWith("/") ? target.substring(1) : target));
        return res;
    }

    // ===== Persons and minors =====

    private static Object affiliated(Req r) {
        JsonArray out = new JsonArray();
        // Minors are found through "affiliations" rows whose guardianId is the caller's person.
        // Each row is answered with its relationship type and the full person record.
        for (JsonObject a : list("affiliations")) {
            if (r.personId().equals(str(a, "guardianId"))) {
                out.add(obj("personRelationshipTypeId", a.get("personRelationshipTypeId"), "person", person(str(a, "personId"))));
            }
        }
        return out;
    }

    private static Object addAffiliated(Req r) {
        JsonObject b = r.json();
        // First and last names are required. A relationshipTypeId may be left out, but when given
        // it must name a seeded relationship type.
        String first = str(b, "firstName"), last = str(b, "lastName"), relation = str(b, "relationshipTypeId");
        if (blank(first) || blank(last)) {
            throw fail(400, "firstName and lastName are required");
        }
        if (relation != null && find("relationshipTypes", t -> relation.equals(str(t, "id"))) == null) {
            throw fail(400, "Unknown relationshipTypeId");
        }
        JsonObject guardian = person(r.personId());
        String id = String.valueOf(nextId++);
        // The minor takes state, country and locale from the guardian. The id is the next counter
        // value, as text.
        JsonObject minor = obj("id", id, "firstName", first, "lastName", last, "fullName", first + " " + last,
                "stateCode", str(guardian, "stateCode"), "countryCode", str(guardian, "countryCode"), "locale", str(guardian, "locale"));
        arr("persons").add(minor);
        JsonObject link = obj("guardianId", r.personId(), "personId", id, "personRelationshipTypeId", relation);
        arr("affiliations").add(link);
        // Each minor gets a pass at once. The security code is "PASS-", the id, then four
        // uppercased characters of a random token, for example "PASS-1005-" followed by those four
        // characters.
        arr("passes").add(obj("personPassId", "pp-" + id, "securityCode", "PASS-" + id + "-" + random().substring(0, 4).toUpperCase(Locale.ROOT), "personId", id));
        return obj("personRelationshipTypeId", relation, "person", minor);
    }

    // ===== Onboarding and approvals =====

    private static Object properties(Req r) {
        // A deep copy is made so that removing propertyRefNum from the answer leaves the stored
        // properties untouched.
        JsonArray out = db.getAsJsonArray("properties").deepCopy();
        out.forEach(p -> p.getAsJsonObject().remove("propertyRefNum"));
        return out;
    }

    private static Object tenants(Req r) {
        JsonObject b = r.json();
        // Tenants are keyed by the PropertyId text, so a number 7 and a string "7" find the same
        // list. Locations are removed unless ShowLocations is true, and the deep copy keeps the
        // state whole.
        JsonArray out = orEmpty(db.getAsJsonObject("tenants").get(String.valueOf(str(b, "PropertyId")))).deepCopy();
        if (!b.has("ShowLocations") || !b.get("ShowLocations").getAsBoolean()) {
            out.forEach(t -> t.getAsJsonObject().remove("locations"));
        }
        return out;
    }

    private static Object createPerson(Req r) {
        JsonObject b = r.json();
        String email = str(b, "email"), password = str(b, "password");
        JsonArray emailErrors = new JsonArray(), passwordErrors = new JsonArray();
        // All validation errors are gathered before answering. The email must contain '@' and must
        // not already be a username, compared ignoring case.
        if (blank(email) || !email.contains("@")) {
            emailErrors.add("InvalidEmail");
        } else if (find("users", u -> str(u, "username").equalsIgnoreCase(email)) != null) {
            emailErrors.add("UserExists");
        }
        JsonObject rules = db.getAsJsonObject("passwordRules");
        // A missing password is counted as empty. Its length, digits and letters are compared with
        // the passwordRules minimums. Any letter counts toward the alpha minimum, whatever its
        // case. With minimums 8, 1 and 1, "abcdefg1" passes, while "abcdefgh" gets
        // PasswordRequiresDigit.
        String pw = password == null ? "" : password;
        if (pw.length() < rules.get("contactMinimumLength").getAsInt()) {
            passwordErrors.add("PasswordTooShort");
        }
        if (pw.chars().filter(Character::isDigit).count() < rules.get("contactMinimumNumeric").getAsInt()) {
            passwordErrors.add("PasswordRequiresDigit");
        }
        if (pw.chars().filter(Character::isLetter).count() < rules.get("contactMinimumAlpha").getAsInt()) {
            passwordErrors.add("PasswordRequiresLower");
        }
        // The organization must be one of the tenants listed under basePropertyId. If either id is
        // missing, org stays null and the request is refused as an unknown property or
        // organization.
        JsonObject org = b.has("basePropertyId") && b.has("organizationId") ? find(orEmpty(db.getAsJsonObject("tenants")
                .get(str(b, "basePropertyId"))), t -> str(t, "organizationId").equals(str(b, "organizationId"))) : null;
        // A missing name is refused with the general validation title even when errors stays
        // empty.
        if (emailErrors.size() + passwordErrors.size() > 0 || org == null || blank(str(b, "firstName")) || blank(str(b, "lastName"))) {
            JsonObject errors = new JsonObject();
            if (emailErrors.size() > 0) {
                errors.add("Email", emailErrors);
            }
            if (passwordErrors.size() > 0) {
                errors.add("Password", passwordErrors);
            }
            throw new Fail(new Res(400, "application/json; charset=utf-8", GSON.toJson(obj("errors", errors, "status", 400,
                    "title", org == null ? "Unknown property or organization" : "One or more validation errors occurred."))));
        }
        String id = String.valueOf(nextId++);
        String name = str(b, "firstName") + " " + str(b, "lastName");
        JsonArray phones = new JsonArray();
        for (JsonElement p : orEmpty(b.get("phoneNumbers"))) {
            JsonObject phone = p.getAsJsonObject();
            phones.add(obj("category", phone.get("category"), "number", phone.get("number"), "personId", id, "primaryPhone", phone.get("primary")));
        }
        arr("persons").add(obj("id", id, "firstName", str(b, "firstName"), "lastName", str(b, "lastName"), "fullName", name,
                "emailAddresses", List.of(obj("email", email, "normalizedEmail", email.toUpperCase(Locale.ROOT), "personId", id, "primaryEmail", true, "verified", false)),
                "phoneNumbers", phones));
        // Properties are matched by JSON equality, so the number 3 and the string "3" do not
        // match. On a miss, propertyRefNum is stored as null.
        JsonObject property = find("properties", p -> p.get("propertyId").equals(b.get("basePropertyId")));
        // The new account can sign in at once (active requester); its approval stays PENDING.
        arr("users").add(obj("username", email, "password", password, "personId", id, "status", "PENDING", "requester", obj(
                "canMakeRequests", false, "canMakeReservations", false, "canMakeVisits", false, "email", email, "isActive", true, "name", name,
                "propertyId", b.get("basePropertyId"), "propertyRefNum", property == null ? null : str(property, "propertyRefNum"),
                "requesterRefNum", "R" + id, "tenantName", str(org, "tenantName"), "isAdministrator", false, "isAuthorizer", false,
                "organizationId", Long.parseLong(str(org, "organizationId")), "personId", Long.parseLong(id), "verificationStatus", 0)));
        return obj("status", 200, "title", "Created");
    }

    private static JsonArray unauthorizedPeople(Req r) {
        JsonArray out = new JsonArray();
        // Each pending registration is reshaped for the approval screen. The phone field
        // primaryPhone becomes primary, and the id becomes a number. The first stored email is
        // used, or the username if the person has none.
        for (JsonObject u : pendingOf(r)) {
            JsonObject p = person(str(u, "personId"));
            JsonArray phones = new JsonArray();
            for (JsonElement e : orEmpty(p.get("phoneNumbers"))) {
                JsonObject phone = e.getAsJsonObject();
                phones.add(obj("category", phone.get("category"), "number", phone.get("number"), "primary", phone.get("primaryPhone")));
            }
            JsonArray emails = orEmpty(p.get("emailAddresses"));
            out.add(obj("id", Long.parseLong(str(p, "id")), "firstName", str(p, "firstName"), "lastName", str(p, "lastName"),
                    "emailAddress", emails.size() > 0 ? str(emails.get(0).getAsJsonObject(), "email") : str(u, "username"), "phoneNumbers", phones));
        }
        return out;
    }

    /** Registrations awaiting approval in the caller's organization; only authorizers may see them. */
    private static List<JsonObject> pendingOf(Req r) {
        // Only an authorizer may see or decide pending users. Matches come from the caller's
        // organization, compared by JSON equality of organizationId.
        if (!bool(r.requester(), "isAuthorizer")) {
            throw fail(403, "Only authorizers may approve new users");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : list("users")) {
            if ("PENDING".equals(str(u, "status")) && u.getAsJsonObject("requester").get("organizationId").equals(r.requester().get("organizationId"))) {
                out.add(u);
            }
        }
        return out;
    }

    private static Object processOnboarded(Req r) {
        JsonObject b = r.json();
        // The pending list is built once, before any change, and approvals run before rejections.
        // An id in both lists therefore ends REJECTED. An id that is not pending ends the request
        // with 404, but changes already made stay in place.
        List<JsonObject> pending = pendingOf(r);
        for (String key : new String[]{"approvePersonIds", "rejectPersonIds"}) {
            for (JsonElement id : orEmpty(b.get(key))) {
                JsonObject u = find(pending, p -> str(p, "personId").equals(id.getAsString()));
                if (u == null) {
                    throw fail(404, "No pending registration for person " + id.getAsString());
                }
                boolean approve = key.startsWith("approve");
                JsonObject req = u.getAsJsonObject("requester");
                u.addProperty("status", approve ? "APPROVED" : "REJECTED");
                // Approval turns on the requester and all three permissions, with
                // verificationStatus 1. Rejection turns them off with 2, and signIn then refuses
                // that user.
                req.addProperty("isActive", approve);
                req.addProperty("canMakeRequests", approve);
                req.addProperty("canMakeReservations", approve);
                req.addProperty("canMakeVisits", approve);
                req.addProperty("verificationStatus", approve ? 1 : 2);
            }
        }
        return obj("approvePersonIds", orEmpty(b.get("approvePersonIds")), "rejectPersonIds", orEmpty(b.get("rejectPersonIds")));
    }

    // ===== Authorized entries and locations =====

    private static Object authorizedEntries(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject e : list("authorizedEntries")) {
            if (r.personId().equals(str(e, "personId"))) {
                // Each of the caller's entries is shown with its location's details, its category
                // object and its status.
                out.add(entryView(location(str(e, "businessId"), str(e, "locationId")), e));
            }
        }
        return out;
    }

    private static JsonObject entryView(JsonObject loc, JsonObject entry) {
        // The person category is the whole category object from the location whose key equals the
        // entry's category. With no entry, as for locations in search results the caller has not
        // requested, category and status are null.
        JsonObject category = entry == null ? null : find(loc.getAsJsonArray("personCategories"), c -> str(c, "key").equals(str(entry, "personCategory")));
        return obj("businessId", str(loc, "businessId"), "businessName", str(loc, "businessName"), "locationId", str(loc, "locationId"),
                "locationName", str(loc, "locationName"), "address", loc.get("address"), "isPublic", loc.get("isPublic"),
                "personCategory", category, "status", entry == null ? null : str(entry, "status"));
    }

    private static Object requestEntry(Req r) {
        JsonObject b = r.json();
        JsonObject loc = location(str(b, "businessId"), str(b, "locationId"));
        // The category must exist at the location. A person may hold only one entry per location,
        // whatever its status, and the check compares locationId only.
        if (find(loc.getAsJsonArray("personCategories"), c -> str(c, "key").equals(str(b, "personCategory"))) == null) {
            throw fail(400, "Unknown personCategory");
        }
        if (entryOf(r.personId(), str(loc, "locationId")) != null) {
            throw fail(409, "Entry already requested for this location");
        }
        JsonObject entry = obj("personId", r.personId(), "businessId", str(loc, "businessId"), "locationId", str(loc, "locationId"),
                "personCategory", str(b, "personCategory"), "status", "PENDING");
        // New entries start PENDING; decideEntry approves or removes them.
        arr("authorizedEntries").add(entry);
        return entryView(loc, entry);
    }

    private static Object searchLocations(Req r) {
        String words = r.query.get("Keywords");
        // MaxResults caps the number returned; without it there is no cap.
        int max = r.query.containsKey("MaxResults") ? Integer.parseInt(r.query.get("MaxResults")) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject loc : list("locations")) {
            // Keywords match as a trimmed, case-insensitive substring of "businessName
            // locationName". For example, "main" matches a location named "Main Lobby". Blank
            // keywords match every location.
            String names = (str(loc, "businessName") + " " + str(loc, "locationName")).toLowerCase(Locale.ROOT);
            if (out.size() < max && (blank(words) || names.contains(words.trim().toLowerCase(Locale.ROOT)))) {
                out.add(entryView(loc, entryOf(r.personId(), str(loc, "locationId"))));
            }
        }
        return out;
    }

    private static JsonObject entryOf(String personId, String locationId) {
        return find("authorizedEntries", e -> personId.equals(str(e, "personId")) && locationId.equals(str(e, "locationId")));
    }

    private static JsonObject location(String businessId, String locationId) {
        // An unknown pair ends the request with 404, so callers can use the result without a null
        // check.
        JsonObject loc = find("locations", l -> str(l, "businessId").equals(businessId) && str(l, "locationId").equals(locationId));
        if (loc == null) {
            throw fail(404, "Unknown location");
        }
        return loc;
    }

    /** A space of a business (and location, when given). */
    private static JsonObject space(String businessId, String locationId, String spaceId) {
        // Returns the first location, in seed order, that has the space. A null locationId
        // searches every location of the business.
        for (JsonObject loc : list("locations")) {
            if (str(loc, "businessId").equals(businessId) && (locationId == null || str(loc, "locationId").equals(locationId))) {
                JsonObject s = find(loc.getAsJsonArray("spaces"), sp -> str(sp, "spaceId").equals(spaceId));
                if (s != null) {
                    return s;
                }
            }
        }
        throw fail(404, "Unknown space");
    }

    private static JsonObject locationOfSpace(String spaceId) {
        return find("locations", l -> find(l.getAsJsonArray("spaces"), s -> str(s, "spaceId").equals(spaceId)) != null);
    }

    // ===== Reservations =====

    private static Object reservableLocations(Req r) {
        JsonArray out = new JsonArray();
        // Lists the caller's APPROVED entries at locations with at least one space whose
        // capacityLimit is above zero.
        for (JsonObject e : list("authorizedEntries")) {
            JsonObject loc = location(str(e, "businessId"), str(e, "locationId"));
            if (r.personId().equals(str(e, "personId")) && "APPROVED".equals(str(e, "status"))
                    && find(loc.getAsJsonArray("spaces"), s -> s.get("capacityLimit").getAsInt() > 0) != null) {
                out.add(obj("businessId", str(loc, "businessId"), "locationId", str(loc, "locationId"), "locationName", str(loc, "locationName")));
            }
        }
        return out;
    }

    private static Object reservableSpaces(Req r) {
        JsonArray out = new JsonArray();
        // The space fields are copied into a new object, so the answer shows only id, name, root
        // flag and capacity.
        for (JsonObject s : list(location(r.a(0), r.a(1)).getAsJsonArray("spaces"))) {
            out.add(obj("spaceId", str(s, "spaceId"), "spaceName", str(s, "spaceName"), "isRoot", s.get("isRoot"), "capacityLimit", s.get("capacityLimit")));
        }
        return out;
    }

    /** Opening window of a space on a day: the location hours when the space keeps them, else the whole day; null when closed. */
    private static LocalDateTime[] window(JsonObject loc, JsonObject space, LocalDate day) {
        // A space that ignores location hours is open from midnight to the next midnight.
        // Otherwise the location's row for that weekday gives the hours, so a monday row of
        // 08:00–17:00 gives that day at 08:00 and at 17:00. A weekday with no row means closed.
        if (!bool(space, "respectLocationHours")) {
            return new LocalDateTime[]{day.atStartOfDay(), day.plusDays(1).atStartOfDay()};
        }
        String weekday = day.getDayOfWeek().name().toLowerCase(Locale.ROOT);
        JsonObject h = find(loc.getAsJsonArray("hours"), o -> str(o, "dayOfWeek").equalsIgnoreCase(weekday));
        return h == null ? null : new LocalDateTime[]{day.atTime(LocalTime.parse(str(h, "startTime"))), day.atTime(LocalTime.parse(str(h, "endTime")))};
    }

    private static boolean available(JsonObject loc, JsonObject space, LocalDateTime start, LocalDateTime end) {
        LocalDateTime[] w = window(loc, space, start.toLocalDate());
        // The window is taken from the start's day, so the slot must end by the close of that same
        // day. Empty or reversed intervals are refused.
        if (w == null || start.isBefore(w[0]) || end.isAfter(w[1]) || !end.isAfter(start)) {
            return false;
        }
        int taken = 0;
        for (JsonObject res : list("reservations")) {
            LocalDateTime s = time(str(res, "startDateTime"));
            // Overlap is half-open: an existing booking counts when it starts before end and ends
            // after start. With capacity 2 and bookings at 9:00–10:00 and 9:30–10:30, 9:45–10:00
            // is taken twice and refused. 10:00–10:15 overlaps only the second booking and is
            // allowed.
            if (str(res, "spaceId").equals(str(space, "spaceId")) && s.isBefore(end) && start.isBefore(s.plusMinutes(res.get("durationInMinutes").getAsInt()))) {
                taken++;
            }
        }
        return taken < space.get("capacityLimit").getAsInt();
    }

    private static Object reservableTimes(Req r) {
        JsonObject loc = location(r.a(0), r.a(1));
        JsonObject space = space(r.a(0), r.a(1), r.a(2));
        // Only the date part of StartDate is used.
        LocalDate day = time(r.query.get("StartDate")).toLocalDate();
        LocalDateTime[] w = window(loc, space, day);
        JsonArray out = new JsonArray();
        int step = setting("slotMinutes");
        // Slots step by slotMinutes from the opening time, and each must end by closing. A
        // 08:00–10:00 window with 30-minute steps gives 08:00, 08:30, 09:00 and 09:30, each kept
        // only if available. A closed day gives an empty list.
        for (LocalDateTime s = w == null ? null : w[0]; s != null && !s.plusMinutes(step).isAfter(w[1]); s = s.plusMinutes(step)) {
            if (available(loc, space, s, s.plusMinutes(step))) {
                out.add(obj("startTime", TS.format(s), "endTime", TS.format(s.plusMinutes(step))));
            }
        }
        return out;
    }

    private static Object slotAvailable(Req r) {
        JsonObject loc = location(r.a(0), r.a(1));
        LocalDateTime start = time(r.query.get("StartDate")), end = time(r.query.get("endDate"));
        // An end that is not after the start is moved one day later, so 22:00–01:00 is read as
        // ending the next day. available still requires the slot to fit the first day's window.
        return available(loc, space(r.a(0), r.a(1), r.a(2)), start, end.isAfter(start) ? end : end.plusDays(1));
    }

    private static Object reserve(Req r) {
        JsonObject b = r.json();
        JsonObject loc = location(str(b, "businessId"), str(b, "locationId"));
        JsonObject space = space(str(b, "businessId"), str(b, "locationId"), str(b, "spaceId"));
        int minutes = b.has("durationInMinutes") ? b.get("durationInMinutes").getAsInt() : 0;
        JsonObject entry = entryOf(r.personId(), str(loc, "locationId"));
        // Only a person with an APPROVED entry at the location may reserve, and only on a space
        // with capacity for a positive duration.
        if (entry == null || !"APPROVED".equals(str(entry, "status"))) {
            throw fail(403, "You are not approved for this location");
        }
        if (space.get("capacityLimit").getAsInt() <= 0 || minutes <= 0) {
            throw fail(400, "This space cannot be reserved for that duration");
        }
        LocalDateTime start = time(str(b, "startDateTime"));
        LocalDateTime end = start.plusMinutes(minutes);
        // The caller may not book an overlapping slot on the same space twice (409). Otherwise the
        // shared capacity check decides.
        if (find("reservations", o -> r.personId().equals(str(o, "personId")) && str(o, "spaceId").equals(str(space, "spaceId"))
                && time(str(o, "startDateTime")).isBefore(end) && start.isBefore(time(str(o, "startDateTime")).plusMinutes(o.get("durationInMinutes").getAsInt()))) != null
                || !available(loc, space, start, end)) {
            throw fail(409, "The time slot is no longer available");
        }
        String id = "r" + nextId++;
        arr("reservations").add(obj("reservationId", id, "personId", r.personId(), "businessId", str(loc, "businessId"),
                "locationId", str(loc, "locationId"), "spaceId", str(space, "spaceId"), "startDateTime", TS.format(start), "durationInMinutes", minutes));
        return obj("spaceName", str(space, "spaceName"), "locationName", str(loc, "locationName"), "businessId", str(loc, "businessId"),
                "locationId", str(loc, "locationId"), "spaceId", str(space, "spaceId"), "reservationId", id, "startDateTime", TS.format(start),
                "endDateTime", TS.format(start.plusMinutes(minutes)), "durationInMinutes", minutes);
    }

    private static Object reservations(Req r) {
        // Missing bounds leave that side open. A reservation is kept when its start lies within
        // both bounds, which are inclusive.
        LocalDateTime from = r.query.get("startDate") == null ? LocalDateTime.MIN : time(r.query.get("startDate"));
        LocalDateTime to = r.query.get("endDate") == null ? LocalDateTime.MAX : time(r.query.get("endDate"));
        TreeMap<String, JsonArray> days = new TreeMap<>();
        for (JsonObject res : list("reservations")) {
            LocalDateTime start = time(str(res, "startDateTime"));
            if (!r.personId().equals(str(res, "personId")) || start.isBefore(from) || start.isAfter(to)) {
                continue;
            }
            JsonObject loc = location(str(res, "businessId"), str(res, "locationId"));
            int minutes = res.get("durationInMinutes").getAsInt();
            // Reservations are grouped by the midnight of their start day, formatted with TS. The
            // TreeMap keeps the days in ascending order, because TS text sorts in time order.
            days.computeIfAbsent(TS.format(start.toLocalDate().atStartOfDay()), k -> new JsonArray()).add(obj(
                    "businessId", str(res, "businessId"), "duration", minutes, "endDateTime", TS.format(start.plusMinutes(minutes)),
                    "locationId", str(res, "locationId"), "locationName", str(loc, "locationName"), "reservationId", str(res, "reservationId"),
                    "spaceId", str(res, "spaceId"), "spaceName", str(space(str(res, "businessId"), null, str(res, "spaceId")), "spaceName"),
                    "startDateTime", TS.format(start)));
        }
        JsonArray out = new JsonArray();
        days.forEach((day, items) -> {
            List<JsonElement> sorted = new ArrayList<>();
            items.forEach(sorted::add);
            // Within a day, reservations are sorted by start time as text.
            sorted.sort((x, y) -> str(x.getAsJsonObject(), "startDateTime").compareTo(str(y.getAsJsonObject(), "startDateTime")));
            out.add(obj("reservationDate", day, "reservations", sorted));
        });
        return out;
    }

    private static Object cancel(Req r) {
        JsonObject b = r.json();
        // A reservation is found by id and owner. A spaceId, when sent, must also match. Removing
        // it answers 204.
        JsonObject res = find("reservations", o -> str(o, "reservationId").equals(str(b, "reservationId"))
                && r.personId().equals(str(o, "personId")) && (str(b, "spaceId") == null || str(o, "spaceId").equals(str(b, "spaceId"))));
        if (res == null) {
            throw fail(404, "Unknown reservation");
        }
        arr("reservations").remove(res);
        return null;
    }

    // ===== Check-in, passes, assessments, subscriptions =====

    /** Persons the user acts for: the user's own person and the user's minors. */
    private static List<String> family(JsonObject user) {
        // The caller's own person comes first, followed by every person the caller is guardian of
        // in "affiliations".
        List<String> ids = new ArrayList<>();
        ids.add(str(user, "personId"));
        for (JsonObject a : list("affiliations")) {
            if (str(user, "personId").equals(str(a, "guardianId"))) {
                ids.add(str(a, "personId"));
            }
        }
        return ids;
    }

    private static Object checkIn(Req r) {
        JsonObject b = r.json();
        String personId = str(b, "personId");
        String code = str(b, "spaceSecurityCode");
        JsonObject loc = null, space = null;
        for (JsonObject l : list("locations")) {
            // Codes are trimmed before matching. The loop does not stop at a match, so if two
            // locations share a code, the last match wins.
            JsonObject s = find(l.getAsJsonArray("spaces"), sp -> str(sp, "securityCode").equals(code == null ? null : code.trim()));
            if (s != null) {
                loc = l;
                space = s;
            }
        }
        if (space == null) {
            throw refused(null, null, "INVALID_CODE", "This QR code does not belong to a space.");
        }
        String spaceName = str(space, "spaceName");
        // A person may be checked in only by themselves or their guardian.
        if (personId == null || !family(r.user).contains(personId)) {
            throw refused(null, spaceName, "NOT_APPROVED", "You cannot check in this person.");
        }
        String personName = str(person(personId), "fullName");
        String spaceId = str(space, "spaceId");
        JsonObject last = null;
        for (JsonObject e : list("entries")) {
            if (personId.equals(str(e, "personId")) && spaceId.equals(str(e, "spaceId"))) {
                last = e;
            }
        }
        LocalDateTime now = LocalDateTime.now();
        // The latest entry for this person and space decides. After a CHECKED_IN, this call checks
        // the person out without any of the checks below. Otherwise they are checked in.
        boolean checkedIn = last != null && "CHECKED_IN".equals(str(last, "entryType"));
        if (!checkedIn) {
            // The person's own approval is used, or else the caller's approval for that location,
            // so a guardian's approval also lets their minors in.
            JsonObject entry = entryOf(personId, str(loc, "locationId"));
            if (entry == null) {
                entry = entryOf(r.personId(), str(loc, "locationId"));
            }
            if (entry == null || !"APPROVED".equals(str(entry, "status"))) {
                throw refused(personName, spaceName, "NOT_APPROVED", "You are not approved for this location.");
            }
            if (bool(space, "assessmentRequired")) {
                // A screening must be present, unexpired and a pass. resultFormKey is "pass" for
                // screenings stored by assessmentSubmit.
                JsonObject a = latestAssessment(personId);
                if (a == null || time(str(a, "validUntil")).isBefore(now)) {
                    throw refused(personName, spaceName, "ASSESSMENT_INCOMPLETE", "Complete your health screening first.");
                }
                if (!"pass".equals(str(a, "resultFormKey"))) {
                    throw refused(personName, spaceName, "ASSESSMENT_FAIL", "Your health screening did not pass.");
                }
            }
            // Any family member's reservation for this space counts. It opens checkInEarlyMinutes
            // before its start and ends at start plus duration. With 15 minutes and a 10:00
            // booking of 60 minutes, check-in is allowed from 09:45 until just before 11:00.
            if (bool(space, "reservationRequired") && find("reservations", res -> spaceId.equals(str(res, "spaceId"))
                    && family(r.user).contains(str(res, "personId"))
                    && !now.isBefore(time(str(res, "startDateTime")).minusMinutes(setting("checkInEarlyMinutes")))
                    && now.isBefore(time(str(res, "startDateTime")).plusMinutes(res.get("durationInMinutes").getAsInt()))) == null) {
                throw refused(personName, spaceName, "NO_RESERVATION", "You have no reservation for this space now.");
            }
        }
        String type = checkedIn ? "CHECKED_OUT" : "CHECKED_IN";
        arr("entries").add(obj("personId", personId, "spaceId", spaceId, "entryType", type, "time", TS.format(now)));
        return obj("isSuccess", true, "entryType", type, "personName", personName, "spaceName", spaceName, "status", 200);
    }

    private static Fail refused(String personName, String spaceName, String reason, String detail) {
        // A refused check-in is a 400 whose body names the reason for the app (INVALID_CODE,
        // NOT_APPROVED and so on), with a 16-character random traceId.
        return new Fail(new Res(400, "application/json; charset=utf-8", GSON.toJson(obj("isSuccess", false, "failReason", reason,
                "detail", detail, "personName", personName, "spaceName", spaceName, "status", 400, "title", "Entry refused",
                "traceId", random().substring(0, 16)))));
    }

    private static Object passes(Req r) {
        List<String> ids = family(r.user);
        JsonArray out = new JsonArray();
        for (JsonObject p : list("passes")) {
            if (ids.contains(str(p, "personId"))) {
                out.add(p);
            }
        }
        return out;
    }

    private static JsonObject latestAssessment(String personId) {
        JsonObject latest = null;
        for (JsonObject a : list("assessments")) {
            // Dates are compared as TS text, which sorts in time order. The >= test makes the
            // later row in the list win a tie.
            if (personId.equals(str(a, "personId")) && (latest == null || str(a, "assessmentDate").compareTo(str(latest, "assessmentDate")) >= 0)) {
                latest = a;
            }
        }
        return latest;
    }

    private static Object assessmentResults(Req r) {
        JsonArray out = new JsonArray();
        for (String id : family(r.user)) {
            JsonObject a = latestAssessment(id);
            // Each family member gets one row. A member without a current screening gets only
            // resultFormKey "questions", which asks them to take the form.
            boolean current = a != null && time(str(a, "validUntil")).isAfter(LocalDateTime.now());
            out.add(current ? obj("assessmentDate", str(a, "assessmentDate"), "assessmentId", str(a, "assessmentId"),
                    "assessmentResult", str(a, "assessmentResult"), "resultFormKey", str(a, "resultFormKey"),
                    "validUntil", str(a, "validUntil"), "personId", id)
                    : obj("resultFormKey", "questions", "personId", id));
        }
        return out;
    }

    private static Object clearAssessments(Req r) {
        List<String> ids = family(r.user);
        // Removing through the iterator is how entries can be deleted from the stored array while
        // walking it.
        for (Iterator<JsonElement> it = arr("assessments").iterator(); it.hasNext(); ) {
            if (ids.contains(str(it.next().getAsJsonObject(), "personId"))) {
                it.remove();
            }
        }
        return null;
    }

    /** The screening form: its authToken query parameter must be a live user token acting for personId. */
    private static JsonObject formUser(Req r) {
        // The screening page has no bearer header. authToken must be a live user access token,
        // read from the query or a posted field. The personId must belong to that user's family.
        Token t = access.get(String.valueOf(r.param("authToken")));
        if (t == null || t.user == null || t.expires < System.currentTimeMillis()) {
            throw new Fail(html(401, "<html><body><h1>Session expired</h1></body></html>"));
        }
        JsonObject user = user(t.user);
        if (!family(user).contains(String.valueOf(r.param("personId")))) {
            throw new Fail(html(403, "<html><body><h1>Not allowed for this person</h1></body></html>"));
        }
        return user;
    }

    private static Object assessmentForm(Req r) {
        formUser(r);
        StringBuilder hidden = new StringBuilder(), questions = new StringBuilder();
        // All six parameters go back in hidden fields, so the POST passes formUser again. A
        // parameter that is absent is written as the text "null".
        for (String k : new String[]{"formKey", "stateCode", "countryCode", "authToken", "personId", "callback"}) {
            hidden.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(esc(String.valueOf(r.param(k)))).append("\">\n");
        }
        for (JsonObject q : list("assessmentQuestions")) {
            String id = esc(str(q, "id"));
            questions.append("<fieldset><legend>").append(esc(str(q, "text"))).append("</legend>")
                    .append("<label><input type=\"radio\" name=\"").append(id).append("\" value=\"yes\"> Yes</label>")
                    .append("<label><input type=\"radio\" name=\"").append(id).append("\" value=\"no\"> No</label></fieldset>\n");
        }
        return html(200, template("assessment.html", Map.of("hidden", hidden.toString(), "questions", questions.toString())));
    }

    private static Object assessmentSubmit(Req r) {
        formUser(r);
        boolean pass = true;
        for (JsonObject q : list("assessmentQuestions")) {
            // Every seeded question must be answered, or nothing is stored and a 400 page is
            // shown. The screening passes only if each answer equals that question's "pass" value,
            // ignoring case.
            String answer = r.param(str(q, "id"));
            if (answer == null) {
                return html(400, "<html><body><h1>Please answer every question</h1></body></html>");
            }
            pass &= answer.equalsIgnoreCase(str(q, "pass"));
        }
        LocalDateTime now = LocalDateTime.now();
        String result = pass ? "PASS" : "FAIL";
        // Stored under the "a" prefix and valid for settings.assessmentValidHours. resultFormKey
        // is "pass" or "fail", which checkIn compares against.
        arr("assessments").add(obj("assessmentId", "a" + nextId++, "personId", r.param("personId"), "assessmentDate", TS.format(now),
                "assessmentResult", result, "resultFormKey", result.toLowerCase(Locale.ROOT),
                "validUntil", TS.format(now.plusHours(setting("assessmentValidHours")))));
        // The template gets "true" only when the callback field is exactly "true", otherwise
        // "false".
        return html(200, template("assessment-done.html", Map.of("result", result, "callback", String.valueOf("true".equals(r.param("callback"))))));
    }

    private static Object subscribe(Req r) {
        JsonObject b = r.json();
        if (blank(str(b, "installationId")) || blank(str(b, "token"))) {
            throw fail(400, "installationId and token are required");
        }
        // One subscription is kept per installation; a new token for the same installationId
        // replaces the old record.
        JsonObject old = find("subscriptions", s -> str(s, "installationId").equals(str(b, "installationId")));
        if (old != null) {
            arr("subscriptions").remove(old);
        }
        arr("subscriptions").add(obj("installationId", str(b, "installationId"), "token", str(b, "token"), "appId", str(b, "appId"),
                "appVersion", str(b, "appVersion"), "platform", str(b, "platform"), "personId", r.personId()));
        return null;
    }

    // ===== Work orders =====

    private static Object requestTypes(Req r) {
        List<String> order = new ArrayList<>();
        // sortPriority is a comma list of main type names. Each type ranks by where its name
        // appears, ignoring case, and names not listed rank last. List.sort is stable, so unlisted
        // types keep their stored order. "Plumbing, HVAC" puts Plumbing first, then HVAC, then the
        // rest.
        for (String s : String.valueOf(str(r.json(), "sortPriority")).split(",")) {
            order.add(s.trim().toLowerCase(Locale.ROOT));
        }
        List<JsonObject> types = new ArrayList<>(list("requestTypes"));
        types.sort((x, y) -> Integer.compare(rank(order, str(x, "main")), rank(order, str(y, "main"))));
        return types;
    }

    private static int rank(List<String> order, String name) {
        int i = order.indexOf(name.toLowerCase(Locale.ROOT));
        return i < 0 ? order.size() : i;
    }

    private static Object createWorkOrder(Req r) {
        JsonObject b = r.json();
        JsonObject req = r.requester();
        // The requester must be allowed to make requests and may file only for their own
        // requesterRefNum.
        if (!bool(req, "canMakeRequests")) {
            throw fail(403, "This requester cannot make requests");
        }
        String ref = str(b, "RequesterRefNum");
        if (ref != null && !ref.equals(str(req, "requesterRefNum"))) {
            throw fail(403, "Requests can only be made for yourself");
        }
        String typeRef = str(b, "RequestTypeRefNum");
        String description = null;
        // The type is found by a sub-type ref under any main type, with the last match winning.
        // Its description reads "Main - Sub".
        for (JsonObject t : list("requestTypes")) {
            JsonObject sub = find(t.getAsJsonArray("sub"), s -> str(s, "ref").equals(typeRef));
            if (sub != null) {
                description = str(t, "main") + " - " + str(sub, "name");
            }
        }
        if (description == null || blank(str(b, "Description"))) {
            // These two errors return a 400 Res directly instead of throwing, with success false
            // inside workOrderRefNum.
            return new Res(400, "application/json; charset=utf-8", GSON.toJson(obj("workOrderRefNum",
                    obj("success", false, "errors", description == null ? "Unknown request type" : "A description is required"))));
        }
        // The location starts from the requester's baseArea. A LocationRefNum replaces it: it must
        // be a suite in the requester's property's area tree of buildings, floors and suites, and
        // the building, floor and suite names are taken from there.
        JsonObject area = req.has("baseArea") && req.get("baseArea").isJsonObject() ? req.getAsJsonObject("baseArea") : new JsonObject();
        String building = str(area, "buildingName"), buildingRef = str(area, "buildingRefNum"), floor = str(area, "floor"), suite = str(area, "suite");
        String locationRef = str(b, "LocationRefNum") != null ? str(b, "LocationRefNum") : str(area, "suiteRefNum");
        if (str(b, "LocationRefNum") != null) {
            boolean found = false;
            for (JsonElement bl : orEmpty(db.getAsJsonObject("areas").get(str(req, "propertyRefNum")))) {
                for (JsonElement fl : orEmpty(bl.getAsJsonObject().get("floors"))) {
                    for (JsonElement su : orEmpty(fl.getAsJsonObject().get("suites"))) {
                        if (locationRef.equals(str(su.getAsJsonObject(), "refNum"))) {
                            building = str(bl.getAsJsonObject(), "name");
                            buildingRef = str(bl.getAsJsonObject(), "refNum");
                            floor = str(fl.getAsJsonObject(), "name");
                            suite = str(su.getAsJsonObject(), "name");
                            found = true;
                        }
                    }
                }
            }
            if (!found) {
                throw fail(400, "Unknown LocationRefNum");
            }
        }
        long n = nextId++;
        String now = TS.format(LocalDateTime.now());
        JsonObject property = find("properties", p -> p.get("propertyId").equals(req.get("propertyId")));
        // New work orders start Open with statusCode 6, one "Request submitted" history event and
        // no attachments.
        arr("workOrders").add(obj("workOrderRefNum", String.valueOf(n), "requestTypeRefNum", typeRef, "requestTypeDescription", description,
                "description", str(b, "Description"), "requesterRefNum", str(req, "requesterRefNum"), "requesterName", str(req, "name"),
                "tenantName", str(req, "tenantName"), "tenantRefNum", str(req, "tenantRefNum"), "propertyRefNum", str(req, "propertyRefNum"),
                "propertyName", property == null ? null : str(property, "propertyName"), "buildingName", building, "buildingRefNum", buildingRef,
                "floor", floor, "suite", suite, "locationRefNum", locationRef, "requestDate", now, "status", "Open", "statusCode", 6,
                "workOrderHistory", List.of(obj("date", now, "employeeName", str(req, "name"), "event", "Request submitted", "workOrderHistoryId", 1)),
                "attachments", new JsonArray()));
        // The number is sent back as text in entityRefNum and as a number in entityID.
        return obj("workOrderRefNum", obj("entityRefNum", String.valueOf(n), "success", true, "entityID", n));
    }

    private static JsonObject workOrderOf(String number) {
        JsonObject wo = find("workOrders", w -> str(w, "workOrderRefNum").equals(number));
        if (wo == null) {
            throw fail(404, "Unknown work order");
        }
        return wo;
    }

    private static Object upload(Req r) {
        JsonObject wo = workOrderOf(r.a(0));
        // Only the work order's requester may attach files.
        if (!str(wo, "requesterRefNum").equals(str(r.requester(), "requesterRefNum"))) {
            throw fail(403, "Not your work order");
        }
        String boundary = null;
        // The boundary is read from the Content-Type header, dropping any parameters after it and
        // any quotes around it.
        for (String type : r.headers.getOrDefault("Content-Type", List.of())) {
            int i = type.indexOf("boundary=");
            if (i >= 0) {
                boundary = type.substring(i + 9).split(";")[0].replace("\"", "").trim();
            }
        }
        if (boundary == null) {
            throw fail(400, "A multipart body is expected");
        }
        // ISO-8859-1 maps each byte to exactly one char and back, so binary parts can be split as
        // text while their byte counts stay correct.
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        int stored = 0;
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            // Pieces with no blank line between head and content, such as the preamble and the
            // closing "--", are skipped. A trailing CRLF before the next boundary is not counted
            // in the size.
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            // Only the file's metadata is kept, meaning its name, content type and size. A part
            // without a filename gets "attachment-" plus the next id.
            String fileName = name.find() ? name.group(1) : "attachment-" + nextId++;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            wo.getAsJsonArray("attachments").add(obj("fileName", fileName, "contentType", type.find() ? type.group(1).trim() : null, "size", bytes.length));
            stored++;
        }
        if (stored == 0) {
            throw fail(400, "No file part in the upload");
        }
        return null;
    }

    private static Object searchWorkOrders(Req r) {
        String ref = r.param("RequesterRefNum");
        // Listing is only for the caller's own requesterRefNum.
        if (ref == null || !ref.equals(str(r.requester(), "requesterRefNum"))) {
            throw fail(403, "Requests can only be listed for yourself");
        }
        String column = r.param("SortColumn") == null ? "requestDate" : r.param("SortColumn");
        boolean ascending = "true".equalsIgnoreCase(r.param("SortAscending"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject wo : list("workOrders")) {
            if (ref.equals(str(wo, "requesterRefNum"))) {
                JsonObject row = wo.deepCopy();
                row.remove("workOrderHistory");
                row.remove("attachments");
                out.add(row);
            }
        }
        // Any stored field can be the sort column, and values are compared as text, with missing
        // ones compared as "null". The order is descending unless SortAscending is "true".
        out.sort((x, y) -> (ascending ? 1 : -1) * String.valueOf(str(x, column)).compareTo(String.valueOf(str(y, column))));
        return out;
    }

    private static Object workOrder(Req r) {
        JsonObject wo = workOrderOf(r.a(0));
        // The second wildcard is a requester reference. It must match both the work order and the
        // caller, otherwise the answer is the same 404 as an unknown number.
        if (!str(wo, "requesterRefNum").equals(r.a(1)) || !r.a(1).equals(str(r.requester(), "requesterRefNum"))) {
            throw fail(404, "Unknown work order");
        }
        return wo;
    }

    // ===== Content =====

    private static JsonArray posts(String identifier) {
        JsonArray out = new JsonArray();
        // Only posts whose Published flag is true are returned; a missing flag counts as false.
        for (JsonElement p : orEmpty(db.getAsJsonObject("content").get(String.valueOf(identifier)))) {
            if (bool(p.getAsJsonObject(), "Published")) {
                out.add(p);
            }
        }
        return out;
    }

    private static Object post(Req r) {
        // A post is found only among the published posts of the given identifier.
        for (JsonElement p : posts(r.query.get("identifier"))) {
            if (r.a(0).equals(str(p.getAsJsonObject(), "PostId"))) {
                return p;
            }
        }
        throw fail(404, "Unknown post");
    }

    /** One page or child page of a property, from its building pages or its handbook. */
    private static Object page(Req r) {
        // This is a breadth-first search over the building pages, then the handbook pages.
        // Children are added to the end of roots while the loop runs, so they are visited after
        // every page already listed. The first page with a matching id is returned.
        JsonArray roots = new JsonArray();
        JsonElement pages = db.getAsJsonObject("propertyPages").get(r.a(0));
        JsonElement handbook = db.getAsJsonObject("handbooks").get(r.a(0));
        if (pages != null) {
            roots.addAll(orEmpty(pages.getAsJsonObject().get("pages")));
        }
        if (handbook != null) {
            roots.addAll(orEmpty(handbook.getAsJsonObject().get("pages")));
        }
        for (int i = 0; i < roots.size(); i++) {
            JsonObject p = roots.get(i).getAsJsonObject();
            if (r.a(1).equals(str(p, "id"))) {
                return p;
            }
            roots.addAll(orEmpty(p.get("children")));
        }
        throw fail(404, "Unknown page");
    }

    private static Object image(Req r) throws IOException {
        // An 8×8 PNG of a single color taken from the low 24 bits of the name's hash, so the same
        // name always gives the same image.
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        int color = r.a(0).hashCode() & 0xFFFFFF;
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                img.setRGB(x, y, color);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Res(200, "image/png", out.toByteArray());
    }

    // ===== Helpers =====

    /** The user with these credentials, unless unknown, wrong or rejected. */
    private static JsonObject signIn(String username, String password) {
        JsonObject user = user(String.valueOf(username));
        // The username is matched ignoring case and the password exactly. Rejected users are
        // refused, while pending ones may sign in.
        return user == null || !str(user, "password").equals(password) || "REJECTED".equals(str(user, "status")) ? null : user;
    }

    private static JsonObject user(String username) {
        return find("users", u -> str(u, "username").equalsIgnoreCase(username));
    }

    private static JsonObject person(String id) {
        JsonObject p = find("persons", o -> str(o, "id").equals(id));
        if (p == null) {
            throw fail(404, "Unknown person");
        }
        return p;
    }

    private static JsonObject client(String id) {
        // A null id means the first seeded client.
        return id == null ? list("clients").get(0) : find("clients", c -> str(c, "client_id").equals(id));
    }

    private static int setting(String name) {
        return db.getAsJsonObject("settings").get(name).getAsInt();
    }

    private static JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    private static List<JsonObject> list(String key) {
        return list(arr(key));
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(String key, Predicate<JsonObject> test) {
        return find(arr(key), test);
    }

    private static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        return find(list(array), test);
    }

    /**
     * Returns the first match or null. The objects are the stored ones, so changing the result
     * changes the state.
     */
    private static JsonObject find(List<JsonObject> items, Predicate<JsonObject> test) {
        for (JsonObject o : items) {
            if (test.test(o)) {
                return o;
            }
        }
        return null;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray orEmpty(JsonElement e) {
        // A missing value or a non-array gives a new empty array that is not stored in db.
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonElement required(JsonElement e, String what) {
        if (e == null) {
            throw fail(404, "Unknown " + what);
        }
        return e;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // A null object, a missing key or a JSON null gives null. Numbers and booleans come back
        // as their text.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing key or a JSON null reads as false.
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A JSON object from key/value pairs; values are JSON elements, strings, numbers, booleans, lists or null. */
    private static JsonObject obj(Object... kv) {
        // Arguments alternate key, value, key, value. Each value goes through tree, so a null
        // becomes a JSON null instead of being left out.
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    private static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object item : (List<?>) v) {
                a.add(tree(item));
            }
            return a;
        }
        // Other objects, such as maps, are converted by Gson reflection.
        return GSON.toJsonTree(v);
    }

    private static LocalDateTime time(String s) {
        try {
            String t = s.trim();
            // Ten characters or fewer is read as a date at midnight. Longer text is cut to its
            // first 19 characters and parsed with TS, so milliseconds or a zone suffix are
            // dropped. A null or unparsable value, caught as a RuntimeException, ends the request
            // with 400.
            return t.length() <= 10 ? LocalDate.parse(t).atStartOfDay() : LocalDateTime.parse(t.substring(0, Math.min(19, t.length())), TS);
        } catch (RuntimeException e) {
            throw fail(400, "Bad date-time: " + s);
        }
    }

    private static Fail fail(int code, String title) {
        return new Fail(problem(code, title));
    }

    private static Res problem(int code, String title) {
        // An error body with a title and the status code.
        return new Res(code, "application/json; charset=utf-8", GSON.toJson(obj("title", title, "status", code)));
    }

    private static Res html(int code, String page) {
        return new Res(code, "text/html; charset=utf-8", page);
    }

    private static String resource(String name) {
        // The name is resolved next to this class, so it is loaded from the backend folder on the
        // class path.
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("backend/" + name + " is not on the class path");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String template(String name, Map<String, String> values) {
        String page = resource(name);
        for (Map.Entry<String, String> v : values.entrySet()) {
            // "{{name}}" placeholders are replaced with the given text as it is; callers escape
            // any value that needs it.
            page = page.replace("{{" + v.getKey() + "}}", v.getValue());
        }
        return page;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        // Pairs split on '&'. A pair without '=' gets an empty value, and a repeated key keeps its
        // last value.
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            out.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        // '&' is replaced first, so the '&' of the entities added after it is not escaped again.
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String random() {
        // 32 random bytes give 43 URL-safe characters with no padding.
        byte[] b = new byte[32];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String s256(String verifier) throws Exception {
        // The PKCE S256 transform: SHA-256 of the ASCII verifier, base64url-encoded without
        // padding, compared with the stored code_challenge.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
    }
}
