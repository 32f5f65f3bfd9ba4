/*
 * Part of the backend stand-in (see StubServer): master data and pickers read from the seed
 * tables, scoped to the session user's db/client (Rows.mine) and, for farms, to the user's branch.
 * The last entry day, age and stock look-ups are computed with Figures.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stubserver.Figures.o;
import static stubserver.Store.str;

public class Masters {

    public static void register(StubServer s) {
        Store st = s.store;

        s.on("GetBranchAPI.php", req -> names(mine(st, "branch", req).stream().map(b -> str(b, "name"))
                .filter(b -> Req.any(str(req.user, "branch")) || b.equals(str(req.user, "branch"))), "branch"));

        s.on("BranchFarmsAPI.php", req -> StubServer.list(farms(st, req).stream().map(f -> {
            JsonObject flock = Figures.flock(st, str(f, "name"), "");
            return o("branch", str(f, "branch"), "farm", str(f, "name"), "farmcode", str(f, "code"),
                    "flock", flock == null ? "" : str(flock, "code"));
        }).collect(Collectors.toList()), "No Farms Found"));

        s.on("GetFarmDataAPI.php", req -> StubServer.list(farms(st, req).stream()
                .filter(f -> Rows.is(f, "branch", req.s("branch")))
                .map(f -> o("farm", str(f, "name"), "farmcode", str(f, "code"))).collect(Collectors.toList()),
                "No Farms Found"));

        s.on("GetFlockDetailsAPI.php", req -> flocks(st, req, true));
        s.on("GetFlockDetailsNewAPI.php", req -> flocks(st, req, false));

        s.on("GetCodeAPI.php", req -> StubServer.list(items(st, req, i -> Rows.is(i, "category", req.s("category"))).stream()
                .map(i -> o("code", str(i, "code"), "desc", str(i, "description"), "units", str(i, "units")))
                .collect(Collectors.toList()), "No Items Found"));

        s.on("GetCustomerAPI.php", req -> StubServer.list(mine(st, "customer", req).stream()
                .map(c -> o("customername", str(c, "name"), "customercode", str(c, "code"))).collect(Collectors.toList()),
                "No Customers Found"));

        s.on("DriverAPI.php", req -> names(mine(st, "driver", req).stream().map(d -> str(d, "name")), "driver"));

        s.on("GetFarmWarehouseDataAPI.php", req -> places(st, req, false));
        s.on("GetFarmWarehouseDataSectorWiseAPI.php", req -> places(st, req, true));

        // Trip supervisors: every employee of the client for an admin, else the user alone.
        s.on("GetSupervisorAPI.php", req -> names("Admin".equalsIgnoreCase(str(req.user, "usertype"))
                ? mine(st, "users", req).stream().map(u -> str(u, "employeename"))
                : Stream.of(str(req.user, "employeename")), "supervisor"));

        s.on("liftingSupervisorAPI.php", req -> names(mine(st, "lifting_supervisor", req).stream().map(l -> str(l, "name")),
                "supervisor"));

        s.on("FeedTypekAPI.php", req -> names(items(st, req, Figures::isFeed).stream().map(i -> str(i, "description")),
                "feedtype"));

        s.on("GetCategoryAPI.php", req -> names(items(st, req, i -> true).stream().map(i -> str(i, "category")), "category"));

        s.on("getDiseasesAPI.php", req -> names(mine(st, "disease", req).stream().map(d -> str(d, "name")), "disease"));

        s.on("MedItemsDetails.php", req -> StubServer.list(items(st, req, Masters::medVac)
                .stream().map(i -> o("cat", str(i, "category"), "code", str(i, "code"), "desc", str(i, "description"),
                        "units", str(i, "units"))).collect(Collectors.toList()), "No Items Found"));

        s.on("StockTransferItemsDetails.php", req -> StubServer.list(items(st, req, i -> true).stream()
                .map(i -> o("cat", str(i, "category"), "code", str(i, "code"), "desc", str(i, "description"),
                        "units", str(i, "units"), "price", price(st, req, str(i, "code"))))
                .collect(Collectors.toList()), "No Items Found"));

        s.on("GetStockTransferCategoryAPI.php", req -> names(items(st, req, i -> true).stream().map(i -> str(i, "category")),
                "type"));

        s.on("PriceMasterAPI.php", req -> StubServer.list(mine(st, "price_master", req).stream()
                .map(p -> Rows.view(p, "-", "fromdate", "todate", "category", "code", "description", "price"))
                .collect(Collectors.toList()), "No Prices Found"));

        s.on("bluetooth_scale_list.php", req -> StubServer.list(mine(st, "scale_device", req).stream()
                .map(d -> o("device_name", str(d, "name"), "device_address", str(d, "mac"))).collect(Collectors.toList()),
                "No Devices Found"));

        s.on("Getweighing_permissionAPI.php", req -> StubServer.list(mine(st, "jal_type", req).stream()
                .map(j -> o("jal_type", str(j, "name"), "jal_ewt", str(j, "empty_wt"), "tolerance", str(j, "tolerance")))
                .collect(Collectors.toList()), "No Jal Types Found"));

        s.on("GetPlaceList_API.php", req -> names(mine(st, "place", req).stream().map(p -> str(p, "name"))
                .filter(p -> farms(st, req).stream().anyMatch(f -> p.equals(str(f, "place")))), "place"));

        // Per open flock: its last entry day and age (the day before its next entry when it has none).
        s.on("FarmsMaxageEntrydate.php", req -> StubServer.list(openFlocks(st, req).stream().map(f -> {
            String last = LocalDate.parse(Figures.nextEntry(st, f)).minusDays(1).toString();
            return o("farm", str(f, "farm"), "flock", str(f, "code"), "age", String.valueOf(Figures.age(f, last)),
                    "maxentrydate", Req.show(last, "."));
        }).collect(Collectors.toList()), "No Open Flocks Found"));

        s.on("AvailableFeedStockAPI.php", req -> stocks(st, req, true));
        s.on("AvailableMedVacStockAPI.php", req -> stocks(st, req, false));

        s.on("AvailableBirdStockAPI.php", req -> StubServer.list(openFlocks(st, req).stream()
                .map(f -> o("farm", str(f, "farm"), "farmcode", code(st, str(f, "farm")), "flock", str(f, "code"),
                        "birdsstock", String.valueOf(Figures.birds(st, str(f, "farm"), str(f, "code"), Figures.ALL))))
                .collect(Collectors.toList()), "No Open Flocks Found"));
    }

    /** A table's rows of the user's tenant. */
    static List<JsonObject> mine(Store st, String table, Req req) {
        return st.where(table, r -> Rows.mine(r, req));
    }

    /** The farms the user may see: the tenant's, of the user's branch when the user has one. */
    public static List<JsonObject> farms(Store st, Req req) {
        return st.where("farm", f -> Rows.mine(f, req) && Rows.is(f, "branch", str(req.user, "branch")));
    }

    static List<JsonObject> items(Store st, Req req, Predicate<JsonObject> filter) {
        return st.where("item", i -> Rows.mine(i, req) && filter.test(i));
    }

    static boolean medVac(JsonObject item) {
        return str(item, "category").matches("(?i)Medicine|Vaccine");
    }

    static String code(Store st, String farm) {
        JsonObject f = st.first("farm", r -> farm.equals(str(r, "name")));
        return f == null ? "" : str(f, "code");
    }

    /** A one-column list of distinct non-empty values. */
    static JsonObject names(Stream<String> values, String key) {
        return StubServer.list(values.filter(v -> !v.isEmpty()).distinct().map(v -> o(key, v)).collect(Collectors.toList()),
                "No Data Found");
    }

    /** Flocks of a farm (by name or code): the open one(s), or all newest first. */
    static JsonObject flocks(Store st, Req req, boolean open) {
        String farm = Figures.farmName(st, req.s("farm").isEmpty() ? req.s("farmcode") : req.s("farm"));
        return StubServer.list(st.where("flock", f -> farm.equals(str(f, "farm"))
                        && (!open || "open".equalsIgnoreCase(str(f, "status"))))
                .stream().sorted(Comparator.comparing((JsonObject f) -> str(f, "placement_date")).reversed())
                .map(f -> o("flock", str(f, "code"))).collect(Collectors.toList()), "No Flock Found For " + farm);
    }

    static List<JsonObject> openFlocks(Store st, Req req) {
        List<JsonObject> out = new ArrayList<>();
        farms(st, req).forEach(f -> out.addAll(st.where("flock", k -> str(f, "name").equals(str(k, "farm"))
                && "open".equalsIgnoreCase(str(k, "status")))));
        return out;
    }

    /** Farm and warehouse names, all of the tenant or those of the user's sector. */
    static JsonObject places(Store st, Req req, boolean sector) {
        String mySector = sector ? str(req.user, "sector") : "";
        List<JsonObject> rows = new ArrayList<>(farms(st, req));
        rows.addAll(mine(st, "warehouse", req));
        return names(rows.stream().filter(r -> Rows.is(r, "sector", mySector)).map(r -> str(r, "name")), "farmwarehouse");
    }

    /** The item's price on today's date in the price master, "0" when none. */
    static String price(Store st, Req req, String code) {
        String today = Rows.today();
        return mine(st, "price_master", req).stream().filter(p -> code.equals(str(p, "code"))
                        && str(p, "fromdate").compareTo(today) <= 0 && str(p, "todate").compareTo(today) >= 0)
                .map(p -> str(p, "price")).findFirst().orElse("0");
    }

    /** Stock now of each feed item (feed) or medicine/vaccine item at each farm, where not zero. */
    static JsonObject stocks(Store st, Req req, boolean feed) {
        List<JsonObject> items = items(st, req, feed ? Figures::isFeed : Masters::medVac);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : farms(st, req)) {
            for (JsonObject i : items) {
                double stock = Figures.itemStock(st, str(f, "name"), str(i, "code"), Figures.ALL, "");
                if (stock != 0) {
                    out.add(o("farm", str(f, "name"), "farmcode", str(f, "code"), "itemcode", str(i, "code"),
                            "itemdescription", str(i, "description"), "stock", Rows.fmt(stock)));
                }
            }
        }
        return StubServer.list(out, "No Stock Found");
    }
}
