/*
 * Builds a one-shot picker. onCreate fills a list adapter with one "name, newline, address" row
 * per bonded device and keeps a parallel list of bare addresses. The click listener maps the
 * tapped row's position back to that address. The two lists stay in step because each row and its
 * address are added in the same loop iteration, so a row's position is also its address index.
 */
package com.garsatra.tulassibroilers.Activities.BirdSaleWeight.BirdSalesNew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsatra.tulassibroilers.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lists the paired Bluetooth devices for the weighing-scale screens. A tap returns RESULT_OK with
 * the device's MAC under "DeviceAddress"; leaving without a tap returns RESULT_CANCELED.
 */
public class DeviceListActivity extends AppCompatActivity {

    /**
     * Holds display rows only; the address for row i is kept in mDeviceAddresses at index i.
     */
    private ArrayAdapter<String> mPairedDevicesArrayAdapter;
    private final List<String> mDeviceAddresses = new ArrayList<>();

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_list);
        // Set before anything else, so leaving by the back key, or any other exit before a tap,
        // reports cancellation; a tap replaces this result.
        setResult(Activity.RESULT_CANCELED);

        mPairedDevicesArrayAdapter = new ArrayAdapter<>(this, R.layout.device_name);
        ListView mPairedListView = findViewById(R.id.paired_devices);
        mPairedListView.setAdapter(mPairedDevicesArrayAdapter);
        mPairedListView.setOnItemClickListener(mDeviceClickListener);

        // The callers start this screen only after checking that the adapter exists and is on.
        Set<BluetoothDevice> mPairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        // With nothing bonded, only the placeholder row is added and no address, so
        // mDeviceAddresses stays empty and the title keeps its layout visibility.
        if (mPairedDevices.size() > 0) {
            findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
            for (BluetoothDevice mDevice : mPairedDevices) {
                mPairedDevicesArrayAdapter.add(mDevice.getName() + "\n" + mDevice.getAddress());
                // Added right after its row so positions match: tapping the third row (position 2)
                // returns the third bonded device's address.
                mDeviceAddresses.add(mDevice.getAddress());
            }
        } else {
            mPairedDevicesArrayAdapter.add("None Paired");
        }
    }

    private final AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The "None Paired" row has no address and is ignored.
            if (position >= mDeviceAddresses.size()) {
                return;
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("DeviceAddress", mDeviceAddresses.get(position));
            Intent mBackIntent = new Intent();
            mBackIntent.putExtras(mBundle);
            setResult(Activity.RESULT_OK, mBackIntent);
            // finish delivers the result set just above to the screen that started this one.
            finish();
        }
    };
}
