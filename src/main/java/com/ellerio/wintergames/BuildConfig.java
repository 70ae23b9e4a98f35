package com.ellerio.wintergames;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
