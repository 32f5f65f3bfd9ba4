// Stand-in for FL of the FileLogger library (com.bosphere.android:filelogger), which no registry
// serves. Only the calls the app makes: init (keeps the settings and, when logging to file,
// creates the log directory) and setEnabled.
package com.bosphere.filelogger;

public class FL {

    private static FLConfig config;
    private static boolean enabled;

    public static synchronized void init(FLConfig flConfig) {
        config = flConfig;
        if (config.logToFile && config.dir != null) {
            config.dir.mkdirs();
        }
    }

    public static synchronized void setEnabled(boolean enable) {
        enabled = enable;
    }
}
