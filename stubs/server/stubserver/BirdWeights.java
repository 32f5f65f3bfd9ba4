/* Part of the backend stand-in (see StubServer): bird sales weighed on a Bluetooth scale on tables bird_sale (weighed "1") and bird_sale_jal. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.str;

public class BirdWeights {

    public static void register(StubServer s) {
        Store st = s.store;

        // SaveBirdSalesWeight (online) and SyncBirdSaleWeight (offline row, no customer code) share this path.
        s.on("SaveBirdsSales_weightAPI.php", req -> {
            JsonObject e = Rows.one(st, "bird_sale", req, "invoice_token", req.s("invoice_token"));
            if (e == null) {
                e = BirdSales.sale(st, req, new JsonObject(), "1");
                for (String k : new String[]{"invoice_token", "starttime", "endtime", "scaleno"}) {
                    e.addProperty(k, req.s(k));
                }
                st.insert("bird_sale", e);
            }
            JsonObject data = new JsonObject();
            data.addProperty("invoice_token", str(e, "invoice_token"));
            data.addProperty("trnum", str(e, "cobi"));
            return StubServer.ok("Bird Sale Saved Successfully", List.of(data));
        });

        s.on("savebirdsaledetails.php", req -> {
            String trnum = req.s("trnum");
            if (Rows.one(st, "bird_sale", req, "cobi", trnum) == null) {
                return StubServer.fail("No Bird Sale " + trnum);
            }
            st.t("bird_sale_jal").removeIf(j -> trnum.equals(str(j, "trnum")));
            jals(st, req, trnum, "birds", Rows.list(req, "birdsdatadeails"));
            jals(st, req, trnum, "empty", Rows.list(req, "birdsdatadeailsnew"));
            return StubServer.ok("Bird Weights Saved Successfully");
        });

        s.on("DisplayBirdsSales_weightAPI.php", req -> BirdSales.display(st, req, "1"));

        s.on("EditBirdsSales_withdetailAPI.php", req -> {
            JsonObject e = BirdSales.find(st, req, "1");
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            JsonObject o = Rows.view(e, "-", BirdSales.EDIT);
            Map<String, double[]> byType = new LinkedHashMap<>();
            for (JsonObject j : st.where("bird_sale_jal", j -> str(e, "cobi").equals(str(j, "trnum")))) {
                // the scale screens send an empty jal type: the list the line came in names it then
                String type = !str(j, "jalstype").isEmpty() ? str(j, "jalstype")
                        : "empty".equals(str(j, "kind")) ? "Empty Birds Jals" : "With Birds Jals";
                double[] sum = byType.computeIfAbsent(type, k -> new double[3]);
                sum[0] += Rows.num(str(j, "jals"));
                sum[1] += Rows.num(str(j, "birds"));
                sum[2] += Rows.num(str(j, "nwt"));
            }
            JsonArray details = new JsonArray();
            byType.forEach((type, sum) -> {
                JsonObject d = new JsonObject();
                d.addProperty("jalsdetail", type);
                d.addProperty("jals", Rows.fmt(sum[0]));
                d.addProperty("birds", Rows.fmt(sum[1]));
                d.addProperty("nwt", Rows.fmt(sum[2]));
                details.add(d);
            });
            o.add("jalsdetails", details);
            return StubServer.ok("Data Found", List.of(o));
        });

        s.on("DeleteBirdsSales_withdetail.php", req -> {
            JsonObject e = BirdSales.find(st, req, "1");
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            st.t("bird_sale").remove(e);
            st.t("bird_sale_jal").removeIf(j -> str(e, "cobi").equals(str(j, "trnum")));
            return StubServer.ok("Bird Sale Deleted Successfully");
        });
    }

    /** Stores one list of crate rows (kind "birds" = crates with birds, "empty" = empty crates). */
    private static void jals(Store st, Req req, String trnum, String kind, List<JsonObject> rows) {
        for (JsonObject r : rows) {
            JsonObject j = new JsonObject();
            j.addProperty("trnum", trnum);
            j.addProperty("invoice_token", req.s("invoice_token"));
            j.addProperty("kind", kind);
            j.addProperty("jals", first(r, "jals", "noofjals"));
            j.addProperty("birds", first(r, "birds", "noofbirds"));
            j.addProperty("twt", first(r, "twt", "totweight"));
            j.addProperty("ewt", first(r, "ewt", "emptyweight"));
            j.addProperty("nwt", first(r, "nwt", "netweight"));
            j.addProperty("jalstype", first(r, "jalstype", "jals_type"));
            st.insert("bird_sale_jal", j);
        }
    }

    private static String first(JsonObject r, String key, String alias) {
        return str(r, key).isEmpty() ? str(r, alias) : str(r, key);
    }
}
