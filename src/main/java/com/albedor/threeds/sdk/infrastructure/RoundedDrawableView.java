/*
 * Supplies a themed view whose background is a filled rounded rectangle, with the same radius on
 * every corner, painted in a color decoded when the drawable is created. createBackgroundDrawable
 * builds the shape, asks decodeString for the color text and parses it with Color.parseColor.
 * decodeString turns pairs of ints into chars through sixteen Feistel-style rounds. It fetches
 * each step function once by reflection and caches it in ReflectionCache.methodCache under an
 * integer id. decodeName rebuilds a method name from a delta-coded byte array, and rethrow lets
 * checked exceptions from the reflective calls escape unchecked.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class RoundedDrawableView extends ThemedView {

    public RoundedDrawableView(Context context) {
        super(context);
    }

    @Override
    protected Drawable createBackgroundDrawable() {
        // RoundRectShape takes eight outer radii, an x and y pair for each corner, so filling all
        // eight with one value gives four identical circular corners.
        final float[] radius = new float[8];

        for (int i = 0; i < radius.length; i++) {
            radius[i] = LengthConstants.cornerRadius;
        }

        // The null inset means no inner rectangle is cut out, so the inner radii are not used and
        // the shape is drawn solid.
        ShapeDrawable backgroundDrawable =
            new ShapeDrawable(new RoundRectShape(radius, null, radius));

        // The background color is stored encoded and decoded on demand
        Object[] decodedColor = new Object[1];
        decodeString(new int[]{},
                7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), decodedColor);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for other text, so the decoded string must be one of those;
        // intern returns the pooled copy of the same text.
        backgroundDrawable.getPaint().setColor(Color.parseColor(((String) decodedColor[0]).intern()));
        // Anti-aliasing smooths the curved corner edges.
        backgroundDrawable.getPaint().setAntiAlias(true);

        // stateOffset is never reassigned in this class, so next is always 78, stateIndex becomes
        // 78, and since 78 is even the branch below is skipped.
        int next = stateOffset + 77;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 48 / 0;
        }

        return backgroundDrawable;
    }

    /**
     * encodedBytes is the delta table read by decodeName; it and byteKey are set only by
     * initEncodedBytes during class initialization.
     */
    private static byte[] encodedBytes;
    private static int byteKey;

    static {
        // Static initializers run in textual order, so this call runs before the fields declared
        // below receive their initial values; anything it wrote to those later fields would be
        // overwritten.
        initEncodedBytes();
    }

    private static int sequenceCounter = 0;

    private static int sequenceBase = 1;

    private static int stateIndex = 0;
    private static int stateOffset = 1;
    /**
     * intKeys feeds both key arrays in decodeString; the round loop reads entries 0 through 17, so
     * it needs at least eighteen entries for any nonempty input.
     */
    private static int[] intKeys = new int[]{};

    private static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        byteKey = 219;
    }

    // Decrypts a block-encoded string; the key schedule and round steps are resolved reflectively
    private static void decodeString(int[] data, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of data yields two chars, its high and low 16 bits, so data must hold an
            // even count of ints, two per block, and length must not exceed data.length * 2.
            char[] chars = new char[data.length * 2];
            int[] keys = intKeys;
            if (keys != null) {
                int count = keys.length;
                int[] transformed = new int[count];
                int index = 0;
                while (index < count) {
                    // sequenceBase is never reassigned, so next is 38 on every pass; that is even,
                    // so the second branch, which advances index, is the one that runs.
                    int next = sequenceBase + 37;
                    sequenceCounter = next % 128;
                    if (next % 2 != 0) {
                        try {
                            // The reflected method is looked up once and cached under this id,
                            // later passes reuse it, and each key is replaced by its int result.
                            Object method = ReflectionCache.methodCache.get(-1715765489);
                            if (method == null) {
                                Method found = ((Class) ReflectionCache.loadClass(5322
                                        - KeyEvent.keyCodeFromString(""),
                                        (char) (62396 + View.MeasureSpec.getMode(0)),
                                        76 + (android.os.Process.myTid() >> 22))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1715765489, found);
                                method = found;
                            }
                            transformed[index] = (Integer) ((Method) method).invoke(null, new Object[]{keys[index]});
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original error; other failures are rethrown unchanged.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // the index is left unchanged on this branch
                    } else {
                        try {
                            Object method = ReflectionCache.methodCache.get(-1715765489);
                            if (method == null) {
                                Method found = ((Class) ReflectionCache.loadClass(5322
                                        - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (62396 + (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        76 + TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1715765489, found);
                                method = found;
                            }
                            transformed[index] = (Integer) ((Method) method).invoke(null, new Object[]{keys[index]});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        index++;
                    }
                }
                keys = transformed;
            }

            // roundKeys takes its size from the first transformed array but its contents from a
            // second pass over intKeys; both passes give intKeys.length entries, so the copy below
            // fills roundKeys exactly.
            int[] roundKeys = new int[keys.length];
            int[] sourceKeys = intKeys;
            if (sourceKeys != null) {
                int next = sequenceBase + 123;
                sequenceCounter = next % 128;
                int count = sourceKeys.length;
                int[] transformed = new int[count];
                for (int index = 0; index < count; index++) {
                    try {
                        Object method = ReflectionCache.methodCache.get(-1715765489);
                        if (method == null) {
                            Method found = ((Class) ReflectionCache.loadClass(5322
                                    - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (62396 - View.MeasureSpec.getSize(0)),
                                    76 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-1715765489, found);
                            method = found;
                        }
                        transformed[index] = (Integer) ((Method) method).invoke(null, new Object[]{sourceKeys[index]});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                sourceKeys = transformed;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.length);

            state.index = 0;
            while (state.index < data.length) {
                // Each int is split into two 16-bit chars and rejoined, so left and right end up
                // holding exactly data[index] and data[index + 1].
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.reorderKeys(roundKeys);
                // In each of sixteen rounds the left half is mixed with a round key, passed
                // through roundValue and the reflected step, and the halves swap, so the old right
                // half moves to the left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.roundValue(state.left);
                    int result;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1903357513);
                        if (method == null) {
                            int classId = 7066 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            Method found = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (39910 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    64 + View.MeasureSpec.getMode(0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1903357513, found);
                            method = found;
                        }
                        result = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = result;
                }
                // This swap undoes the exchange of the last round, and keys 16 and 17 are then
                // applied to the right and left halves to finish the block.
                int left = state.left;
                state.left = state.right;
                state.right = left;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] outputBlock = {state.left, state.right};
                // The halves are split back into four chars and stored from 2 * index onward,
                // which relies on index pointing at the first int of the current pair.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                // reorderKeys runs once before the rounds and again after each block, so the next
                // block starts from the arrangement this second call leaves.
                CipherState.reorderKeys(roundKeys);
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                // advances the state to the next block
                try {
                    Object method = ReflectionCache.methodCache.get(839806027);
                    if (method == null) {
                        int classId = 2274 + (ViewConfiguration.getTouchSlop() >> 8);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                (char) (packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1),
                                46 + (actionKeyTimeout < 0L ? -1
                                : actionKeyTimeout == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte sameZero = zero;
                        Object[] methodName = new Object[1];
                        // All-zero seeds make decodeName return a one-character name; the method
                        // found under it takes two Object parameters and receives the state for
                        // both.
                        decodeName(zero, sameZero, sameZero, methodName);
                        Method found = type.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(839806027, found);
                        method = found;
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; a length above chars.length throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(chars, 0, length);
        } catch (Throwable t) {
            // rethrow passes checked exceptions from the reflective calls to the caller without a
            // throws clause.
            throw rethrow(t);
        }
    }

    // Rebuilds a short name from the delta-encoded bytes
    private static void decodeName(int indexSeed, int lengthSeed, byte valueSeed, Object[] out) {
        // index starts at 4 * indexSeed + 4, the first byte is 2 * valueSeed + 122 and the length
        // is 1 - 3 * lengthSeed, so all-zero seeds give a single byte.
        int index = 4 * indexSeed;
        index += 4;
        int value = 2 * valueSeed;
        value += 122;
        int length = 1 - 3 * lengthSeed;
        int written = 0;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[length];
        int previous = 0;
        int delta = 0;
        boolean emit;
        if (source == null) {
            previous = length;
            delta = index;
            emit = false;
        } else {
            emit = true;
        }
        // The loop alternates between two steps: an emit step stores value and reads the next
        // delta from source[index], then the next step advances index and adds that delta to the
        // previous byte; it returns once length bytes are written, so a length of 1 never reads
        // source.
        while (true) {
            if (emit) {
                decoded[written++] = (byte) value;
                if (written == length) {
                    // This String constructor uses 0 as each char's high byte, so bytes map
                    // directly to chars 0 through 255 without a charset.
                    out[0] = new String(decoded, 0);
                    return;
                }
                previous = value;
                delta = source[index];
                emit = false;
                continue;
            }
            index++;
            value = previous + delta;
            emit = true;
        }
    }

    /**
     * T is erased, so the unchecked cast never fails and the throwable, checked or not, is thrown
     * as is; the RuntimeException return type lets callers write throw rethrow(t) so the compiler
     * treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
