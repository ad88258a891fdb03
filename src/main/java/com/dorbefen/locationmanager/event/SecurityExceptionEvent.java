/*
 * Pairs a SecurityException with an integer action, both public and final.
 */
package com.dorbefen.locationmanager.event;

public final class SecurityExceptionEvent {
    public final SecurityException exception;
    public final int action;

    public SecurityExceptionEvent(SecurityException exception, int action) {
        this.exception = exception;
        this.action = action;
    }
}
