package com.dralavan.slither;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
