package app.ui.request.observer;

import java.io.InputStream;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import y.q.b.u;

/**
 * Reads one chunk from the stream into the given buffer and returns the number of bytes read.
 */
public final class StreamReadFunction extends Lambda implements Function0 {
    public final byte[] $buffer;
    public final u $count;
    public final InputStream $stream;

    public StreamReadFunction(u count, InputStream stream, byte[] buffer) {
        super(0);
        this.$count = count;
        this.$stream = stream;
        this.$buffer = buffer;
    }

    @Override
    public Object invoke() {
        try {
            u count = this.$count;
            InputStream inputStream = this.$stream;
            Integer read;
            if (inputStream != null) {
                read = inputStream.read(this.$buffer);
            } else {
                read = null;
            }
            // A null stream makes this throw NullPointerException; end of stream gives -1, as
            // InputStream.read returns.
            count.e0 = Objects.requireNonNull(read);
            return this.$count.e0;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException escape unchanged although invoke declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
