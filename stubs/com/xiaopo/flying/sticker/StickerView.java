// Small stand-in for the StickerView library (com.xiaopo.flying.sticker.StickerView),
// written for this project because no registry serves it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** A layout that draws stickers over its children and lets the user drag them. */
public class StickerView extends FrameLayout {

    private final List<Sticker> stickers = new ArrayList<>();
    // Stickers added before the view had a size, with the position to place them at.
    private final Map<Sticker, Integer> pending = new IdentityHashMap<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker currentSticker;
    private boolean locked;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Adds the sticker at the centre of the view. */
    public StickerView addSticker(Sticker sticker) {
        return addSticker(sticker, Sticker.Position.CENTER);
    }

    /** Adds the sticker at the given Sticker.Position and makes it the current sticker. */
    public StickerView addSticker(Sticker sticker, int position) {
        if (sticker == null) {
            return this;
        }
        stickers.add(sticker);
        currentSticker = sticker;
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker, position);
        } else {
            pending.put(sticker, position);
        }
        invalidate();
        return this;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /** Puts the given sticker in place of the current one, keeping the current one's matrix. */
    public boolean replace(Sticker sticker) {
        if (currentSticker == null || sticker == null) {
            return false;
        }
        if (sticker != currentSticker) {
            sticker.getMatrix().set(currentSticker.getMatrix());
            Integer position = pending.remove(currentSticker);
            if (position != null) {
                pending.put(sticker, position);
            }
            stickers.set(stickers.indexOf(currentSticker), sticker);
            currentSticker = sticker;
        }
        invalidate();
        return true;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && !pending.isEmpty()) {
            for (Map.Entry<Sticker, Integer> entry : pending.entrySet()) {
                place(entry.getKey(), entry.getValue());
            }
            pending.clear();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && currentSticker != null) {
            RectF bounds = new RectF(0, 0, currentSticker.getWidth(), currentSticker.getHeight());
            currentSticker.getMatrix().mapRect(bounds);
            canvas.drawRect(bounds, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch that hits no sticker goes on to the views below.
                currentSticker = findStickerAt(x, y);
                invalidate();
                if (currentSticker == null) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null) {
                    currentSticker.getMatrix().postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private Sticker findStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /** Shrinks a sticker larger than the view to fit it, then centres it or puts it at the top. */
    private void place(Sticker sticker, int position) {
        float scale = Math.min(1f, Math.min(getWidth() / (float) sticker.getWidth(),
                getHeight() / (float) sticker.getHeight()));
        float dx = (getWidth() - sticker.getWidth() * scale) / 2f;
        float dy = position == Sticker.Position.TOP ? 0 : (getHeight() - sticker.getHeight() * scale) / 2f;
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate(dx, dy);
    }
}
