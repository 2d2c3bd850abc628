package app.saved;

/**
 * One video of the list. As VideoListFragment fills it and VideoListAdapter reads it: videoUrl holds
 * the thumbnail URL, videoId the published time and thumbnailUrl the bare video id.
 */
public class VideoInfo {
    public String title;
    public String videoUrl;
    public String videoId;
    public String thumbnailUrl;
}
