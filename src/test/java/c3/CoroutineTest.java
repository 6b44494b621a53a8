/*
 * Drives b_2's continuation helpers with a completion that records every value it receives. The
 * test checks three things. First, a started continuation does not run its function until it is
 * resumed, and then passes the function's value on. Second, a function returning b_2.c() delivers
 * nothing until the continuation it was given is resumed. Third, b_2.b(completion) resumes
 * straight into the completion.
 */
package c3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class CoroutineTest {
    @Test
    @SuppressWarnings("unchecked")
    public void startsOnResumeWaitsWhenSuspendedAndResumesTheSessionItself() {
        List<Object> results = new ArrayList<>();
        List<Object> receivers = new ArrayList<>();
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        Continuation<Object> started = b_2.a((receiver, continuation) -> {
            receivers.add(receiver);
            return "value";
        }, "receiver", completion);
        // Creating the continuation must not call the function yet.
        assertEquals(0, receivers.size());
        // The value passed here is ignored; only the function's own return value reaches
        // completion.
        started.resumeWith(null);
        assertEquals(Arrays.asList("receiver"), receivers);
        assertEquals(Arrays.asList("value"), results);

        List<Continuation<Object>> later = new ArrayList<>();
        b_2.a((receiver, continuation) -> {
            later.add((Continuation<Object>) continuation);
            return b_2.c();
        }, "receiver", completion).resumeWith(null);
        // Still one result: returning the marker held back delivery.
        assertEquals(1, results.size());
        // Resuming the captured continuation delivers "later" directly to the recorded list.
        later.get(0).resumeWith("later");
        assertEquals(Arrays.asList("value", "later"), results);

        b_2.b(completion).resumeWith("intercepted");
        assertEquals(Arrays.asList("value", "later", "intercepted"), results);
    }
}
