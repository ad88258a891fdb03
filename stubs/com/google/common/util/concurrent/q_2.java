// Stands in for a shortened name of guava's ListenableFuture; forwards to a real one.
package com.google.common.util.concurrent;

public class q_2<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public q_2(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
