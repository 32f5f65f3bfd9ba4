/* Part of the backend stand-in (see StubServer): login and profile on table users. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Store.str;

public class Accounts {

    /** The user row's fields the app reads from the login reply (LoginSuccessData). */
    static final String[] LOGIN = {"db", "user", "client", "phone", "employeename", "employeeid", "active", "screens",
            "self_salesflag", "multi_feed", "offline_days", "st_edit_flag", "st_delete_flag", "st_add_flag",
            "ift_edit_flag", "ift_add_flag", "ift_delete_flag", "ts_edit_flag", "ts_add_flag", "ts_delete_flag",
            "bs_delete_flag", "bs_edit_flag", "bs_add_flag", "medvac_edit_flag", "medvac_add_flag",
            "medvac_delete_flag", "de_add_flag", "de_edit_flag", "de_delete_flag"};

    public static void register(StubServer s) {
        Store st = s.store;

        // The session is the Token header the app made up for this login; the latest login wins.
        s.onOpen("LoginAPI_version_new.php", req -> {
            JsonObject u = st.first("users", r -> str(r, "username").equals(req.s("username"))
                    && str(r, "password").equals(req.s("password")));
            if (u == null) {
                return StubServer.fail("Invalid User Name or Password");
            }
            if (req.token != null) {
                st.login(req.token, str(u, "username"));
            }
            return StubServer.ok("Login Successfully", List.of(Rows.view(u, "-", LOGIN)));
        });

        s.on("ProfileDetailsAPI.php", req -> {
            JsonObject u = req.user;
            JsonObject p = Rows.view(u, "-", "username", "usertype", "sector", "farmersalesoption");
            p.addProperty("subscriptiondate", Req.show(str(u, "subscriptiondate"), "-"));
            p.addProperty("empname", str(u, "employeename"));
            p.addProperty("empid", str(u, "employeeid"));
            return StubServer.ok("Data Found", List.of(p));
        });
    }
}
