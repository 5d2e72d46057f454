// Stand-in for the StarXpand SDK's util.CancellationToken: tells a running process to finish.
// Written in Java so that Kotlin callers can read it both as isCancelled() and as isCancelled.
package com.starmicronics.stario10.util;

public final class CancellationToken {
    private volatile boolean cancelled = false;

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }
}
