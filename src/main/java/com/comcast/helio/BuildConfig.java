package com.comcast.helio;

public final class BuildConfig {
}
