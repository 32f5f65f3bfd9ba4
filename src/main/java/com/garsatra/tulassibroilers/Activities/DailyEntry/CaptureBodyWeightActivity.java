package com.garsatra.tulassibroilers.Activities.DailyEntry;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsatra.tulassibroilers.R;

/**
 * Body-weight capture screen opened from ViewDailyEntryActivity, which hides its button and
 * passes no data. Only the screen and its back arrow are wired; nothing is saved from here.
 */
public class CaptureBodyWeightActivity extends AppCompatActivity {

    ImageView clickback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_body_weight);

        // Returns to the daily entry it was opened from.
        clickback = findViewById(R.id.click_back_add_daily_entry);
        clickback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
