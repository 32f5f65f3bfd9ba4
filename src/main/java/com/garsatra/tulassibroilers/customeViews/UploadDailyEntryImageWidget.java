package com.garsatra.tulassibroilers.customeViews;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsatra.tulassibroilers.Utils.ImageUtil;
import com.garsatra.tulassibroilers.databinding.AddMoreImageBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One mortality photo slot of the daily-entry screens (layout add_more_image). Tapping the image
 * opens the camera under a request code of this widget's own; the activity forwards every result
 * to handleCapture, which takes only its own. The delete button removes the slot from its parent.
 * encodeMortalityImage stays null until a photo is taken; mortalityImagePath is the saved file.
 */
public class UploadDailyEntryImageWidget extends LinearLayout {

    private static int nextRequestCode = 300;

    public String encodeMortalityImage;
    public String mortalityImagePath;

    private final Activity activity;
    private final AddMoreImageBinding binding;
    private final int requestCode;

    public UploadDailyEntryImageWidget(Activity activity) {
        super(activity);
        this.activity = activity;
        synchronized (UploadDailyEntryImageWidget.class) {
            requestCode = nextRequestCode;
            // Request codes of an AppCompat activity must fit in 16 bits.
            nextRequestCode = nextRequestCode >= 999 ? 300 : nextRequestCode + 1;
        }
        setOrientation(VERTICAL);
        binding = AddMoreImageBinding.inflate(LayoutInflater.from(activity), this, true);
        binding.uploadMortalityImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                UploadDailyEntryImageWidget.this.activity.startActivityForResult(intent, requestCode);
            }
        });
        binding.deleteLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(UploadDailyEntryImageWidget.this);
            }
        });
    }

    /**
     * The camera returns its small picture in the "data" extra; it is shown, encoded and saved.
     */
    public void handleCapture(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK
                || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        if (bitmap == null) {
            return;
        }
        binding.uploadMortalityImage.setImageBitmap(bitmap);
        encodeMortalityImage = ImageUtil.convert(bitmap);
        mortalityImagePath = saveImage(bitmap);
    }

    private String saveImage(Bitmap bitmap) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
