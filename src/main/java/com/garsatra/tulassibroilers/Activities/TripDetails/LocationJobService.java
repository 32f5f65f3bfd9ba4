package com.garsatra.tulassibroilers.Activities.TripDetails;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Job that restarts trip tracking (LocationService); BootReceiver schedules it. While it runs,
 * isJobRunning and the "track" preference "isServiceStarted" are true, which is what the trip
 * screens read; their local "actionStopJob" broadcast stops tracking and finishes the job.
 */
public class LocationJobService extends JobService {

    public static boolean isJobRunning = false;

    private JobParameters jobParameters;

    private final BroadcastReceiver stopJobReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopService(new Intent(LocationJobService.this, LocationService.class));
            setRunning(false);
            jobFinished(jobParameters, false);
        }
    };

    @Override
    public boolean onStartJob(JobParameters params) {
        jobParameters = params;
        Intent serviceIntent = new Intent(this, LocationService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(stopJobReceiver, new IntentFilter("actionStopJob"));
        setRunning(true);
        // The job stays open while tracking runs; it ends on "actionStopJob" or when the system
        // stops it.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // The service's onDestroy has BootReceiver schedule the job again while the trip is open.
        stopService(new Intent(this, LocationService.class));
        setRunning(false);
        return false;
    }

    private void setRunning(boolean running) {
        isJobRunning = running;
        getSharedPreferences("track", MODE_PRIVATE).edit().putBoolean("isServiceStarted", running).apply();
        if (!running) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(stopJobReceiver);
        }
    }
}
