// Stand-in for the format extractor's VideoMeta.
package at.huber.youtubeExtractor;

public class VideoMeta {
    public final String title;

    public VideoMeta(String title) {
        this.title = title;
    }
}
