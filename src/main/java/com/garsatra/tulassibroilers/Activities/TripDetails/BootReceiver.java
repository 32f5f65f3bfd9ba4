package com.garsatra.tulassibroilers.Activities.TripDetails;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.TripsModel;
import com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveStartTripValue.SaveStartTripSQLValue;
import com.garsatra.tulassibroilers.sharepref.UserSession;

/**
 * Restarts trip tracking after the device boots and after LocationService is destroyed (its
 * onDestroy sends this receiver an explicit broadcast). Tracking resumes, through
 * LocationJobService, only while the session's trip ("tripcode", stored when a trip starts) is
 * still a not-ended row of the local SaveStartTrip table; ending a trip online deletes that row
 * before the service is stopped.
 */
public class BootReceiver extends BroadcastReceiver {

    private static final int JOB_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        String tripCode = new UserSession(context).getSingleField("tripcode");
        if (tripCode == null || tripCode.isEmpty()) {
            return;
        }
        for (TripsModel trip : new SaveStartTripSQLValue(context).getSaveTripList()) {
            if (tripCode.equals(trip.getOnlineTripCode()) && (trip.getEndKm() == null || trip.getEndKm().isEmpty())) {
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                jobScheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, LocationJobService.class))
                        .setOverrideDeadline(0)
                        .build());
                return;
            }
        }
    }
}
