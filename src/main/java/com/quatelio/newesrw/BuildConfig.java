package com.quatelio.newesrw;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
