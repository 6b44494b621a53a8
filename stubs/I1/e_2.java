// Stand-in for the consent service's form error.
package I1;

public interface e_2 {
}
