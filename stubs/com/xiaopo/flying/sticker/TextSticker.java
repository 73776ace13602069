// Small stand-in for the StickerView library (com.xiaopo.flying.sticker.TextSticker),
// written for this project because no registry serves it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/** A sticker showing an optional drawable with text centred on it. */
public class TextSticker extends Sticker {

    private static final int DEFAULT_WIDTH = 400;
    private static final int DEFAULT_HEIGHT = 200;
    private static final float MIN_TEXT_SIZE_SP = 6;
    private static final float DEFAULT_MAX_TEXT_SIZE_SP = 32;

    private final Context context;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text;
    private int textColor = Color.BLACK;
    private Typeface typeface;
    private float minTextSizePx;
    private float maxTextSizePx;
    private StaticLayout layout;

    public TextSticker(Context context) {
        this.context = context;
        minTextSizePx = spToPx(MIN_TEXT_SIZE_SP);
        maxTextSizePx = spToPx(DEFAULT_MAX_TEXT_SIZE_SP);
        textPaint.setColor(textColor);
        textPaint.setTextSize(maxTextSizePx);
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
        }
        layout = null;
        return this;
    }

    public TextSticker setText(String text) {
        this.text = text;
        layout = null;
        return this;
    }

    public TextSticker setTextColor(int color) {
        textColor = color;
        textPaint.setColor(color);
        return this;
    }

    /** Sets the largest text size, in sp, that resizeText may choose. */
    public TextSticker setMaxTextSize(float sizeSp) {
        maxTextSizePx = spToPx(sizeSp);
        textPaint.setTextSize(maxTextSizePx);
        layout = null;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        this.typeface = typeface;
        textPaint.setTypeface(typeface);
        layout = null;
        return this;
    }

    /** Picks the largest text size between the minimum and the maximum at which the text fits. */
    public TextSticker resizeText() {
        TextPaint probe = new TextPaint(textPaint);
        float size = maxTextSizePx;
        probe.setTextSize(size);
        while (size > minTextSizePx && !fits(buildLayout(probe))) {
            size = Math.max(minTextSizePx, size - 1);
            probe.setTextSize(size);
        }
        textPaint.setTextSize(size);
        layout = buildLayout(textPaint);
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public int getWidth() {
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            return drawable.getIntrinsicWidth();
        }
        // With no drawable, or one without an intrinsic size, this stub falls back to a fixed 400
        // by 200 box, unlike the library's TextSticker, which loads a default drawable from its
        // own resources when none is given and takes its size from that.
        return DEFAULT_WIDTH;
    }

    @Override
    public int getHeight() {
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            return drawable.getIntrinsicHeight();
        }
        return DEFAULT_HEIGHT;
    }

    @Override
    public void draw(Canvas canvas) {
        if (layout == null) {
            layout = buildLayout(textPaint);
        }
        canvas.save();
        canvas.concat(getMatrix());
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        canvas.translate(0, (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    private boolean fits(StaticLayout candidate) {
        if (candidate.getHeight() > getHeight()) {
            return false;
        }
        for (int i = 0; i < candidate.getLineCount(); i++) {
            if (candidate.getLineWidth(i) > getWidth()) {
                return false;
            }
        }
        return true;
    }

    private StaticLayout buildLayout(TextPaint paint) {
        String value = text == null ? "" : text;
        return StaticLayout.Builder.obtain(value, 0, value.length(), paint, getWidth())
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0f, 1f)
                .setIncludePad(true)
                .build();
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}
