package model;

/**
 * A TV channel of the Video tab.
 */
public class Channel {
    public String name, videoUrl, imageUrl, category;
}
