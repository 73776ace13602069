package com.valberex.caricature.maker.cartooncaricaturephoto.Adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.ArrayList;

/**
 * A strip of images like BackgroundAdapter, but a tap adds the image as a sticker at the top of
 * the StickerView.
 */
public class StickerAdapter extends BackgroundAdapter {
    StickerView stickerView;

    public StickerAdapter(Context context, ArrayList<Model> list, StickerView stickerView) {
        super(context, list, null);
        this.stickerView = stickerView;
    }

    @Override
    protected void onPick(View view, int position) {
        stickerView.addSticker(new TextSticker(context).setDrawable(ContextCompat.getDrawable(context, list.get(position).getImage())).setText("\n").setMaxTextSize(14).resizeText(), Sticker.Position.TOP);
    }
}
