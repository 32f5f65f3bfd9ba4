/* Part of the backend stand-in (see StubServer): medicine & vaccine entries on table medvac_entry. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Store.str;

public class MedVac {

    static final String[] FIELDS = {"date", "branch", "farm", "flock", "category", "code", "description", "units",
            "quantity", "narration", "lattitude", "longitude", "imei"};

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("SaveMedVacAPI.php", req -> {
            st.insert("medvac_entry", entry(st, req, new JsonObject()));
            return StubServer.ok("Medicine And Vaccine Saved Successfully");
        });

        s.on("SaveMedVacSyncAPI.php", req -> {
            JsonObject e = entry(st, req, new JsonObject());
            if (Rows.resent(st, "medvac_entry", e, "date", "farm", "flock", "code", "quantity", "narration",
                    "lattitude", "longitude") == null) {
                st.insert("medvac_entry", e);
            }
            return StubServer.ok("Medicine And Vaccine Synced Successfully");
        });

        s.on("DisplayMedVacAPI.php", req -> StubServer.list(
                Rows.find(st, "medvac_entry", req, e -> Rows.is(e, "branch", req.s("branch"))
                        && Rows.is(e, "farm", req.s("farm")) && Rows.is(e, "flock", req.s("flock"))
                        && Rows.inMonth(str(e, "date"), req.s("month"), req.s("year"))).stream().map(e -> {
                            JsonObject o = Rows.view(e, "-", "id", "date", "farm", "flock");
                            o.addProperty("gcdone", Rows.gcdone(st, str(e, "flock")));
                            return o;
                        }).collect(Collectors.toList()), "No Data Found"));

        s.on("EditMedVacAPI.php", req -> {
            JsonObject e = Rows.one(st, "medvac_entry", req, "id", req.s("id"));
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            JsonObject o = Rows.view(e, "-", "date", "farm", "flock", "branch", "code", "category", "description",
                    "quantity", "narration");
            o.addProperty("unit", str(e, "units"));
            return StubServer.ok("Data Found", List.of(o));
        });

        s.on("UpdateMedVacAPI.php", req -> {
            JsonObject e = Rows.one(st, "medvac_entry", req, "id", req.s("oldid", "id"));
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            entry(st, req, e);
            return StubServer.ok("Medicine And Vaccine Updated Successfully");
        });

        s.on("DeleteMedVacAPI.php", req -> {
            JsonObject e = Rows.one(st, "medvac_entry", req, "id", req.s("id"));
            if (e == null) {
                return StubServer.fail("No Data Found");
            }
            st.t("medvac_entry").remove(e);
            return StubServer.ok("Medicine And Vaccine Deleted Successfully");
        });

        s.on("CheckAvailableMedicineAPI.php", req -> {
            String farm = req.s("farm", "warehouse");
            String code = req.s("code");
            String date = req.s("date").isEmpty() ? Rows.today() : Req.iso(req.s("date"));
            double stock = Figures.itemStock(st, farm, code, date, req.s("id"));
            return stock >= Rows.num(req.s("quantity", "qty"))
                    ? StubServer.ok("Stock Available")
                    : StubServer.fail("Available stock of " + code + " at " + farm + " is " + Rows.fmt(stock));
        });
    }

    /** Fills the entry from the request; units come from the item master when not sent. */
    private static JsonObject entry(Store st, Req req, JsonObject e) {
        Rows.fill(e, req, FIELDS);
        if (str(e, "units").isEmpty()) {
            JsonObject item = st.first("item", i -> str(i, "code").equals(str(e, "code")));
            e.addProperty("units", item == null ? req.s("unit") : str(item, "units"));
        }
        return e;
    }
}
