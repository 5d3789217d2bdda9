package net.torrerio.wifideadspot.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Sprite animation for the data transfer in speed test.
 *
 */
public class Sprite {

    /**
     * total frames in the sprite
     */
    private static final int BMP_COLUMNS = 37;
    private static final int BMP_ROWS = 1;
    private SpriteProgressView gameView;
    private Bitmap bmp;
    private int x = 0;
    private int y = 0;
    private int xSpeed = 5;
    private int currentFrame = 0;
    private int width;
    private int height;

    public Sprite(SpriteProgressView gameView, Bitmap bmp) {
        this.gameView = gameView;
        this.bmp = bmp;
        // Frame width is the sheet width split over 37 frames, e.g. a 740 px sheet gives 20 px
        // frames. Leftover pixels from integer division are never drawn.
        this.width = bmp.getWidth() / BMP_COLUMNS;
        this.height = bmp.getHeight();

    }

    /**
     * Moves the sprite and advances to the next frame.
     */
    private void update() {
        // Turns back before the next step would pass the right edge. The left check keeps x from
        // going below 0.
        if (x > gameView.getWidth() - width - xSpeed) {
            xSpeed = -5;
        }
        if (x + xSpeed < 0) {
            xSpeed = 5;
        }
        x = x + xSpeed;
        // Cycles through frames 0 to 36, then wraps to 0.
        currentFrame = ++currentFrame % BMP_COLUMNS;
    }

    /**
     * Draws the current frame of the sprite.
     */
    public void onDraw(Canvas canvas) {
        // Each draw advances one step, so movement speed follows the draw rate.
        update();
        int srcX = currentFrame * width;
        // The sprite sheet has a single row, so frames start at the top.
        int srcY = 0;
        Rect src = new Rect(srcX, srcY, srcX + width, srcY + height);
        Rect dst = new Rect(x, y, x + width, y + height);
        canvas.drawBitmap(bmp, src, dst, null);
    }
}
