/*
 * Holds one untyped target and casts it for each callback: buffer writes go to an AudioRecorder,
 * and j task results go to a Reviews object.
 */
package com.teltevio.yohan;

import java.nio.ByteBuffer;

public final class DelegatingBufferSink implements BufferSink, f3.b_2 {
    public final Object target;

    public DelegatingBufferSink(Object target) {
        this.target = target;
    }

    @Override
    public final void write(ByteBuffer buffer, int size) {
        // A target of any other type throws ClassCastException here.
        AudioRecorder.forwardRecordingData((AudioRecorder) this.target, buffer, size);
    }

    @Override
    public final void j(f3.e_2 task) {
        Reviews.handleReviewResult((Reviews) this.target, task);
    }
}
