// Stand-in for the extractor's format: c the height (-1 for audio), e the audio kbit/s, f dash or not.
package c.a.a;

public class Format {
    public final int c;
    public final int e;
    public final boolean f;

    public Format(int height, int audioBitrate, boolean dash) {
        c = height;
        e = audioBitrate;
        f = dash;
    }
}
