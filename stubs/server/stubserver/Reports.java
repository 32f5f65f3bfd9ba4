/*
 * Part of the backend stand-in (see StubServer): the dashboard reports of one flock, rows from
 * the stored entries in date order. Counts and quantities are whole-number strings (the app sums them
 * with Integer.parseInt).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubserver.Figures.o;
import static stubserver.Figures.whole;
import static stubserver.Store.str;

public class Reports {

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("ChicksDetailsNewAPI.php", req -> report(st, req, f -> {
            List<JsonObject> rows = new ArrayList<>();
            rows.add(o("date", Req.show(str(f, "placement_date"), "-"), "trno", str(f, "trno"), "supplier", str(f, "supplier"),
                    "hatchery", str(f, "hatchery"), "chicks_supplied", whole(Rows.num(str(f, "chicks_housed")))));
            Figures.chickTransfers(st, f, Figures.ALL).stream().sorted(Comparator.comparing(r -> str(r, "date")))
                    .forEach(r -> rows.add(o("date", Req.show(str(r, "date"), "-"), "trno", str(r, "dcno"),
                            "supplier", str(r, "from"), "hatchery", "",
                            "chicks_supplied", whole(Rows.num(str(r, "quantity"))))));
            return rows;
        }));

        s.on("MortDetailsNewAPI.php", req -> report(st, req, f -> sorted(Figures.rows(st, "daily_entry", f, Figures.ALL, ""))
                .stream().map(e -> o("date", Req.show(str(e, "date"), "-"), "mortality", whole(Rows.num(str(e, "mortality"))),
                        "cl_birds", String.valueOf(Figures.birds(st, f, str(e, "date"), "")),
                        "feedConsumed", whole(Rows.num(str(e, "feedconsumed")) + Rows.num(str(e, "feedconsumed1")))))
                .collect(Collectors.toList())));

        s.on("SoldBirdsTestNewAPI.php", req -> report(st, req, f -> sorted(Figures.rows(st, "bird_sale", f, Figures.ALL, ""))
                .stream().map(b -> o("date", Req.show(str(b, "date"), "-"), "trno", str(b, "cobi"),
                        "customer", str(b, "customername"), "birds", whole(Rows.num(str(b, "birds")))))
                .collect(Collectors.toList())));

        s.on("FeedInDetailsNewAPI.php", req -> report(st, req, f -> feed(st, f, true)));
        s.on("FeedOutDetailsNewAPI.php", req -> report(st, req, f -> feed(st, f, false)));
    }

    static JsonObject report(Store st, Req req, Function<JsonObject, List<JsonObject>> rows) {
        JsonObject flock = Figures.flock(st, req.s("farm"), req.s("flock"));
        return StubServer.list(flock == null ? List.of() : rows.apply(flock), "No Data Found");
    }

    static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparing(r -> str(r, "date")));
        return rows;
    }

    /** Feed received (with its sender) or sent out (with its receiver) by the flock's farm in its period. */
    static List<JsonObject> feed(Store st, JsonObject flock, boolean in) {
        return Figures.feedMoves(st, flock, in).stream().map(r -> o("date", Req.show(str(r, "date"), "-"),
                "Supplier", r.has("tofarm") ? str(r, in ? "fromfarm" : "tofarm") : str(r, in ? "from" : "to"),
                "feedtype", r.has("tofarm") ? str(r, "feedtype") : str(r, "description"),
                "quantity", whole(Rows.num(str(r, "quantity"))))).collect(Collectors.toList());
    }
}
