package com.dalnenex.cloudtvr;

public final class BuildConfig {}
