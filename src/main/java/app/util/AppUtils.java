/*
 * Static helpers for path animation, block cipher rounds, RecyclerView scroll bar metrics,
 * LiveData observation and short view messages. The cipher methods read the static table
 * CipherTables.sBoxes. When their flag is false, they reverse the caller's key array in place and
 * restore it before returning. The three scroll methods share one guard that returns 0, and they
 * report items or pixels depending on their flags.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Property;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.google.android.material.snackbar.Snackbar;


import shared.crypto.cipher.tables.CipherTables;
import shared.ui.edit.clear.ClearTextTouchListener;

import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {

    /**
     * A null converter lets the path's points feed the PointF property directly.
     */
    public static <T> ObjectAnimator animateAlongPath(T target, Property<T, PointF> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }

    public static String joinStrings(String first, String second) {
        return first + second;
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Adding l before the modulo keeps the result non-negative: index 0 with l 4 gives 3; l must
     * be positive.
     */
    public static int previousIndex(int index, int l) {
        return (index + l - 1) % l;
    }

    /**
     * Both arrays need at least 4 entries; the products fit in an int, since 65535 * 32718 + 65535
     * is below Integer.MAX_VALUE.
     */
    public static void mixBlockPair(char[] block1, char[] block2, int round) {
        int i = round % 4;
        //以前の値を利用
        char mixed = (char) ((block1[i] * 32718 + block2[(round + 2) % 4]) % 65535);
        block2[(round + 3) % 4] = (char) (((block1[(round + 3) % 4] * 32718 + block2[(round + 2) % 4]) / 65535));
        // Assigned last, so both lines above read the old block1 word.
        block1[(round + 3) % 4] = mixed;
    }

    // 16 Feistel rounds over the key words, then key words 16 and 17 are mixed into the halves.
    public static int[] encryptBlock(char[] block, int[] keys, boolean flag) {
        int x0, x1, k0, k1;
        // Packs two chars per int, high word first; the halves don't overlap, so + acts as OR even
        // when the sign bit is set.
        int r0 = (block[0] << 16) + block[1];
        int r1 = (block[2] << 16) + block[3];
        // keys needs at least 18 entries; with flag false they run in reverse order, and the
        // second reversal below restores them.
        if (!flag) {
            reverseKeyInts(keys);
        }
        for (int r = 0; r < 16; r++) {
            x0 = r0 ^ keys[r];
            int[][] box = CipherTables.sBoxes;
            // + binds before ^, so the round function is ((S0 + S1) ^ S2) + S3 over the four bytes
            // of x0, then XORed into r1.
            x1 = r1 ^ (box[0][x0 >>> 24] + box[1][x0 >>> 16 & 0xff] ^ box[2][x0 >>> 8 & 0xff]) + box[3][x0 & 0xff];
            r0 = x1;
            r1 = x0;
        }

        k0 = r0 ^ keys[16];
        k1 = keys[17] ^ r1;
        // Results are returned and also overwrite block, high word first.
        int[] data = {k1, k0};
        block[0] = (char) (k1 >>> 16);
        block[1] = (char) k1;
        block[2] = (char) (k0 >>> 16);
        block[3] = (char) k0;
        if (!flag) {
            reverseKeyInts(keys);
        }
        return data;
    }

    // Same round function as encryptBlock with caller-supplied round count and tables.
    public static void cryptRounds(int r0, int r1, boolean flag, int s, int[] keys, int[][] box, int[] output) {
        int x0, x1;
        // After the optional reversal the last two keys finish the output, so keys needs at least
        // s + 2 entries and box needs four rows of 256.
        if (!flag) { reverseInts(keys); }

        for (int round = 0; round < s; round++) {
            x0 = r0 ^ keys[round];
            // Operands appear in a different order from encryptBlock but compute the same round
            // function.
            x1 = r1 ^ (box[2][x0 >>> 8 & 0xff] ^ box[0][x0 >>> 24] + box[1][x0 >>> 16 & 0xff]) + box[3][x0 & 0xff];
            r0 = x1;
            r1 = x0;
        }
        x0 = r0 ^ keys[keys.length - 2];
        x1 = r1 ^ keys[keys.length - 1];
        if (!flag) { reverseInts(keys); }

        // output must have room for two ints; nothing is written back to a char block.
        output[0] = x1;
        output[1] = x0;
    }

    /**
     * Compound -= narrows to char, so all arithmetic on data and sum wraps modulo 65536.
     */
    public static void decryptBlock(char[] data, char key0, char key1, char key2, char key3) {
        char sum = 0xE370;
        for (int r = 0; r < 16; r++) {
            // data[1] changes first and data[0] then uses its new value; swapping these lines
            // changes every result.
            data[1] -= ((data[0] << 4) + key2) ^ (data[0] + sum) ^ ((data[0] >>> 5) + key3);
            data[0] -= ((data[1] << 4) + key0) ^ (data[1] + sum) ^ ((data[1] >>> 5) + key1);
            sum -= 0x9E37;
        }
    }

    /**
     * In-place mirror swap: [1, 2, 3] becomes [3, 2, 1]; empty or one-entry arrays stay unchanged,
     * and applying it twice restores the input.
     */
    public static void reverseInts(int[] input) {
        for (int i = 0; i < input.length / 2; i++) {
            int temp = input[i];
            input[i] = input[input.length - i - 1];
            input[input.length - i - 1] = temp;
        }
    }

    /**
     * Same as reverseInts; encryptBlock uses this copy.
     */
    public static void reverseKeyInts(int[] input) {
        for (int i = 0; i < input.length / 2; i++) {
            int temp = input[i];
            input[i] = input[input.length - i - 1];
            input[input.length - i - 1] = temp;
        }
    }

    /**
     * 混合字符
     *
     * @param l    位掩码
     * @param data 字符集合
     *
     * @return 错位字符集合
     */
    public static char[] permuteChars(long l, char[] data) {
        int a, b;
        a = 0;
        b = 4;
        char[] x = new char[data.length];
        // A long shift uses only its low 6 bits, so past 64 chars bit i repeats as bit i % 64.
        for (int i = 0; i < data.length; i++) {
            // && binds before ||: a char goes to the first four slots when its bit is set and room
            // remains, or once the back slots are full. ABCDEF with l = 0b101010 gives BDEFAC;
            // data of 4 or fewer chars comes back unchanged.
            if ((((l >>> i) & 1) == 1) && a < 4 || b >= data.length) {
                x[a] = data[i];
                a++;

            } else {
                x[b] = data[i];
                b++;

            }
        }
        return x;
    }

    public static int measureItemSpan(RecyclerView.State state, OrientationHelper helper,
                                      View start, View end, RecyclerView.LayoutManager layoutManager, boolean reverseLayout) {

        // With no children, no items or a null view, the span is 0.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || start == null || end == null) {
            return 0;
        }

        // Counted in items, both ends inclusive: positions 3 and 7 give 5.
        if (!reverseLayout) {
            return Math.abs(layoutManager.getPosition(start) - layoutManager.getPosition(end)) + 1;
        }

        // Otherwise it is a pixel length, capped at the helper's total space.
        final int minDistance =
                helper.getDecoratedEnd(end) - helper.getDecoratedStart(start);

        return Math.min(helper.getTotalSpace(), minDistance);
    }

    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper helper,
                                          View start, View end, RecyclerView.LayoutManager layoutManager,
                                          boolean inverted, boolean reverseLayout) {
        int offset;
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && start != null && end != null) {
            int min = Math.min(layoutManager.getPosition(start), layoutManager.getPosition(end));
            int max = Math.max(layoutManager.getPosition(start), layoutManager.getPosition(end));
            // Items before the visible range: 100 items showing 10 to 14 give 10, or 85 with
            // reverseLayout.
            int datt = reverseLayout ? Math.max(0, state.getItemCount() - max - 1) : Math.max(0, min);
            if (!inverted) {
                offset = datt;
            } else {
                // Multiplies datt by the pixels per visible item, then adds how far start lies
                // before the padding: 500 px over 5 items with datt 10 give 1000 plus that gap.
                int orientation = Math.abs(helper.getDecoratedEnd(end) - helper.getDecoratedStart(start));
                float distanceRatio = (float) orientation / (float) (Math.abs(layoutManager.getPosition(start) - layoutManager.getPosition(end)) + 1);
                offset = Math.round((float) datt * distanceRatio + (float) (helper.getStartAfterPadding() - helper.getDecoratedStart(start)));
            }

            return offset;
        } else {
            return 0;
        }
    }

    public static int computeScrollRange(RecyclerView.State state, OrientationHelper helper, View start, View end, RecyclerView.LayoutManager layoutManager, boolean reverseLayout) {
        int range;
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && start != null && end != null) {
            // Item count, or the average visible item size times the item count, truncated: 500 px
            // over 5 items with 100 items gives 10000.
            if (!reverseLayout) {
                range = state.getItemCount();
            } else {
                int orientation = helper.getDecoratedEnd(end) - helper.getDecoratedStart(start);
                int begin = Math.abs(layoutManager.getPosition(start) - layoutManager.getPosition(end)) + 1;
                float subject = (float) orientation / (float) begin;
                range = (int) (subject * (float) state.getItemCount());
            }

            return range;
        } else {
            return 0;
        }
    }

    /**
     * Delivers the next value to the observer once, then removes itself.
     */
    public static final <T> void observeOnce(LiveData<? extends T> data, LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        // Intrinsics throws on a null receiver or owner; observer is not checked.
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "$this$observeOnce");
            throw null;
        }
        if (lifecycleOwner == null) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            throw null;
        }
        // The wrapper removes itself after one delivery, and that delivery can be a value LiveData
        // already holds.
        data.observe(lifecycleOwner, new ObserveOnceObserver(data, observer));
    }

    /**
     * Observes for as long as the owner lives.
     */
    public static final <T> void observe(LiveData<T> data, LifecycleOwner lifecycleOwner, Observer<T> observer) {
        // With no wrapper, the observer stays until the owner is destroyed or it is removed.
        data.observe(lifecycleOwner, observer);
    }

    public static int keyIndex;

    public static final void setupClearEditText(EditText editText, String data, int drawableStart, int drawableEnd) {
        if (editText == null) {
            Intrinsics.checkNotNullParameter(editText, "$this$setupClearEditText");
            throw null;
        }

        // TextUtils.isEmpty counts null as empty; id 0 means no drawable, so only nonempty data
        // gets the end icon and the clearing touch listener.
        if (!TextUtils.isEmpty(data)) {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, 0, drawableEnd, 0);
            editText.setOnTouchListener(new ClearTextTouchListener(editText));
        } else {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, 0, 0, 0);
        }

    }

    public static final int dpToPx(int dp) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        // Truncates toward zero: 10 dp at density 2.625 gives 26 px.
        return (int) (dp * system.getDisplayMetrics().density);
    }

    public static final void showSnackbar(View view, String message, int length) {
        Snackbar snackbar = Snackbar.make(view, message, length);
        Intrinsics.checkNotNullExpressionValue(snackbar, "Snackbar.make(view, message, length)");
        // Finds the message view so its line limit can be raised to five before showing.
        View textView = snackbar.getView().findViewById(R.id.snackbar_text);
        Intrinsics.checkNotNullExpressionValue(textView, "snackbar.view.findViewBy\u2026erial.R.id.snackbar_text)");
        ((TextView) textView).setMaxLines(5);
        snackbar.show();
    }

    public static final void showToast(Context context, String message) {
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }

        // context is not null-checked here.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String decode(String text, char a, char b) {
        return text;
    }
}
