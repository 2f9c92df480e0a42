/*
 * Runnable that dispatches on an action code to one of four operations, casting the untyped target
 * to the matching type.
 */
package com.teltevio.yohan;

public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DispatchRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // the action selects the type of the target
        switch (this.action) {
            case 0:
                AudioRecorder.runRecordingLoop((AudioRecorder) this.target);
                break;
            case 1:
                ((GLViewRenderer) this.target).view.engine.recreate();
                break;
            case 2:
                ((PurchaseQueryCallback) this.target).purchases.start_connection();
                break;
            // Every other action value expects an Engine target.
            default:
                Engine.runHideSystemUi((Engine) this.target);
                break;
        }
    }
}
