package c3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoroutineTest {
    @Test
    public void startsOnResumeWaitsWhenSuspendedAndResumesTheSessionItself() {
        List<Object> results = new ArrayList<>();
        List<Object> receivers = new ArrayList<>();
        b3.d_2 completion = results::add;
        b3.d_2 started = b_2.a((receiver, continuation) -> {
            receivers.add(receiver);
            return "value";
        }, "receiver", completion);
        assertEquals(0, receivers.size());
        started.resumeWith(null);
        assertEquals(Arrays.asList("receiver"), receivers);
        assertEquals(Arrays.asList("value"), results);

        b3.d_2[] later = new b3.d_2[1];
        b_2.a((receiver, continuation) -> {
            later[0] = (b3.d_2) continuation;
            return b_2.c();
        }, "receiver", completion).resumeWith(null);
        assertEquals(1, results.size());
        later[0].resumeWith("later");
        assertEquals(Arrays.asList("value", "later"), results);

        b_2.b(completion).resumeWith("intercepted");
        assertEquals(Arrays.asList("value", "later", "intercepted"), results);
    }
}
