package com.valberex.caricature.maker.cartooncaricaturephoto.Adapter;

/**
 * One image of a strip: a drawable or raw resource id.
 */
public class Model {
    private final int image;

    public Model(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
