package com.solberen.lullabyforsleep;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
