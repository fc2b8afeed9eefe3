package com.torvezo.airport;

public final class BuildConfig {
}
