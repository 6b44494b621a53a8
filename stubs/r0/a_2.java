// Stand-in for the player library's track: a title and the path of a file in the app's assets.
package r0;

public class a_2 {
    public final String title;
    public final String path;

    private a_2(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public static a_2 a(String title, String assetPath) {
        return new a_2(title, assetPath);
    }
}
