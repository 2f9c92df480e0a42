/*
 * Adapter that routes both result callbacks and buffer writes to static App handlers, passing the
 * held App with each call.
 */
package com.teltevio.yohan;

import java.nio.ByteBuffer;

import z.a0_2;
import z.y_2;

public final class AppBufferSink implements y_2, BufferSink {
    public final App app;

    public AppBufferSink(App app) {
        this.app = app;
    }

    @Override
    public final void a(a0_2 result) {
        App.handleResult(this.app, result);
    }

    @Override
    public final void write(ByteBuffer buffer, int size) {
        App.forwardBuffer(this.app, buffer, size);
    }
}
