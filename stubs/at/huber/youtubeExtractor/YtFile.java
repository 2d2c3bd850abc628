// Stand-in for the format extractor's YtFile: a format and its stream URL.
package at.huber.youtubeExtractor;

public class YtFile {
    public final Format format;
    public final String url;

    public YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }
}
