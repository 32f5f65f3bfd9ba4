/* Part of the backend stand-in (see StubServer): row helpers shared by the entry areas (scoping, filters, views, photos). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Month;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Store.str;

class Rows {

    /** True when the row belongs to the session user's tenant (a row without db/client is shared). */
    static boolean mine(JsonObject row, Req req) {
        return same(row, req.user, "db") && same(row, req.user, "client");
    }

    private static boolean same(JsonObject row, JsonObject user, String key) {
        String v = str(row, key);
        return v.isEmpty() || v.equals(str(user, key));
    }

    /** The rows of table that are the user's and pass filter, newest date first. */
    static List<JsonObject> find(Store store, String table, Req req, Predicate<JsonObject> filter) {
        return store.where(table, r -> mine(r, req) && filter.test(r)).stream()
                .sorted(Comparator.comparing((JsonObject r) -> str(r, "date"))
                        .thenComparing(r -> num(str(r, "id"))).reversed())
                .collect(Collectors.toList());
    }

    /** The user's row of table whose key equals value, or null. */
    static JsonObject one(Store store, String table, Req req, String key, String value) {
        return store.first(table, r -> mine(r, req) && !value.isEmpty() && value.equals(str(r, key)));
    }

    /** A stored row of table equal to row in the keys and the tenant/user (an offline row sent again), or null. */
    static JsonObject resent(Store store, String table, JsonObject row, String... keys) {
        return store.first(table, r -> {
            for (String k : keys) {
                if (!str(r, k).equals(str(row, k))) {
                    return false;
                }
            }
            return str(r, "db").equals(str(row, "db")) && str(r, "client").equals(str(row, "client"))
                    && str(r, "username").equals(str(row, "username"));
        });
    }

    /** Copies the request's keys into row (dates stored yyyy-MM-dd) and stamps tenant and user. */
    static JsonObject fill(JsonObject row, Req req, String... keys) {
        for (String k : keys) {
            String v = req.s(k);
            row.addProperty(k, k.equals("date") ? Req.iso(v) : v);
        }
        row.addProperty("db", str(req.user, "db"));
        row.addProperty("client", str(req.user, "client"));
        row.addProperty("username", str(req.user, "username"));
        row.addProperty("supervisor", str(req.user, "employeename"));
        return row;
    }

    /** A reply row of the given keys ("" when absent), the date shown as dd{sep}MM{sep}yyyy. */
    static JsonObject view(JsonObject row, String sep, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, k.equals("date") ? Req.show(str(row, "date"), sep) : str(row, k));
        }
        return o;
    }

    /** Date filter by month (English name or number) and year; Req.any values mean no filter. */
    static boolean inMonth(String iso, String month, String year) {
        if (!Req.any(year) && !iso.startsWith(year.trim() + "-")) {
            return false;
        }
        if (Req.any(month)) {
            return true;
        }
        int m;
        try {
            m = month.trim().matches("\\d+") ? Integer.parseInt(month.trim())
                    : Month.valueOf(month.trim().toUpperCase(Locale.ROOT)).getValue();
        } catch (IllegalArgumentException notAMonth) {
            return true;
        }
        return iso.length() >= 7 && iso.substring(5, 7).equals(String.format("%02d", m));
    }

    /** Equality filter where Req.any(want) means no filter. */
    static boolean is(JsonObject row, String key, String want) {
        return Req.any(want) || want.equals(str(row, key));
    }

    /** The first JSON array among the body's keys (matched without case); empty when none. */
    static List<JsonObject> list(Req req, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : keys) {
            for (Map.Entry<String, JsonElement> e : req.body.entrySet()) {
                if (e.getKey().equalsIgnoreCase(k) && e.getValue().isJsonArray()) {
                    JsonArray a = e.getValue().getAsJsonArray();
                    a.forEach(x -> {
                        if (x.isJsonObject()) {
                            out.add(x.getAsJsonObject());
                        }
                    });
                    return out;
                }
            }
        }
        return out;
    }

    /** Stores an uploaded base64 photo under a new file name and returns the name ("" for no photo). */
    static String photo(Store store, String prefix, String base64) {
        if (base64 == null || base64.isBlank()) {
            return "";
        }
        String name = prefix + "_" + store.next("photo") + ".jpg";
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("base64", base64);
        store.insert("photo", row);
        return name;
    }

    /** "1" when the flock is closed (growing charges done, entries locked), else "0". */
    static String gcdone(Store store, String flock) {
        JsonObject f = store.first("flock", r -> flock.equals(str(r, "code")));
        return f == null || "open".equalsIgnoreCase(str(f, "status")) ? "0" : "1";
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A number as a string: whole numbers without decimals. */
    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(Math.round(v * 1000) / 1000.0);
    }

    static String today() {
        return LocalDate.now().toString();
    }
}
