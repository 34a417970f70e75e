package com.tencent.tmes.biz.common.util;

import java.util.LinkedList;

/** A queue that drops its oldest element beyond a limit. */
public class LimitQueue<E> extends LinkedList<E> {
    private final int limit;

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean offer(E e) {
        if (size() >= limit) {
            poll();
        }
        return super.add(e);
    }

    @Override
    public boolean add(E e) {
        return offer(e);
    }
}
