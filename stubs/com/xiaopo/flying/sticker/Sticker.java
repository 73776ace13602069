// Small stand-in for the StickerView library (com.xiaopo.flying.sticker.Sticker),
// written for this project because no registry serves it.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Something drawable that a StickerView can place and move. */
public abstract class Sticker {

    /** Where StickerView.addSticker puts a new sticker. */
    public @interface Position {
        int CENTER = 1;
        int TOP = 2;
    }

    private final Matrix matrix = new Matrix();

    /** The live matrix that maps sticker coordinates onto the view. */
    public Matrix getMatrix() {
        return matrix;
    }

    /** Draws the sticker, applying its matrix. */
    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /** True when the point (view coordinates) falls inside the sticker's mapped bounds. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
