package com.gardalia.cnco_wallpapers;

/** A wallpaper page of the drawer: the wallpaper screen that MainActivity is. */
public class MainActivity4 extends MainActivity {
}
