/*
 * Shows one TextView per font file name, each reading "Abc" in that font loaded from assets/font.
 * A tap changes the font of the StickerView's current sticker, but only if that sticker is a
 * TextSticker, so it acts on whichever text sticker is selected at tap time. It reuses
 * BackgroundAdapter.ViewHolder, which only wraps the item view.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;

/**
 * A strip of the fonts under assets/font, each written in its own font. A tap sets that font on
 * the current text sticker of the StickerView.
 */
public class CustomAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {
    Context context;
    ArrayList<String> fonts;
    StickerView stickerView;

    public CustomAdapter(Context context, ArrayList<String> fonts, StickerView stickerView) {
        this.context = context;
        this.fonts = fonts;
        this.stickerView = stickerView;
    }

    @NonNull
    @Override
    public BackgroundAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView item = new TextView(context);
        // Padding is in raw pixels, while setTextSize(18) below is in scaled pixels.
        item.setPadding(24, 24, 24, 24);
        item.setTextSize(18);
        return new BackgroundAdapter.ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundAdapter.ViewHolder holder, int position) {
        // The typeface is loaded on every bind from "font/" plus the name, so "a.ttf" becomes
        // assets/font/a.ttf. The final local is what the click listener captures.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + fonts.get(position));
        TextView item = (TextView) holder.itemView;
        item.setText("Abc");
        item.setTypeface(typeface);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    // setTypeface returns the same sticker, and passing it to replace makes the
                    // view redraw it with the new font.
                    stickerView.replace(((TextSticker) stickerView.getCurrentSticker()).setTypeface(typeface));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }
}
