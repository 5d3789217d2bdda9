package net.torrerio.wifideadspot.data;

/**
 * A content test host: its title, its icon's address and the URL the content test downloads.
 */
public class Host {
    private String icon;
    private String title;
    private String url;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
