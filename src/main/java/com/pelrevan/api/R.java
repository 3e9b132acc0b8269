package com.pelrevan.api;

public final class R {
    private R() {
    }
}
