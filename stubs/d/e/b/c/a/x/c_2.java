// Stand-in for the ad SDK's OnInitializationCompleteListener (shrunk name d.e.b.c.a.x.c_2).
package d.e.b.c.a.x;

public interface c_2 {
    void a(b_2 status);
}
