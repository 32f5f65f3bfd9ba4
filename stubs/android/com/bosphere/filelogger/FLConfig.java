// Stand-in for FLConfig of the FileLogger library (com.bosphere.android:filelogger), which no
// registry serves: the settings FL.init takes, with the builder calls AppController makes.
package com.bosphere.filelogger;

import android.content.Context;

import java.io.File;

public class FLConfig {

    final int minLevel;
    final boolean logToFile;
    final File dir;
    final int retentionPolicy;

    private FLConfig(Builder builder) {
        minLevel = builder.minLevel;
        logToFile = builder.logToFile;
        dir = builder.dir;
        retentionPolicy = builder.retentionPolicy;
    }

    public static class Builder {
        private int minLevel;
        private boolean logToFile;
        private File dir;
        private int retentionPolicy;

        public Builder(Context context) {
            // The library defaults to the app's own files directory.
            dir = new File(context.getApplicationContext().getFilesDir(), "logs");
        }

        public Builder minLevel(int minLevel) {
            this.minLevel = minLevel;
            return this;
        }

        public Builder logToFile(boolean logToFile) {
            this.logToFile = logToFile;
            return this;
        }

        public Builder dir(File dir) {
            this.dir = dir;
            return this;
        }

        public Builder retentionPolicy(int retentionPolicy) {
            this.retentionPolicy = retentionPolicy;
            return this;
        }

        public FLConfig build() {
            return new FLConfig(this);
        }
    }
}
