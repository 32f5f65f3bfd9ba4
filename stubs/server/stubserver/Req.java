/* Part of the backend stand-in (see StubServer): one request's JSON body, token and session user. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class Req {
    public final JsonObject body;
    public final String token;
    /** The session's user row (null for the login). */
    public JsonObject user;

    Req(JsonObject body, String token) {
        this.body = body;
        this.token = token;
    }

    /** The body's value under key, matched without case; "" when absent or null. */
    public String s(String key) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) {
                return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            }
        }
        return "";
    }

    /** The first non-empty value among the keys (aliases of one field). */
    public String s(String... keys) {
        for (String k : keys) {
            String v = s(k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /** True when a filter value means "no filter": empty, "All", "0" or a spinner hint ("Select ...", "Month", "Year"). */
    public static boolean any(String v) {
        return v == null || v.isEmpty() || v.equalsIgnoreCase("All") || v.startsWith("Select")
                || v.equalsIgnoreCase("Month") || v.equalsIgnoreCase("Year");
    }

    /** A date as the app sends it (dd-MM-yyyy, dd.MM.yyyy, dd/MM/yyyy or yyyy-MM-dd) in the stored form yyyy-MM-dd. */
    public static String iso(String date) {
        String d = date == null ? "" : date.trim();
        if (d.matches("\\d{1,2}[-./]\\d{1,2}[-./]\\d{4}.*")) {
            String[] p = d.split("[-./ ]");
            return String.format("%s-%02d-%02d", p[2], Integer.parseInt(p[1]), Integer.parseInt(p[0]));
        }
        return d.length() >= 10 ? d.substring(0, 10) : d;
    }

    /** A stored yyyy-MM-dd date shown as dd{sep}MM{sep}yyyy. */
    public static String show(String iso, String sep) {
        String[] p = iso.split("-");
        return p.length == 3 ? p[2] + sep + p[1] + sep + p[0] : iso;
    }
}
