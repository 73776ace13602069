package com.valberex.caricature.maker.cartooncaricaturephoto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valberex.caricature.maker.cartooncaricaturephoto.databinding.CustomBinding;

import java.util.ArrayList;

/**
 * Grid adapter of DashboardActivity. Tile i shows photos[i] with letters[i] over it, so the lists
 * must stay aligned. The titles are not shown: DashboardActivity sends them itself on a tap.
 */
public class list_adapter extends BaseAdapter {
    Context context;
    ArrayList<Integer> photos;
    ArrayList<String> letters;

    public list_adapter(Context context, ArrayList<Integer> photos, ArrayList<Integer> titles, ArrayList<String> letters) {
        this.context = context;
        this.photos = photos;
        this.letters = letters;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int i) {
        return photos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CustomBinding binding = view == null
                ? CustomBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                : CustomBinding.bind(view);
        binding.imageView.setImageResource(photos.get(i));
        binding.letter.setText(letters.get(i));
        return binding.getRoot();
    }
}
