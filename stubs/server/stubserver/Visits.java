/*
 * Part of the backend stand-in (see StubServer): visit schedule and farm card. A farm of the
 * place counts as visited on a day when it has a daily entry of that day. Both lists answer Success even
 * when empty: the screen loads the second list only after the first succeeds.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Figures.o;
import static stubserver.Store.str;

public class Visits {

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("GetVisitSchedule_API.php", req -> StubServer.ok("Data Found", farms(st, req).stream()
                .map(f -> entry(st, req, f)).filter(e -> e != null)
                .map(e -> o("visited_branch", str(e, "branch"), "visited_farm", str(e, "farm"),
                        "visited_flock", str(e, "flock")))
                .collect(Collectors.toList())));

        s.on("GetNotVisitSchedule_API.php", req -> StubServer.ok("Data Found", farms(st, req).stream()
                .filter(f -> entry(st, req, f) == null).map(f -> {
                    JsonObject flock = Figures.flock(st, str(f, "name"), "");
                    return o("notvisited_branch", str(f, "branch"), "notvisited_farm", str(f, "name"),
                            "notvisited_flock", flock == null ? "" : str(flock, "code"), "notvisited_farmcode", str(f, "code"));
                }).collect(Collectors.toList())));

        s.on("GetfarmDetails_API.php", req -> {
            String name = req.s("farmname", "farm");
            return StubServer.list(Masters.farms(st, req).stream().filter(f -> name.equals(str(f, "name")))
                    .map(f -> o("farm", str(f, "name"), "farmcode", str(f, "code"), "farmername", str(f, "farmername"),
                            "farmtype", str(f, "farmtype"), "capacity", str(f, "capacity"), "pan", str(f, "pan"),
                            "mobile", str(f, "mobile"), "address", str(f, "address")))
                    .collect(Collectors.toList()), "No Data Found");
        });
    }

    /** The user's farms of the request's place. */
    static List<JsonObject> farms(Store st, Req req) {
        return Masters.farms(st, req).stream().filter(f -> req.s("place").equals(str(f, "place"))).collect(Collectors.toList());
    }

    /** The farm's daily entry of the request's date, or null. */
    static JsonObject entry(Store st, Req req, JsonObject farm) {
        String date = Req.iso(req.s("date"));
        return st.first("daily_entry", e -> Rows.mine(e, req) && str(farm, "name").equals(str(e, "farm"))
                && date.equals(str(e, "date")));
    }
}
