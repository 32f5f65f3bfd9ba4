/* Part of the backend stand-in (see StubServer): daily entry on table daily_entry. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Store.str;

public class DailyEntries {

    static final String PATH = "uploads/dailyentry/";
    static final String[] FIELDS = {"branch", "farm", "flock", "mortality", "feedtype", "feedconsumed", "feedtype1",
            "feedconsumed1", "bodyweight", "water", "treatment", "narration", "lattitude", "longitude", "imei"};

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("SaveDailyEntryAPI_clientwise.php", req -> {
            JsonObject e = entry(st, req);
            if (e == null) {
                return StubServer.fail("No Open Flock For " + req.s("farm"));
            }
            if (str(e, "date").compareTo(Rows.today()) > 0) {
                return StubServer.fail("Daily Entry Already Done For Today");
            }
            details(st, req, e);
            st.insert("daily_entry", e);
            return StubServer.ok("Daily Entry Saved Successfully");
        });

        s.on("SaveDailyEntrySyncAPI_clientwise.php", req -> {
            String date = Req.iso(req.s("date"));
            String farm = req.s("farm");
            if (st.first("daily_entry", r -> Rows.mine(r, req) && farm.equals(str(r, "farm"))
                    && date.equals(str(r, "date"))) != null) {
                return StubServer.ok("Daily Entry Already Synced");
            }
            JsonObject flock = Figures.flock(st, farm, "");
            if (flock == null) {
                return StubServer.fail("No Open Flock For " + farm);
            }
            JsonObject e = Rows.fill(new JsonObject(), req, FIELDS);
            e.addProperty("flock", str(flock, "code"));
            e.addProperty("date", date);
            e.addProperty("age", req.s("age"));
            e.addProperty("addedtime", req.s("addedtime"));
            details(st, req, e);
            st.insert("daily_entry", e);
            return StubServer.ok("Daily Entry Synced Successfully");
        });

        s.on("DisplayDailyEntryAPI_clientwise.php", req -> StubServer.list(
                Rows.find(st, "daily_entry", req, e -> Rows.is(e, "branch", req.s("branch"))
                        && Rows.is(e, "farm", req.s("farm")) && Rows.inMonth(str(e, "date"), req.s("month"), req.s("year")))
                        .stream().map(e -> {
                            JsonObject o = Rows.view(e, ".", "id", "date", "branch", "farm", "flock", "mortality",
                                    "feedtype", "feedconsumed", "narration", "bodyweight", "water", "diseases",
                                    "mort_photo", "treatment", "imagepath");
                            String gc = Rows.gcdone(st, str(e, "flock"));
                            o.addProperty("gcdone", gc);
                            o.addProperty("editflag", gc);
                            o.addProperty("deleteflag", gc);
                            return o;
                        }).collect(Collectors.toList()), "No Data Found"));

        s.on("EditDailyEntryAPI_clientwise.php", req -> {
            JsonObject e = Rows.one(st, "daily_entry", req, "id", req.s("id"));
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            JsonObject o = Rows.view(e, ".", "date", "branch", "farm", "flock", "mortality", "feedtype", "feedconsumed",
                    "narration", "bodyweight", "water", "diseases", "mort_photo", "treatment", "imagepath");
            if (!str(e, "feedtype1").isEmpty()) {
                o.addProperty("feedtype1", str(e, "feedtype1"));
                o.addProperty("feedconsumed1", str(e, "feedconsumed1"));
            }
            return StubServer.ok("Data Found", List.of(o));
        });

        s.on("UpdateDailyEntryAPI_clientwise_new.php", req -> {
            JsonObject e = Rows.one(st, "daily_entry", req, "id", req.s("oldid"));
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            update(req, e, FIELDS);
            details(st, req, e);
            return StubServer.ok("Daily Entry Updated Successfully");
        });

        s.on("DeleteMortalityFeedAPI_clientwise.php", req -> delete(st, req, "Daily Entry Deleted Successfully"));

        s.on("CheckDailyEntryAPI.php", req -> {
            JsonObject open = Figures.flock(st, req.s("farm"), "");
            String flock = Req.any(req.s("flock")) && open != null ? str(open, "code") : req.s("flock");
            String date = req.s("date").isEmpty() ? Rows.today() : Req.iso(req.s("date"));
            return st.first("daily_entry", r -> Rows.mine(r, req) && flock.equals(str(r, "flock"))
                    && date.equals(str(r, "date"))) == null
                    ? StubServer.ok("Daily Entry Can Be Made")
                    : StubServer.fail("Daily Entry Already Done For " + Req.show(date, "."));
        });
    }

    /**
     * A new entry for an online save, which sends no date: the flock's next entry day (the day after
     * its last entry, or today) and its age then. Null when the farm has no such flock.
     */
    static JsonObject entry(Store st, Req req) {
        JsonObject flock = Figures.flock(st, req.s("farm"), req.s("flock"));
        if (flock == null) {
            return null;
        }
        String date = Figures.nextEntry(st, flock);
        JsonObject e = Rows.fill(new JsonObject(), req, FIELDS);
        e.addProperty("flock", str(flock, "code"));
        e.addProperty("date", date);
        e.addProperty("age", String.valueOf(Figures.age(flock, date)));
        return e;
    }

    /** Photos (appended) and mortality reasons of an entry; a hint in a second feed type means none. */
    private static void details(Store st, Req req, JsonObject e) {
        if (Req.any(str(e, "feedtype1"))) {
            e.addProperty("feedtype1", "");
            e.addProperty("feedconsumed1", "");
        }
        List<String> photos = new ArrayList<>();
        if (!str(e, "mort_photo").isEmpty()) {
            photos.add(str(e, "mort_photo"));
        }
        for (JsonObject p : Rows.list(req, "mort_photo", "mortalityphotos")) {
            String name = Rows.photo(st, "DE", str(p, "base64image"));
            if (!name.isEmpty()) {
                photos.add(name);
            }
        }
        e.addProperty("mort_photo", String.join(",", photos));
        e.addProperty("imagepath", PATH);
        List<String> reasons = new ArrayList<>();
        for (JsonObject d : Rows.list(req, "diseases", "diseasesdata")) {
            if (!str(d, "disease").isBlank()) {
                reasons.add(str(d, "disease").trim());
            }
        }
        e.addProperty("diseases", String.join(",", reasons));
    }

    /** Sets the row's fields from the request (a field left out, like an unused second feed, is cleared). */
    static void update(Req req, JsonObject e, String... keys) {
        for (String k : keys) {
            e.addProperty(k, req.s(k));
        }
    }

    static JsonObject delete(Store st, Req req, String message) {
        JsonObject e = Rows.one(st, "daily_entry", req, "id", req.s("id"));
        if (e == null) {
            return StubServer.fail("No Data Found");
        }
        st.t("daily_entry").remove(e);
        return StubServer.ok(message);
    }
}
