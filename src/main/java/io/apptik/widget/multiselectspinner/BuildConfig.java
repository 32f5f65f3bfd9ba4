package io.apptik.widget.multiselectspinner;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "io.apptik.widget.multiselectspinner";
  public static final String BUILD_TYPE = "debug";
}
