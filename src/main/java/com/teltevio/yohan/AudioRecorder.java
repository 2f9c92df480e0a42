/*
 * Runs the capture loop of an AudioRecorder whose record, buffer and sink must already be set,
 * with recording true. Each pass reuses the one buffer, so the sink must be done with the bytes
 * before write returns, as the next pass clears and overwrites them.
 */
package com.teltevio.yohan;

import android.media.AudioRecord;

import java.nio.ByteBuffer;

/**
 * Only the recording loop that DispatchRunnable runs: nothing in these files starts a recording.
 */
public final class AudioRecorder {
    public AudioRecord record;
    public ByteBuffer buffer;
    public BufferSink sink;
    /**
     * Volatile so that a false written by another thread ends the loop; it is checked only between
     * reads, so a blocking read finishes first.
     */
    public volatile boolean recording;

    // Reads the recorder into the buffer and hands each read to the sink while recording lasts.
    public static void runRecordingLoop(AudioRecorder recorder) {
        while (recorder.recording) {
            recorder.buffer.clear();
            int size = recorder.record.read(recorder.buffer, recorder.buffer.capacity());
            // read gives the number of bytes read or a negative error code; errors and empty reads
            // are dropped and the loop keeps reading.
            if (size > 0) {
                recorder.sink.write(recorder.buffer, size);
            }
        }
    }
}
