// Stand-in for the format extractor's Format: height (-1 for audio), audio kbit/s, dash or not.
package at.huber.youtubeExtractor;

public class Format {
    public final int height;
    public final int audioBitrate;
    public final boolean isDashContainer;

    public Format(int height, int audioBitrate, boolean isDashContainer) {
        this.height = height;
        this.audioBitrate = audioBitrate;
        this.isDashContainer = isDashContainer;
    }
}
