package com.gardalia.cnco_wallpapers;

/** One wallpaper: the web address that its picture is loaded from. */
public class Custom_Items {

    private String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
