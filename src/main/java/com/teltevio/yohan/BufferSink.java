/*
 * Callback interface through which a ByteBuffer and a size are handed on.
 */
package com.teltevio.yohan;

import java.nio.ByteBuffer;

public interface BufferSink {
    void write(ByteBuffer buffer, int size);
}
