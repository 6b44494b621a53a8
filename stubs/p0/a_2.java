// Stand-in for the player library's status: a() position and b() duration in ms, c() the track.
package p0;

public class a_2 {
    private final int position;
    private final int duration;
    private final r0.a_2 track;

    public a_2(int position, int duration, r0.a_2 track) {
        this.position = position;
        this.duration = duration;
        this.track = track;
    }

    public int a() {
        return position;
    }

    public int b() {
        return duration;
    }

    public r0.a_2 c() {
        return track;
    }
}
