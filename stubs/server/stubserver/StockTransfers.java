/* Part of the backend stand-in (see StubServer): stock transfer on table stock_transfer, prices from price_master. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Store.str;

public class StockTransfers {

    static final String[] FIELDS = {"date", "from", "to", "category", "code", "description", "quantity", "price",
            "vehicleno", "driver", "dcno", "tcost", "remarks", "lattitude", "longitude", "imei"};

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("GetStockTransferPriceAPI.php", req -> {
            String date = Req.iso(req.s("date"));
            String code = req.s("code");
            return StubServer.list(st.where("price_master", p -> Rows.mine(p, req) && code.equals(str(p, "code"))
                            && str(p, "fromdate").compareTo(date) <= 0 && str(p, "todate").compareTo(date) >= 0).stream()
                    .max(Comparator.comparing(p -> str(p, "fromdate")))
                    .map(p -> List.of(Rows.view(p, "-", "price"))).orElse(List.of()), "Price Not Defined For " + code);
        });

        s.on("SaveStockTransferAPI.php", req -> {
            st.insert("stock_transfer", entry(st, req, new JsonObject()));
            return StubServer.ok("Stock Transfer Saved Successfully");
        });

        s.on("SaveStockTransferSyncAPI.php", req -> {
            JsonObject e = entry(st, req, new JsonObject());
            if (Rows.resent(st, "stock_transfer", e, "date", "from", "to", "code", "quantity", "price", "dcno",
                    "vehicleno", "remarks") == null) {
                st.insert("stock_transfer", e);
            }
            return StubServer.ok("Stock Transfer Synced Successfully");
        });

        s.on("DisplayStockTransferAPI.php", req -> StubServer.list(
                Rows.find(st, "stock_transfer", req, e -> Rows.inMonth(str(e, "date"), req.s("month"), req.s("year")))
                        .stream().map(e -> {
                            JsonObject o = Rows.view(e, "-", "id", "date", "quantity");
                            o.addProperty("fromfarm", str(e, "from"));
                            o.addProperty("tofarm", str(e, "to"));
                            o.addProperty("feedtype", str(e, "description"));
                            o.addProperty("gcdone", "0");
                            return o;
                        }).collect(Collectors.toList()), "No Data Found"));

        s.on("EditStockTransferAPI.php", req -> {
            JsonObject e = Rows.one(st, "stock_transfer", req, "id", req.s("id"));
            return e == null ? StubServer.fail("No Data Found") : StubServer.ok("Data Found", List.of(Rows.view(e, "-",
                    "id", "date", "from", "to", "category", "code", "description", "price", "quantity", "vehicleno",
                    "driver", "dcno", "tcost", "remarks")));
        });

        s.on("UpdateStockTransferAPI.php", req -> {
            JsonObject e = Rows.one(st, "stock_transfer", req, "id", req.s("oldid"));
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            entry(st, req, e);
            return StubServer.ok("Stock Transfer Updated Successfully");
        });

        s.on("DeleteStockTransferAPI.php", req -> {
            JsonObject e = Rows.one(st, "stock_transfer", req, "id", req.s("id"));
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            st.t("stock_transfer").remove(e);
            return StubServer.ok("Stock Transfer Deleted Successfully");
        });

        s.on("CheckAvailableStockAPI.php", req -> {
            String from = req.s("warehouse");
            String code = req.s("code");
            double stock = Figures.itemStock(st, from, code, Req.iso(req.s("date")), req.s("id"));
            return stock >= Rows.num(req.s("qty", "quantity"))
                    ? StubServer.ok("Stock Available")
                    : StubServer.fail("Available stock of " + req.s("desc", "code") + " at " + from + " is " + Rows.fmt(stock));
        });
    }

    /** Fills the transfer from the request; units come from the item master. */
    private static JsonObject entry(Store st, Req req, JsonObject e) {
        Rows.fill(e, req, FIELDS);
        JsonObject item = st.first("item", i -> str(i, "code").equals(str(e, "code")));
        e.addProperty("units", item == null ? "" : str(item, "units"));
        return e;
    }
}
