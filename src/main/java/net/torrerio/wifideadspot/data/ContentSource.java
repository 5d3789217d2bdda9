package net.torrerio.wifideadspot.data;

/**
 * One entry of the content host spinner: its label and its icon's resource id.
 */
public class ContentSource {
    private String text;
    private int imageId;

    public ContentSource(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    public String getText() {
        return text;
    }

    public int getImageId() {
        return imageId;
    }
}
