/* Part of the backend stand-in (see StubServer): trip sheet on tables trip and trip_location. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Store.str;

public class Trips {

    static final String PATH = "uploads/tripsheet/";
    static final String[] KEYS = {"tripcode", "date", "vehicleno", "startkm", "endkm", "totalkm", "startdesc",
            "enddesc", "spath", "epath", "startkmphoto", "endkmphoto", "startIMEIno", "endIMEIno", "startlat",
            "startlong", "endlat", "endlong"};

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("SaveStartKmAPI_clientwise_new.php", req -> {
            JsonObject t = Rows.fill(new JsonObject(), req, "date", "vehicleno", "startkm", "startdesc");
            String code = "TRIP-" + st.next("tripcode");
            t.addProperty("tripcode", code);
            t.addProperty("endkm", "0");
            t.addProperty("totalkm", "0");
            t.addProperty("spath", PATH);
            t.addProperty("startkmphoto", Rows.photo(st, code + "_start", req.s("base64image")));
            t.addProperty("startlat", req.s("lat"));
            t.addProperty("startlong", req.s("lng"));
            t.addProperty("startIMEIno", req.s("imeino"));
            st.insert("trip", t);
            JsonObject data = new JsonObject();
            data.addProperty("tripcode", code);
            return StubServer.ok("Trip Started Successfully", List.of(data));
        });

        s.on("Save_location_tracking_By_trip.php", req -> {
            int added = 0;
            for (JsonObject p : Rows.list(req, "tripdata")) {
                String code = str(p, "tripcode");
                String key = String.join("|", str(p, "android_id"), str(p, "timestamp"), str(p, "lati"), str(p, "longi"));
                if (st.first("trip_location", l -> code.equals(str(l, "tripcode")) && key.equals(str(l, "pointkey"))) != null) {
                    continue;
                }
                JsonObject l = new JsonObject();
                l.addProperty("tripcode", code);
                l.addProperty("pointkey", key);
                l.addProperty("lat", str(p, "lati"));
                l.addProperty("long", str(p, "longi"));
                l.addProperty("date", Req.iso(str(p, "date")));
                l.addProperty("timestamp", str(p, "timestamp"));
                l.addProperty("android_id", str(p, "android_id"));
                l.addProperty("username", str(req.user, "username"));
                st.insert("trip_location", l);
                added++;
            }
            return StubServer.ok(added + " Location(s) Saved Successfully");
        });

        s.on("SaveTripSheetSyncAPI_clientwise.php", req -> {
            JsonObject t = Rows.one(st, "trip", req, "tripcode", req.s("onlinetripcode"));
            if (t == null) {
                String local = req.s("tripcode");
                t = st.first("trip", r -> Rows.mine(r, req) && !local.isEmpty() && local.equals(str(r, "local_tripcode"))
                        && str(req.user, "username").equals(str(r, "username")));
            }
            if (t == null) {
                t = Rows.fill(new JsonObject(), req, "date", "vehicleno", "startkm", "startdesc");
                String code = "TRIP-" + st.next("tripcode");
                t.addProperty("tripcode", code);
                t.addProperty("local_tripcode", req.s("tripcode"));
                t.addProperty("spath", PATH);
                t.addProperty("startkmphoto", Rows.photo(st, code + "_start", req.s("start_base64")));
                t.addProperty("startlat", req.s("startlat"));
                t.addProperty("startlong", req.s("startlong"));
                t.addProperty("startIMEIno", req.s("startIMEIno"));
                t.addProperty("endkm", "0");
                t.addProperty("totalkm", "0");
                st.insert("trip", t);
            }
            String endkm = req.s("endkm");
            if (!endkm.isEmpty() && !endkm.equals("0") && !str(t, "endkm").equals(endkm)) {
                end(st, t, endkm, req.s("totalkm"), req.s("enddesc"), req.s("end_base64"),
                        req.s("endlat"), req.s("endlong"), req.s("endIMEIno"));
            }
            return StubServer.ok("Trip Synced Successfully");
        });

        s.on("SaveEndKmAPI_clientwise.php", req -> {
            JsonObject t = Rows.one(st, "trip", req, "tripcode", req.s("tripcode"));
            if (t == null) {
                return StubServer.fail("Trip Not Found");
            }
            end(st, t, req.s("endkm"), req.s("totalkm"), req.s("enddesc"), req.s("base64image"),
                    req.s("lat"), req.s("lng"), req.s("imeino"));
            return StubServer.ok("Trip Ended Successfully");
        });

        s.on("NotEndedTripsAPI_clientwise.php", req -> StubServer.list(
                Rows.find(st, "trip", req, t -> str(req.user, "username").equals(str(t, "username"))
                        && (str(t, "endkm").isEmpty() || Rows.num(str(t, "endkm")) == 0)).stream()
                        .map(t -> Rows.view(t, "-", KEYS)).collect(Collectors.toList()), "No Data Found"));

        s.on("DisplayTripSheetAPI_clientwise.php", req -> {
            String from = Req.iso(req.s("fromdate"));
            String to = Req.iso(req.s("todate"));
            String sup = req.s("supervisor");
            boolean admin = "Admin".equalsIgnoreCase(str(req.user, "usertype")); // others see their own trips (GetSupervisorAPI)
            return StubServer.list(Rows.find(st, "trip", req, t -> Rows.is(t, "supervisor", sup)
                    && (admin || str(req.user, "username").equals(str(t, "username")))
                    && (from.isEmpty() || str(t, "date").compareTo(from) >= 0)
                    && (to.isEmpty() || str(t, "date").compareTo(to) <= 0)).stream()
                    .map(Trips::shown).collect(Collectors.toList()), "No Data Found");
        });

        s.on("EditTripSheetAPI_clientwise.php", req -> {
            JsonObject t = Rows.one(st, "trip", req, "tripcode", req.s("tripcode"));
            return t == null ? StubServer.fail("No Data Found") : StubServer.ok("Data Found", List.of(shown(t)));
        });

        s.on("UpdateTripSheetAPI_clientwise.php", req -> {
            JsonObject t = Rows.one(st, "trip", req, "tripcode", req.s("tripcode"));
            if (t == null) {
                return StubServer.fail("Trip Not Found");
            }
            for (String k : new String[]{"date", "vehicleno", "startkm", "endkm", "startdesc", "enddesc"}) {
                if (!req.s(k).isEmpty()) {
                    t.addProperty(k, k.equals("date") ? Req.iso(req.s(k)) : req.s(k));
                }
            }
            t.addProperty("totalkm", req.s("totalkm").isEmpty()
                    ? Rows.fmt(Rows.num(str(t, "endkm")) - Rows.num(str(t, "startkm"))) : req.s("totalkm"));
            String start = req.s("start_base64", "start_base64image", "startbase64image");
            if (!start.isEmpty()) {
                t.addProperty("startkmphoto", Rows.photo(st, str(t, "tripcode") + "_start", start));
            }
            String end = req.s("end_base64", "end_base64image", "endbase64image");
            if (!end.isEmpty()) {
                t.addProperty("epath", PATH);
                t.addProperty("endkmphoto", Rows.photo(st, str(t, "tripcode") + "_end", end));
            }
            return StubServer.ok("Trip Updated Successfully");
        });

        s.on("DeleteTripSheetAPI_clientwise.php", req -> {
            JsonObject t = Rows.one(st, "trip", req, "tripcode", req.s("tripcode"));
            if (t == null) {
                return StubServer.fail("Trip Not Found");
            }
            st.t("trip").remove(t);
            st.t("trip_location").removeIf(l -> str(t, "tripcode").equals(str(l, "tripcode")));
            return StubServer.ok("Trip Deleted Successfully");
        });
    }

    private static void end(Store st, JsonObject t, String endkm, String totalkm, String enddesc, String photo,
                            String lat, String lng, String imei) {
        t.addProperty("endkm", endkm);
        t.addProperty("totalkm", totalkm.isEmpty() ? Rows.fmt(Rows.num(endkm) - Rows.num(str(t, "startkm"))) : totalkm);
        t.addProperty("enddesc", enddesc);
        t.addProperty("epath", PATH);
        t.addProperty("endkmphoto", Rows.photo(st, str(t, "tripcode") + "_end", photo));
        t.addProperty("endlat", lat);
        t.addProperty("endlong", lng);
        t.addProperty("endIMEIno", imei);
    }

    /** A trip as Display/Edit return it: editable while it exists on the server. */
    private static JsonObject shown(JsonObject t) {
        JsonObject o = Rows.view(t, "-", KEYS);
        o.addProperty("editdelete_flag", "1");
        o.addProperty("db", str(t, "db"));
        return o;
    }
}
