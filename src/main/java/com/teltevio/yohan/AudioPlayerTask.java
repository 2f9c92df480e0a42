package com.teltevio.yohan;

public final class AudioPlayerTask implements Runnable {
    public final int action;
    public final AudioPlayer player;

    public AudioPlayerTask(AudioPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {
        // Only 0 and 1 select a specific task. Any other value, not just 2, runs the deferred
        // task.
        switch (this.action) {
            case 0:
                AudioPlayer.runPlayerTask(this.player);
                break;
            case 1:
                AudioPlayer.runMainTask(this.player);
                break;
            default:
                AudioPlayer.runDeferredTask(this.player);
                break;
        }
    }
}
