/* Part of the backend stand-in (see StubServer): daily mortality & feed, the same daily_entry table as DailyEntries. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Store.str;

public class MortalityFeed {

    static final String[] FIELDS = {"branch", "farm", "flock", "mortality", "feedtype", "feedconsumed", "bodyweight",
            "water", "narration"};

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("SaveMortalityFeedAPI.php", req -> {
            JsonObject e = DailyEntries.entry(st, req);
            if (e == null) {
                return StubServer.fail("No Open Flock For " + req.s("farm"));
            }
            if (str(e, "date").compareTo(Rows.today()) > 0) {
                return StubServer.fail("Daily Entry Already Done For Today");
            }
            st.insert("daily_entry", e);
            return StubServer.ok("Mortality And Feed Saved Successfully");
        });

        s.on("DisplayMortalityFeedAPI.php", req -> StubServer.list(
                Rows.find(st, "daily_entry", req, e -> Rows.is(e, "branch", req.s("branch"))
                        && Rows.is(e, "farm", req.s("farm")) && Rows.inMonth(str(e, "date"), req.s("month"), req.s("year")))
                        .stream().map(e -> Rows.view(e, ".", "id", "date", "supervisor", "farm", "flock", "mortality",
                                "feedtype", "feedconsumed", "bodyweight", "water", "narration"))
                        .collect(Collectors.toList()), "No Data Found"));

        s.on("EditMortalityFeedAPI.php", req -> {
            JsonObject e = Rows.one(st, "daily_entry", req, "id", req.s("id"));
            return e == null ? StubServer.fail("No Data Found") : StubServer.ok("Data Found", List.of(Rows.view(e, ".",
                    "branch", "date", "supervisor", "farm", "flock", "mortality", "feedtype", "feedconsumed",
                    "bodyweight", "water", "narration")));
        });

        s.on("UpdateMortalityFeedAPI.php", req -> {
            JsonObject e = Rows.one(st, "daily_entry", req, "id", req.s("oldid"));
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            DailyEntries.update(req, e, FIELDS);
            return StubServer.ok("Mortality And Feed Updated Successfully");
        });

        s.on("DeleteMortalityFeedAPI.php", req -> DailyEntries.delete(st, req, "Mortality And Feed Deleted Successfully"));
    }
}
