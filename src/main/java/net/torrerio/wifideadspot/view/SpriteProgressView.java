/*
 * Shows an animated sprite on a surface whose drawing is driven by a separate loop thread. The
 * holder callback ties that thread to the surface's lifetime: it is started when the surface is
 * created, and when the surface is destroyed it is told to stop and then joined. Each draw fills
 * the canvas with black and hands it to the Sprite, which moves and advances its frame before
 * drawing. The thread and the sprite both refer back to this view.
 */
package net.torrerio.wifideadspot.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import net.torrerio.wifideadspot.R;

/**
 * A surface view which shows an animated sprite as a progress indicator.
 * Sprite makes the data loading progress interactive.
 *
 */
public class SpriteProgressView extends SurfaceView {

    /**
     * One loop thread runs per surface lifetime; a new one replaces it when the surface is recreated.
     */
    private GameLoopThread gameLoopThread = new GameLoopThread(this);
    private SurfaceHolder holder = getHolder();
    private Sprite sprite;
    private Bitmap bmp;

    public SpriteProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // A Java thread can be started only once, so a thread left over from an earlier
                // surface is no longer NEW and is replaced; calling start() on it again would
                // throw IllegalThreadStateException.
                if (gameLoopThread.getState() != Thread.State.NEW) {
                    gameLoopThread = new GameLoopThread(SpriteProgressView.this);
                }
                getGameLoopThread(SpriteProgressView.this).setRunning(true);
                getGameLoopThread(SpriteProgressView.this).start();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format,
                                       int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                boolean retry = true;
                getGameLoopThread(SpriteProgressView.this).setRunning(false);
                // Blocks until the loop thread has ended; an interruption is ignored and the join
                // is retried, so the callback returns only once the thread is finished.
                while (retry) {
                    try {
                        getGameLoopThread(SpriteProgressView.this).join();
                        retry = false;
                    } catch (InterruptedException e) {
                    }
                }
            }
        });

        // The sheet is decoded once per view; Sprite splits its width into equal frames.
        bmp = BitmapFactory.decodeResource(getResources(),
                R.drawable.monkeyrun);
        sprite = new Sprite(this, bmp);
    }

    public static GameLoopThread getGameLoopThread(SpriteProgressView instance) {
        return instance.gameLoopThread;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Painting the whole canvas black first erases the sprite's previous position before the
        // new frame is drawn.
        canvas.drawColor(Color.BLACK);
        sprite.onDraw(canvas);
    }
}
