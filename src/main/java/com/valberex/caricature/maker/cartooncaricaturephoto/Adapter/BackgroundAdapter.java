/*
 * Fills a RecyclerView with one square ImageView per Model, drawn from the Model's resource id.
 * Each tap goes through onPick, which by default copies the tapped image into the ImageView given
 * at construction. If the context implements ItemClickListener, onPick then passes the view and
 * position on to it. Subclasses such as StickerAdapter replace onPick to react differently.
 */
package com.valberex.caricature.maker.cartooncaricaturephoto.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A strip of images. A tap shows the image in the given ImageView and, when the context is an
 * ItemClickListener, reports the position to it.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onClick(View view, int position);
    }

    Context context;
    ArrayList<Model> list;
    ImageView imageView;

    public BackgroundAdapter(Context context, ArrayList<Model> list, ImageView imageView) {
        this.context = context;
        this.list = list;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView item = new ImageView(context);
        // Converts 80 density-independent pixels to physical pixels, truncated by the cast:
        // density 2.0 gives 160 px and density 1.5 gives 120 px.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        item.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        item.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(list.get(position).getImage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured at bind time, so a
                // holder that was reused or shifted after binding reports the item it now shows.
                onPick(view, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Protected so a subclass can replace the whole reaction to a tap.
     */
    protected void onPick(View view, int position) {
        imageView.setImageResource(list.get(position).getImage());
        if (context instanceof ItemClickListener) {
            ((ItemClickListener) context).onClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
