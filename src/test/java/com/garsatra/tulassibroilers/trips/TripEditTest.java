/*
 * Robolectric tests for editing an ended trip, built on the TripSteps helpers. The online test
 * seeds a trip in the server store, checks the end km rule, and then checks the updated server
 * record. The offline test inserts an ended row into the app's trip table and checks the edited
 * row there. The last test checks that the start-photo click first asks for storage permission on
 * Android 9, while the default click opens the camera.
 */
package com.garsatra.tulassibroilers.trips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;

import com.garsatra.tulassibroilers.Activities.Others.HomeActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.EditTripDetailsActivity;
import com.garsatra.tulassibroilers.Activities.TripDetails.TripDetailsActivity;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/** Trip sheet: edit an ended trip, online and offline (EditTripDetailsActivity). */
@RunWith(RobolectricTestRunner.class)
public class TripEditTest extends TripSteps {

    // ---- online: edit an ended trip ----

    @Test
    public void editsEndedTripOnline() {
        // The trip is dated yesterday and ended (12500 to 12620 km), so the list offers its edit
        // button.
        serverTrip("TRIP-91", iso(-1), "KA01AB1234", "12500", "12620");
        TripDetailsActivity trips = openTrips();
        View row = row(trips, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.edit_trip).getVisibility());
        row.findViewById(R.id.edit_trip).performClick();
        Activity edit = next(EditTripDetailsActivity.class);
        waitFor("the trip", () -> "KA01AB1234".equals(text(edit, R.id.edit_vehicle_number)));
        type(edit, R.id.edit_vehicle_number, "KA01AB4321");
        // 12400 is below the 12500 start km, so submit is refused with a toast before any request.
        type(edit, R.id.edit_end_kilometer, "12400");
        click(edit, R.id.submit_edit_trip);
        assertEquals("Enter Greater value than Start Kilometer", toast());
        type(edit, R.id.edit_end_kilometer, "12700");
        click(edit, R.id.submit_edit_trip);
        waitFor("the update reply", () -> popupText() != null);

        assertEquals("Trip Updated Successfully", popupText());
        JsonObject trip = server.store.first("trip", r -> "TRIP-91".equals(Store.str(r, "tripcode")));
        assertEquals("KA01AB4321", Store.str(trip, "vehicleno"));
        assertEquals("12700", Store.str(trip, "endkm"));
        // The total is recomputed from the edit: 12700 - 12500 = 200.
        assertEquals("200", Store.str(trip, "totalkm"));
    }

    // ---- offline: edit a trip ended offline ----

    @Test
    public void editsEndedTripOffline() {
        HomeActivity home = login("ravi", "ravi123");
        // An ended row started and submitted today with end km 15290, so its total is 90.
        offlineRow(shown(0), shown(0), "15290");
        network(false);
        TripDetailsActivity trips = openTrips(home);
        row(trips, 0).findViewById(R.id.edit_trip_offline).performClick();
        Activity edit = next(EditTripDetailsActivity.class);
        assertEquals("15290", text(edit, R.id.edit_end_kilometer));
        type(edit, R.id.edit_end_kilometer, "15310");
        click(edit, R.id.submit_edit_trip);

        assertEquals("Trip Details updated", toast());
        TripsModel row = local().get(0);
        assertEquals("15310", row.getEndKm());
        // 15310 - 15200 = 110, and onlineFlag stays "0" because the row has not been sent.
        assertEquals("110", row.getTotalKm());
        assertEquals("0", row.getOnlineFlag());
    }

    // ---- a photo waits for the storage permission only below Android 10 ----

    @Test
    public void photoAsksForStorageFirstOnlyBelowAndroid10() {
        HomeActivity home = login("ravi", "ravi123");
        offlineRow(shown(0), shown(0), "15290");
        network(false);
        row(openTrips(home), 0).findViewById(R.id.edit_trip_offline).performClick();
        Activity edit = next(EditTripDetailsActivity.class);
        // Revokes the storage permissions that device() granted, so the screen has to ask for
        // them.
        shadowOf(application()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickOnAndroid9(edit, R.id.edit_start_image);
        // what opens last is the permission prompt, not the camera
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(edit).getNextStartedActivityForResult().intent.getAction());
        assertEquals(List.of(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(edit).getLastRequestedPermission().requestedPermissions));

        // The same click without the Android 9 setup opens the camera even with storage denied.
        click(edit, R.id.edit_start_image);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(edit).getNextStartedActivityForResult().intent.getAction());
    }
}
