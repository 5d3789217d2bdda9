package net.torrerio.wifideadspot.view;

import android.graphics.Canvas;

/**
 * Draws the sprite view on its surface about 20 times a second while running.
 */
public class GameLoopThread extends Thread {
    private static final long FRAME_MILLIS = 50;
    private final SpriteProgressView view;
    private volatile boolean running;

    public GameLoopThread(SpriteProgressView view) {
        this.view = view;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        while (running) {
            Canvas canvas = view.getHolder().lockCanvas();
            if (canvas != null) {
                try {
                    view.onDraw(canvas);
                } finally {
                    view.getHolder().unlockCanvasAndPost(canvas);
                }
            }
            try {
                sleep(FRAME_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
