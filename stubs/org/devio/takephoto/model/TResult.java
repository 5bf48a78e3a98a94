// Stand-in for TakePhoto (org.devio.takephoto.model): the outcome of a take/pick, its pictures.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images;

    public static TResult of(TImage image) {
        ArrayList<TImage> list = new ArrayList<>();
        if (image != null) {
            list.add(image);
        }
        return new TResult(list);
    }

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /** The first picture, or null when there is none. */
    public TImage getImage() {
        return images == null || images.isEmpty() ? null : images.get(0);
    }
}
