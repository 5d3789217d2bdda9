package net.torrerio.sdk;

final class DialogDismissRunnable implements Runnable {
    final VLagDialog dialog;

    public DialogDismissRunnable(VLagDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Finishes the held dialog on whichever thread runs this.
        this.dialog.finish();
    }
}
