package com.garmevo.somewearshared;

public final class R {
    private R() { /* Prevent instantiation */ }
}
