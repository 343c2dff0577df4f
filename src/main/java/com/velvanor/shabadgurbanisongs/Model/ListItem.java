/*
 * Plain holder of one saved song's seven text fields, filled by setters and read through getters;
 * it does no checks, so any field stays null until set.
 */
package com.velvanor.shabadgurbanisongs.Model;

/**
 * One song as stored in the favorites table.
 */
public class ListItem {
    /**
     * The one id with a getter; FavoritesTest reads it to see which song is left after deletes.
     */
    private String videoid;
    private String channelid;
    private String category;
    private String title;
    private String channeltitle;
    private String url;
    private String position;

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChanneltitle() {
        return channeltitle;
    }

    public void setChanneltitle(String channeltitle) {
        this.channeltitle = channeltitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
