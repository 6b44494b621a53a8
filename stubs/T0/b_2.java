// Stand-in for the ad service's interstitial load callback: b(ad) loaded, a(error) failed.
package T0;

public interface b_2 {
    void a(I0.k_2 adError);

    void b(Object ad);
}
