// Stand-in for jsoup's entry point (shrunk name d.f.a.a_2): hands on to org.jsoup.
package d.f.a;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class a_2 {
    private final Document document;

    private a_2(Document document) {
        this.document = document;
    }

    /** Jsoup.parse(html, baseUri). */
    public static a_2 e(String html, String baseUri) {
        return new a_2(Jsoup.parse(html, baseUri));
    }

    /** getElementsByClass. */
    public h.a.f.b_2 A(String className) {
        return new h.a.f.b_2(document.getElementsByClass(className));
    }
}
