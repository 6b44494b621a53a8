// Stand-in for the consent service's entry points: the app's consent information, and the form.
package I1;

import android.content.Context;

public class f_2 {
    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public static void b(Context context, b_2 onLoaded, a_2 onFailure) {
        onLoaded.a(new I1.b_2());
    }

    public interface b_2 {
        void a(I1.b_2 form);
    }

    public interface a_2 {
        void b(e_2 formError);
    }
}
