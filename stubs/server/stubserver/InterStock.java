/* Part of the backend stand-in (see StubServer): inter-farm feed transfer on table inter_transfer. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Store.str;

public class InterStock {

    static final String[] FIELDS = {"date", "fromfarm", "tofarm", "feedtype", "quantity", "dcno", "vehicleno", "remarks",
            "lattitude", "longitude", "imei"};

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("SaveInterTransferAPI.php", req -> {
            st.insert("inter_transfer", entry(req, new JsonObject()));
            return StubServer.ok("Inter Farm Transfer Saved Successfully");
        });

        s.on("SaveInterTransferSyncAPI.php", req -> {
            JsonObject e = entry(req, new JsonObject());
            if (Rows.resent(st, "inter_transfer", e, "date", "fromfarm", "tofarm", "feedtype", "quantity", "dcno",
                    "vehicleno", "remarks") == null) {
                st.insert("inter_transfer", e);
            }
            return StubServer.ok("Inter Farm Transfer Synced Successfully");
        });

        s.on("DisplayInterTransferAPI.php", req -> StubServer.list(
                Rows.find(st, "inter_transfer", req, e -> Rows.inMonth(str(e, "date"), req.s("month"), req.s("year")))
                        .stream().map(e -> {
                            JsonObject o = Rows.view(e, "-", "id", "date", "fromfarm", "tofarm", "feedtype", "quantity");
                            o.addProperty("gcdone", "0");
                            return o;
                        }).collect(Collectors.toList()), "No Data Found"));

        s.on("EditInterTransferAPI.php", req -> {
            JsonObject e = Rows.one(st, "inter_transfer", req, "id", req.s("id"));
            return e == null ? StubServer.fail("No Data Found") : StubServer.ok("Data Found", List.of(Rows.view(e, "-",
                    "id", "date", "fromfarm", "tofarm", "feedtype", "quantity", "vehicleno", "dcno", "remarks")));
        });

        s.on("UpdateInterTransferAPI.php", req -> {
            JsonObject e = Rows.one(st, "inter_transfer", req, "id", req.s("oldid"));
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            entry(req, e);
            return StubServer.ok("Inter Farm Transfer Updated Successfully");
        });

        s.on("DeleteInterTransferAPI.php", req -> {
            JsonObject e = Rows.one(st, "inter_transfer", req, "id", req.s("id"));
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            st.t("inter_transfer").remove(e);
            return StubServer.ok("Inter Farm Transfer Deleted Successfully");
        });
    }

    /** Fills the transfer from the request (the sync sends the DC number as "dcnum"). */
    private static JsonObject entry(Req req, JsonObject e) {
        Rows.fill(e, req, FIELDS);
        e.addProperty("dcno", req.s("dcno", "dcnum"));
        return e;
    }
}
