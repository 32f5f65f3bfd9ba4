/*
 * Part of the backend stand-in (see StubServer): flock figures and stock look-ups, computed
 * from the stored entries, and the ledgers other areas call. A flock's rows in an entry table are the rows
 * of its farm that name it (or name no flock and fall in its period). Feed stock of a farm and feed type =
 * in (stock_transfer to it, inter_transfer to it) - out (stock_transfer / inter_transfer from it) - daily
 * consumption. Birds = chicks housed (+ chick transfers in its period) - mortality - birds sold. Age on a
 * day = days since placement + placement age. An excludeId leaves out the row with that id (ids are unique
 * over all tables); "" excludes nothing.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Store.str;

public class Figures {

    /** An isoDate that limits nothing. */
    public static final String ALL = "9999-12-31";

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("GetFeedAndBirdsDetails.php", req -> {
            JsonObject flock = flock(st, req.s("farm"), "");
            return flock == null ? StubServer.fail("No Open Flock For " + req.s("farm"))
                    : StubServer.ok("Data Found", List.of(feedChicks(st, flock, nextEntry(st, flock), "")));
        });

        s.on("GetFeedAndBirdsDetailsEdit.php", req -> {
            String date = Req.iso(req.s("date"));
            JsonObject flock = flock(st, req.s("farm"), req.s("flock"));
            if (flock == null) {
                return StubServer.fail("No Data Found");
            }
            JsonObject entry = st.first("daily_entry", r -> of(st, flock, r) && date.equals(str(r, "date")));
            return StubServer.ok("Data Found",
                    List.of(feedChicks(st, flock, date, entry == null ? "" : str(entry, "id"))));
        });

        s.on("GetFeedAndBirdsDetails_TestAPI.php", req -> {
            JsonObject flock = flock(st, req.s("farm"), req.s("flock"));
            return flock == null ? StubServer.fail("No Data Found") : StubServer.ok("Data Found", List.of(dashboard(st, flock)));
        });

        StubServer.Handler feedStock = req -> {
            String farm = req.s("farm", "fromfarm");
            String date = req.s("date").isEmpty() ? ALL : Req.iso(req.s("date"));
            return st.first("farm", f -> farm.equals(str(f, "name"))) == null ? StubServer.fail("No Data Found")
                    : StubServer.ok("Data Found", List.of(o("feedstock", feedStocks(st, farm, date, req.s("id")))));
        };
        s.on("GetFeedStockAPI.php", feedStock);
        s.on("GetFeedStockAPIEdit.php", feedStock);

        s.on("AuthorizationStockAPI.php", req -> {
            JsonObject flock = flock(st, req.s("farm"), req.s("flock"));
            if (flock == null) {
                return StubServer.fail("No Open Flock For " + req.s("farm"));
            }
            String farm = str(flock, "farm");
            String date = req.s("date").isEmpty() ? Rows.today() : Req.iso(req.s("date"));
            String wanted = req.s("description");
            int age = age(flock, date);
            JsonObject std = standard(st, age);
            String stdType = std == null ? "" : str(std, "std_feedtype");
            JsonObject item = st.first("item", i -> wanted.equalsIgnoreCase(str(i, "description")));
            boolean feed = item != null && isFeed(item);
            JsonArray other = new JsonArray();
            feedTypes(st).stream().filter(t -> !t.equalsIgnoreCase(wanted))
                    .forEach(t -> other.add(o("feed", t, "stock", Rows.fmt(feedStock(st, farm, t, date, "")))));
            JsonObject a = o("birds", String.valueOf(birds(st, farm, str(flock, "code"), date)),
                    "stock", item == null ? "0" : Rows.fmt(itemStock(st, farm, str(item, "code"), date, "")),
                    "age", String.valueOf(age), "stdfeed", stdType,
                    "flag", feed && !stdType.isEmpty() && !stdType.equalsIgnoreCase(wanted) ? "1" : "0");
            a.add("otherfeed", other);
            return StubServer.ok("Data Found", List.of(a));
        });
    }

    // ---- look-ups ----

    /** A farm's name when given its name or code. */
    static String farmName(Store st, String farm) {
        JsonObject f = st.first("farm", r -> farm.equals(str(r, "code")));
        return f == null ? farm : str(f, "name");
    }

    /** The farm's flock with that code; its open flock when the code is empty or a hint; null when none. */
    public static JsonObject flock(Store st, String farm, String code) {
        String name = farmName(st, farm);
        return st.first("flock", f -> name.equals(str(f, "farm"))
                && (Req.any(code) ? "open".equalsIgnoreCase(str(f, "status")) : code.equals(str(f, "code"))));
    }

    /** Age of the flock on isoDate: days since placement + placement age (0 when there is no such flock). */
    public static int age(Store st, String farm, String flock, String isoDate) {
        JsonObject f = flock(st, farm, flock);
        return f == null ? 0 : age(f, isoDate);
    }

    public static int age(JsonObject flock, String isoDate) {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(str(flock, "placement_date")), LocalDate.parse(isoDate))
                + (int) Rows.num(str(flock, "placement_age"));
    }

    /** The day of the flock's next daily entry: the day after its last one, or today when it has none. */
    public static String nextEntry(Store st, JsonObject flock) {
        return st.where("daily_entry", r -> of(st, flock, r)).stream().map(r -> str(r, "date"))
                .max(Comparator.naturalOrder()).map(d -> LocalDate.parse(d).plusDays(1).toString()).orElse(Rows.today());
    }

    /** True when isoDate falls in the flock's time at its farm (from placement until a later flock's placement). */
    static boolean inPeriod(Store st, JsonObject flock, String isoDate) {
        String from = str(flock, "placement_date");
        return isoDate.compareTo(from) >= 0 && st.first("flock", f -> str(f, "farm").equals(str(flock, "farm"))
                && str(f, "placement_date").compareTo(from) > 0 && str(f, "placement_date").compareTo(isoDate) <= 0) == null;
    }

    /** True when an entry row (daily_entry, bird_sale) belongs to the flock. */
    static boolean of(Store st, JsonObject flock, JsonObject row) {
        return str(row, "farm").equals(str(flock, "farm")) && (str(row, "flock").equals(str(flock, "code"))
                || str(row, "flock").isEmpty() && inPeriod(st, flock, str(row, "date")));
    }

    static boolean isFeed(JsonObject row) {
        return "Feed".equalsIgnoreCase(str(row, "category"));
    }

    /** The feed type names (descriptions of the Feed items). */
    static List<String> feedTypes(Store st) {
        return st.where("item", Figures::isFeed).stream().map(i -> str(i, "description")).distinct()
                .collect(Collectors.toList());
    }

    /** The breed standard row for an age (the one of the highest age not above it), or null. */
    static JsonObject standard(Store st, int age) {
        return st.t("breed_standard").stream().filter(b -> Rows.num(str(b, "age")) <= age)
                .max(Comparator.comparingDouble(b -> Rows.num(str(b, "age")))).orElse(null);
    }

    private static boolean upTo(JsonObject row, String isoDate, String excludeId) {
        return str(row, "date").compareTo(isoDate) <= 0 && (excludeId.isEmpty() || !excludeId.equals(str(row, "id")));
    }

    private static double sum(List<JsonObject> rows, String key) {
        return rows.stream().mapToDouble(r -> Rows.num(str(r, key))).sum();
    }

    // ---- ledgers ----

    /** Feed of a type at a farm (or warehouse) on isoDate. */
    public static double feedStock(Store st, String farm, String feedtype, String isoDate, String excludeId) {
        JsonObject item = st.first("item", i -> isFeed(i) && feedtype.equalsIgnoreCase(str(i, "description")));
        String code = item == null ? "" : str(item, "code");
        List<JsonObject> moves = st.where("stock_transfer", r -> upTo(r, isoDate, excludeId)
                && (feedtype.equalsIgnoreCase(str(r, "description")) || !code.isEmpty() && code.equals(str(r, "code"))));
        List<JsonObject> inter = st.where("inter_transfer", r -> upTo(r, isoDate, excludeId)
                && feedtype.equalsIgnoreCase(str(r, "feedtype")));
        double used = st.where("daily_entry", r -> upTo(r, isoDate, excludeId) && farm.equals(str(r, "farm"))).stream()
                .mapToDouble(r -> (feedtype.equalsIgnoreCase(str(r, "feedtype")) ? Rows.num(str(r, "feedconsumed")) : 0)
                        + (feedtype.equalsIgnoreCase(str(r, "feedtype1")) ? Rows.num(str(r, "feedconsumed1")) : 0)).sum();
        return sum(filter(moves, "to", farm), "quantity") - sum(filter(moves, "from", farm), "quantity")
                + sum(filter(inter, "tofarm", farm), "quantity") - sum(filter(inter, "fromfarm", farm), "quantity") - used;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, String key, String value) {
        return rows.stream().filter(r -> value.equals(str(r, key))).collect(Collectors.toList());
    }

    /**
     * Stock of an item (by code) at a warehouse or farm on isoDate: feed by the feed ledger, others by
     * transfers less med/vac use.
     */
    public static double itemStock(Store st, String place, String code, String isoDate, String excludeId) {
        JsonObject item = st.first("item", i -> code.equals(str(i, "code")));
        if (item != null && isFeed(item)) {
            return feedStock(st, place, str(item, "description"), isoDate, excludeId);
        }
        List<JsonObject> moves = st.where("stock_transfer", r -> upTo(r, isoDate, excludeId) && code.equals(str(r, "code")));
        return sum(filter(moves, "to", place), "quantity") - sum(filter(moves, "from", place), "quantity")
                - sum(st.where("medvac_entry", r -> upTo(r, isoDate, excludeId) && code.equals(str(r, "code"))
                && place.equals(str(r, "farm"))), "quantity");
    }

    /** Chicks placed in the flock up to isoDate: its housed count and chick transfers to its farm in its period. */
    public static long chicks(Store st, JsonObject flock, String isoDate) {
        return Math.round(Rows.num(str(flock, "chicks_housed")) + sum(chickTransfers(st, flock, isoDate), "quantity"));
    }

    static List<JsonObject> chickTransfers(Store st, JsonObject flock, String isoDate) {
        return st.where("stock_transfer", r -> "Chicks".equalsIgnoreCase(str(r, "category")) && upTo(r, isoDate, "")
                && str(r, "to").equals(str(flock, "farm")) && inPeriod(st, flock, str(r, "date")));
    }

    /** The flock's rows of an entry table up to isoDate, without excludeId. */
    static List<JsonObject> rows(Store st, String table, JsonObject flock, String isoDate, String excludeId) {
        return st.where(table, r -> of(st, flock, r) && upTo(r, isoDate, excludeId));
    }

    /** Live birds of a flock on isoDate. */
    public static long birds(Store st, String farm, String flock, String isoDate) {
        return birds(st, farm, flock, isoDate, "");
    }

    public static long birds(Store st, String farm, String flock, String isoDate, String excludeId) {
        JsonObject f = flock(st, farm, flock);
        return f == null ? 0 : birds(st, f, isoDate, excludeId);
    }

    static long birds(Store st, JsonObject flock, String isoDate, String excludeId) {
        return chicks(st, flock, isoDate) - Math.round(sum(rows(st, "daily_entry", flock, isoDate, excludeId), "mortality")
                + sum(rows(st, "bird_sale", flock, isoDate, excludeId), "birds"));
    }

    // ---- replies ----

    /** The feed and bird figures of a flock for the entry of isoDate (excludeId: that entry when it is being edited). */
    static JsonObject feedChicks(Store st, JsonObject flock, String isoDate, String excludeId) {
        String farm = str(flock, "farm");
        List<JsonObject> entries = rows(st, "daily_entry", flock, ALL, excludeId);
        long birds = birds(st, flock, ALL, excludeId);
        int age = age(flock, isoDate);
        JsonObject o = o("date", Req.show(isoDate, "-"), "age", String.valueOf(age),
                "feedconsumed", Rows.fmt(sum(entries, "feedconsumed") + sum(entries, "feedconsumed1")),
                "chickshoused", String.valueOf(chicks(st, flock, ALL)), "birdsstock", String.valueOf(birds),
                "mortality", Rows.fmt(sum(entries, "mortality")));
        o.add("feedstock", feedStocks(st, farm, ALL, excludeId));
        JsonArray std = new JsonArray();
        JsonObject b = standard(st, age);
        if (b != null) {
            std.add(o("stdfeedtype", str(b, "std_feedtype"),
                    "stdfeedconsumed", Rows.fmt(Rows.num(str(b, "std_feed_consumed")) * birds / 1000)));
        }
        o.add("stdfeed", std);
        return o;
    }

    /** [{feedtype, quantity}] of every feed type at a farm. */
    static JsonArray feedStocks(Store st, String farm, String isoDate, String excludeId) {
        JsonArray a = new JsonArray();
        feedTypes(st).forEach(t -> a.add(o("feedtype", t, "quantity", Rows.fmt(feedStock(st, farm, t, isoDate, excludeId)))));
        return a;
    }

    /** Feed moved into (in = true) or out of the flock's farm in its period: stock and inter-farm transfers. */
    static List<JsonObject> feedMoves(Store st, JsonObject flock, boolean in) {
        String farm = str(flock, "farm");
        List<String> types = feedTypes(st);
        List<JsonObject> moves = st.where("stock_transfer", r -> farm.equals(str(r, in ? "to" : "from"))
                && (isFeed(r) || types.stream().anyMatch(t -> t.equalsIgnoreCase(str(r, "description")))));
        moves.addAll(st.where("inter_transfer", r -> farm.equals(str(r, in ? "tofarm" : "fromfarm"))));
        return moves.stream().filter(r -> inPeriod(st, flock, str(r, "date")))
                .sorted(Comparator.comparing(r -> str(r, "date"))).collect(Collectors.toList());
    }

    /** The dashboard figures of a flock (whole numbers where the app parses ints). */
    static JsonObject dashboard(Store st, JsonObject flock) {
        String farm = str(flock, "farm");
        List<JsonObject> entries = rows(st, "daily_entry", flock, ALL, "");
        List<JsonObject> sales = rows(st, "bird_sale", flock, ALL, "");
        long chicks = chicks(st, flock, ALL);
        double mortality = sum(entries, "mortality");
        double fed = sum(entries, "feedconsumed") + sum(entries, "feedconsumed1");
        double soldKg = sum(sales, "weight");
        long live = birds(st, flock, ALL, "");
        String last = entries.stream().map(r -> str(r, "date")).max(Comparator.naturalOrder())
                .orElse(str(flock, "placement_date"));
        int age = age(flock, "open".equalsIgnoreCase(str(flock, "status")) ? Rows.today() : last);
        // latest body weight entered; grams when above 20 (a broiler weighs under 20 kg)
        double bw = entries.stream().filter(r -> Rows.num(str(r, "bodyweight")) > 0)
                .max(Comparator.comparing(r -> str(r, "date"))).map(r -> Rows.num(str(r, "bodyweight"))).orElse(0.0);
        bw = bw > 20 ? bw / 1000 : bw;
        double gain = soldKg + live * bw;
        double fcr = bw > 0 && gain > 0 ? fed / gain : 0;
        double livability = chicks > 0 ? 100.0 * (chicks - mortality) / chicks : 0;
        double stock = feedTypes(st).stream().mapToDouble(t -> feedStock(st, farm, t, ALL, "")).sum();
        return o("chickshoused", String.valueOf(chicks), "age", String.valueOf(age),
                "mortality", whole(mortality), "mort_percentage", Rows.fmt(chicks > 0 ? 100.0 * mortality / chicks : 0),
                "feedconsumed", whole(fed), "sold_birds", whole(sum(sales, "birds")),
                "weight_sold_birds", Rows.fmt(soldKg), "avl_birds", String.valueOf(live),
                "body_weight", bw > 0 ? Rows.fmt(bw) : "false", "fcr", fcr > 0 ? Rows.fmt(fcr) : "false",
                "feed_in", whole(sum(feedMoves(st, flock, true), "quantity")),
                "feed_out", whole(sum(feedMoves(st, flock, false), "quantity")), "avl_feed", whole(stock),
                "eef", Rows.fmt(fcr > 0 && age > 0 ? livability * bw * 100 / (age * fcr) : 0));
    }

    // ---- helpers ----

    /** A row of string values from key, value pairs. */
    static JsonObject o(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    static JsonObject o(String key, JsonArray value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** A whole-number string (the app parses these with Integer.parseInt). */
    static String whole(double v) {
        return String.valueOf(Math.round(v));
    }
}
