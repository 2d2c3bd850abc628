package app.saved;

/**
 * One video of the list: its title, thumbnail URL, published time and bare video id.
 */
public class VideoInfo {
    public String title;
    public String thumbnailUrl;
    public String publishedAt;
    public String videoId;
}
