// Small stand-in for the SimpleCropView library (com.isseiaoki.simplecropview.CropImageView),
// written for this project because no registry serves it.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows a bitmap, can rotate it, and crops it to a whole-image or fixed-ratio frame. */
public class CropImageView extends ImageView {

    public enum CropMode { FREE, CUSTOM }

    public enum RotateDegrees { ROTATE_90D, ROTATE_M90D }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The frame, in pixels of the rotated image.
    private final RectF frame = new RectF();
    private Bitmap source;
    private Bitmap rotated;
    private int angle;
    private CropMode cropMode = CropMode.FREE;
    private int ratioX = 1;
    private int ratioY = 1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Stores the bitmap as the source, resets the rotation and the frame, and shows it. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        angle = 0;
        showRotated();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        updateFrame();
        invalidate();
    }

    /** Switches to CUSTOM with a frame of ratio x:y. */
    public void setCustomRatio(int x, int y) {
        if (x <= 0 || y <= 0) {
            return;
        }
        ratioX = x;
        ratioY = y;
        setCropMode(CropMode.CUSTOM);
    }

    public void rotateImage(RotateDegrees degrees) {
        int delta = degrees == RotateDegrees.ROTATE_90D ? 90 : -90;
        angle = ((angle + delta) % 360 + 360) % 360;
        showRotated();
    }

    /** The rotated source cut to the frame, or null when no bitmap is loaded. */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        Bitmap image = rotate(source, angle);
        return Bitmap.createBitmap(image, Math.round(frame.left), Math.round(frame.top),
                Math.round(frame.width()), Math.round(frame.height()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (rotated == null || drawable == null || frame.isEmpty()) {
            return;
        }
        // The image matrix works on the drawable's intrinsic size, which may differ from the
        // bitmap's pixel size because of density scaling.
        float sx = drawable.getIntrinsicWidth() > 0
                ? drawable.getIntrinsicWidth() / (float) rotated.getWidth() : 1f;
        float sy = drawable.getIntrinsicHeight() > 0
                ? drawable.getIntrinsicHeight() / (float) rotated.getHeight() : 1f;
        RectF outline = new RectF(frame.left * sx, frame.top * sy, frame.right * sx, frame.bottom * sy);
        getImageMatrix().mapRect(outline);
        outline.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(outline, framePaint);
    }

    private void showRotated() {
        rotated = source == null ? null : rotate(source, angle);
        super.setImageBitmap(rotated);
        updateFrame();
        invalidate();
    }

    private void updateFrame() {
        if (rotated == null) {
            frame.setEmpty();
            return;
        }
        int width = rotated.getWidth();
        int height = rotated.getHeight();
        if (cropMode == CropMode.FREE) {
            frame.set(0, 0, width, height);
            return;
        }
        long frameWidth;
        long frameHeight;
        if ((long) width * ratioY <= (long) height * ratioX) {
            frameWidth = width;
            frameHeight = Math.round((double) width * ratioY / ratioX);
        } else {
            frameHeight = height;
            frameWidth = Math.round((double) height * ratioX / ratioY);
        }
        frameWidth = Math.max(1, Math.min(width, frameWidth));
        frameHeight = Math.max(1, Math.min(height, frameHeight));
        long left = (width - frameWidth) / 2;
        long top = (height - frameHeight) / 2;
        frame.set(left, top, left + frameWidth, top + frameHeight);
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
