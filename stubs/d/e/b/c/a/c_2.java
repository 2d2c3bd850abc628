// Stand-in for the ad SDK's AdListener (shrunk name d.e.b.c.a.c_2): q() closed, r(code) failed.
package d.e.b.c.a;

public abstract class c_2 {
    public void q() {
    }

    public void r(int errorCode) {
    }
}
