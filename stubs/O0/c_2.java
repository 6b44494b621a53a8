// Stand-in for the ad service's initialisation listener.
package O0;

public interface c_2 {
    void a(b_2 initializationStatus);
}
