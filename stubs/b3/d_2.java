// Stand-in for the coroutine runtime's continuation: resumeWith resumes it with a result.
package b3;

public interface d_2 {
    void resumeWith(Object result);
}
