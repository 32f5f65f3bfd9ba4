package com.garsatra.tulassibroilers.Utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Turns a picked photo into the Base64 text that request bodies carry.
 */
public class ImageUtil {

    /**
     * JPEG at quality 20, as the screens compress their photos; Base64.DEFAULT inserts line
     * breaks, like the other encoders in the app.
     */
    public static String convert(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }
}
