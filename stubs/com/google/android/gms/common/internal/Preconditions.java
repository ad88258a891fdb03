// Stands in for Play services' Preconditions.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static void checkArgument(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }
}
