/* Part of the backend stand-in (see StubServer): stock requests on table stock_request. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.stream.Collectors;

import static stubserver.Store.str;

public class StockRequests {

    static final String[] SHOWN = {"branch", "tid", "trnum", "date", "farm", "empname", "quantity", "auth_flag",
            "description", "dcno", "code", "flock", "narration"};

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("SaveStockRequestAPI.php", req -> {
            JsonObject r = Rows.fill(new JsonObject(), req, "date", "branch", "farm", "flock", "category", "description",
                    "code", "quantity", "narration", "dcno");
            st.insert("stock_request", r);
            r.addProperty("tid", str(r, "id"));
            r.addProperty("trnum", "SR-" + st.next("stock_request_trnum"));
            r.addProperty("empname", str(req.user, "employeename"));
            r.addProperty("auth_flag", "0");
            return StubServer.ok("Stock Request Saved Successfully");
        });

        s.on("DisplayStockRequestAPI.php", req -> StubServer.list(
                Rows.find(st, "stock_request", req, r -> Rows.inMonth(str(r, "date"), req.s("month"), req.s("year")))
                        .stream().map(r -> Rows.view(r, ".", SHOWN)).collect(Collectors.toList()), "No Data Found"));

        s.on("ViewStockRequestAPI.php", req -> StubServer.list(
                Rows.find(st, "stock_request", req, r -> req.s("trnum").equals(str(r, "trnum")))
                        .stream().map(r -> Rows.view(r, ".", SHOWN)).collect(Collectors.toList()), "No Data Found"));

        s.on("DeleteStockRequestAPI.php", req -> {
            JsonObject r = Rows.one(st, "stock_request", req, "trnum", req.s("id", "trnum"));
            if (r == null) {
                return StubServer.fail("No Data Found");
            }
            if (!"0".equals(str(r, "auth_flag"))) {
                return StubServer.fail("Stock Request Already Authorized");
            }
            st.t("stock_request").remove(r);
            return StubServer.ok("Stock Request Deleted Successfully");
        });
    }
}
