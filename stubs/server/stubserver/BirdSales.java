/* Part of the backend stand-in (see StubServer): bird sales on table bird_sale (rows with weighed "0"). */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Store.str;

public class BirdSales {

    static final String[] FIELDS = {"date", "branch", "farm", "flock", "farmersale", "customername", "customercode",
            "birds", "weight", "price", "dcno", "narration", "liftingsupervisor", "vehicleno", "lattitude", "longitude",
            "imei"};
    static final String[] EDIT = {"date", "branch", "farm", "flock", "farmersale", "dcno", "customername",
            "customercode", "birds", "weight", "price", "amount", "narration", "supervisor", "liftingsupervisor",
            "vehicleno"};

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("SaveBirdsSalesAPI.php", req -> {
            st.insert("bird_sale", sale(st, req, new JsonObject(), "0"));
            return StubServer.ok("Bird Sale Saved Successfully");
        });

        s.on("SaveBirdsSalesSyncAPI.php", req -> {
            JsonObject e = sale(st, req, new JsonObject(), "0");
            if (Rows.resent(st, "bird_sale", e, "date", "farm", "flock", "customername", "birds", "weight", "price",
                    "dcno", "vehicleno") == null) {
                st.insert("bird_sale", e);
            }
            return StubServer.ok("Bird Sale Synced Successfully");
        });

        s.on("DisplayBirdsSalesAPI.php", req -> display(st, req, "0"));

        s.on("EditBirdsSalesAPI.php", req -> {
            JsonObject e = find(st, req, "0");
            return e == null ? StubServer.fail("No Data Found") : StubServer.ok("Data Found", List.of(Rows.view(e, "-", EDIT)));
        });

        s.on("UpdateBirdsSalesAPI.php", req -> {
            JsonObject e = find(st, req, "0");
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            sale(st, req, e, "0");
            return StubServer.ok("Bird Sale Updated Successfully");
        });

        s.on("DeleteBirdsSalesAPI.php", req -> {
            JsonObject e = find(st, req, "0");
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            st.t("bird_sale").remove(e);
            return StubServer.ok("Bird Sale Deleted Successfully");
        });
    }

    /**
     * Fills a sale from the request: a new one gets its cobi (bill number); the customer code is
     * looked up by name when not sent (the sync sends none); amount = weight x price.
     */
    static JsonObject sale(Store st, Req req, JsonObject e, String weighed) {
        Rows.fill(e, req, FIELDS);
        if (str(e, "customercode").isEmpty() && !str(e, "customername").isEmpty()) {
            String name = str(e, "customername");
            JsonObject c = st.first("customer", r -> name.equals(str(r, "name")) || name.equals(str(r, "customername")));
            e.addProperty("customercode", c == null ? "" : str(c, "code").isEmpty() ? str(c, "customercode") : str(c, "code"));
        }
        e.addProperty("amount", Rows.fmt(Rows.num(str(e, "weight")) * Rows.num(str(e, "price"))));
        e.addProperty("weighed", weighed);
        if (!e.has("cobi")) {
            e.addProperty("cobi", "BS-" + st.next("cobi"));
        }
        return e;
    }

    /** The user's sale with the request's cobi among plain ("0") or weighed ("1") sales. */
    static JsonObject find(Store st, Req req, String weighed) {
        JsonObject e = Rows.one(st, "bird_sale", req, "cobi", req.s("cobi"));
        return e != null && weighed.equals(str(e, "weighed").isEmpty() ? "0" : str(e, "weighed")) ? e : null;
    }

    /** The sale list filtered by farmer/customer sale, customer, month and year. */
    static JsonObject display(Store st, Req req, String weighed) {
        return StubServer.list(Rows.find(st, "bird_sale", req, e -> weighed.equals(str(e, "weighed").isEmpty() ? "0"
                        : str(e, "weighed")) && Rows.is(e, "farmersale", req.s("farmersale"))
                        && Rows.is(e, "customername", req.s("customername"))
                        && Rows.inMonth(str(e, "date"), req.s("month"), req.s("year"))).stream().map(e -> {
                    JsonObject o = Rows.view(e, "-", "cobi", "date", "branch", "farm", "flock", "farmersale", "dcno",
                            "customername", "customercode", "birds", "weight", "price", "amount", "narration",
                            "supervisor");
                    o.addProperty("gcdone", Rows.gcdone(st, str(e, "flock")));
                    return o;
                }).collect(Collectors.toList()), "No Data Found");
    }
}
