// Stand-in for jsoup's Elements (shrunk name h.a.f.b_2): hands on to org.jsoup; g() is text().
package h.a.f;

import org.jsoup.select.Elements;

public class b_2 extends Elements {
    public b_2(Elements elements) {
        super(elements);
    }

    public String g() {
        return text();
    }
}
