/*
 * Wraps one read from an input stream as a no-argument Kotlin function. Each invoke fills the
 * shared buffer, stores the byte count in the shared IntRef and returns it, so a caller can loop
 * until -1 marks the end of the stream. Checked IOExceptions pass through unwrapped by way of
 * sneakyThrow.
 */
package app.ui.request.observer;

import java.io.InputStream;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StreamReadFunction extends Lambda implements Function0 {
    public final byte[] $buffer;
    public final Ref.IntRef $count;
    public final InputStream $stream;

    public StreamReadFunction(Ref.IntRef count, InputStream stream, byte[] buffer) {
        super(0);
        this.$count = count;
        this.$stream = stream;
        this.$buffer = buffer;
    }

    @Override
    public Object invoke() {
        try {
            Ref.IntRef count = this.$count;
            InputStream inputStream = this.$stream;
            Integer read;
            if (inputStream != null) {
                read = inputStream.read(this.$buffer);
            } else {
                read = null;
            }
            // A null stream leaves read null, and requireNonNull then throws NullPointerException
            // instead of returning a count.
            count.element = Objects.requireNonNull(read);
            return this.$count.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
