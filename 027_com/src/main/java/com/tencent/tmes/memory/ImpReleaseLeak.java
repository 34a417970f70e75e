package com.tencent.tmes.memory;

/** A room helper that lets go of what it holds (handlers, its singleton) when the room closes. */
public interface ImpReleaseLeak {
    void releaseLeak();
}
