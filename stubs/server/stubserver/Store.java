/* Part of the backend stand-in (see StubServer): the in-memory tables, loaded from the seed file. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    /** session token -> user name */
    private final Map<String, String> sessions = new HashMap<>();
    private static final Pattern RELATIVE = Pattern.compile("today([+-]\\d+)?");

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            t.getValue().getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
            tables.put(t.getKey(), rows);
            for (JsonObject row : rows) {
                // seed dates may be relative to the day of the run: "today", "today-20", "today+30"
                for (Map.Entry<String, JsonElement> v : row.entrySet()) {
                    Matcher m = RELATIVE.matcher(v.getValue().getAsString());
                    if (m.matches()) {
                        int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
                        v.setValue(new JsonPrimitive(LocalDate.now().plusDays(days).toString()));
                    }
                }
                if (!row.has("id")) {
                    row.addProperty("id", String.valueOf(next("id")));
                }
            }
        }
    }

    /** The rows of a table (created empty on first use). */
    public List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> filter) {
        return t(table).stream().filter(filter).collect(Collectors.toList());
    }

    public JsonObject first(String table, Predicate<JsonObject> filter) {
        return t(table).stream().filter(filter).findFirst().orElse(null);
    }

    /** Next number of a sequence, e.g. the id of a table's rows. */
    public int next(String sequence) {
        return counters.merge(sequence, 1001, (old, one) -> old + 1);
    }

    /** Adds a row; gives it an "id" when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", String.valueOf(next("id"))); // one sequence: an id names one row of any table
        }
        t(table).add(row);
        return row;
    }

    public void login(String token, String username) {
        sessions.put(token, username);
    }

    public JsonObject userOfToken(String token) {
        String name = token == null ? null : sessions.get(token);
        return name == null ? null : first("users", u -> name.equals(str(u, "username")));
    }

    /** A row's value as a string; "" when absent. */
    public static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
