package com.cynetra.kprogresshud;

public final class BuildConfig {
  public BuildConfig() {
  }
}
