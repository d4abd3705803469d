/*
 * Maps SDK message extensions in both directions, between outgoing request builders and incoming
 * response records, guarded by a current state that callers set through the constructor and
 * initialize. Outgoing, the first SDK extension whose state equals the current state has three
 * fields copied into a request builder, and only for one message version. Incoming, each response
 * record becomes an SdkMessageExtension when its type field matches an expected value, otherwise
 * an UnknownMessageExtension, and state mismatches are reported to the listener. Every record
 * field name is produced at runtime by decodeString, which writes its result into a one-element
 * array.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MessageMapper implements ParamsSource, ExtensionMapper {

    /**
     * Lookup table indexed by decodeString; each entry is first passed through a reflectively
     * resolved method, and only that local mapped copy is read.
     */
    private static char[] charTable;
    /**
     * Input to a second reflective method whose integer result is subtracted from every decoded
     * character.
     */
    private static int seed;
    /**
     * Selects the char-array path of decodeString, but only when byteKeyMode is false, because the
     * byte path is tested first.
     */
    private static boolean charKeyMode;
    /**
     * Selects the byte path of decodeString; while this is true the char and index paths are never
     * reached.
     */
    private static boolean byteKeyMode;
    /**
     * Counter rewritten as (other counter + constant) % 128 throughout the class, so it stays in
     * 0..127; its parity picks branches in getWarnings and ThreeDS2ServiceInstance.
     */
    private static int getSDKInfo;
    private static int cleanup;
    /**
     * Counter pair updated the same way inside decodeString, where its parity picks between loop
     * bodies.
     */
    private static int decodeRound;
    private static int decodeStep;
    /**
     * Source bytes read by decodeBytes, assigned in initPackedData.
     */
    private static byte[] packedBytes;
    private static int packedOffset;
    /**
     * Listener told, through ThreeDS2Service(), when an incoming record carries a state that does
     * not match currentState.
     */
    private final ExtensionStateMismatchListener contract;
    /**
     * State that outgoing extensions and incoming records must equal; the ThreeDS2ServiceInstance
     * value never counts as a match.
     */
    private SdkMessageExtension.State currentState;

    static {
        // Runs first in the static block so packedBytes is assigned before any decodeString call
        // can reach decodeBytes.
        initPackedData();
        decodeRound = 0;
        decodeStep = 1;
        getSDKInfo = 0;
        cleanup = 1;
        charTable = new char[]{};
        seed = -1565167307;
        charKeyMode = true;
        byteKeyMode = true;
    }

    /**
     * Starts in ThreeDS2ServiceInstance, which neither mapping direction accepts as a match, so
     * until initialize sets another state no request is filled and every SDK record with a nested
     * state triggers the listener.
     */
    public MessageMapper(ExtensionStateMismatchListener contract) {
        this.currentState = SdkMessageExtension.State.ThreeDS2ServiceInstance;
        this.contract = contract;
    }

    /**
     * Replaces the state used for matching in both directions; the counter updates around it do
     * not affect that state.
     */
    public void initialize(SdkMessageExtension.State state) {
        int i2 = getSDKInfo + 5;
        cleanup = i2 % 128;
        this.currentState = state;
        int i4 = getSDKInfo + 5;
        cleanup = i4 % 128;
    }

    @Override
    public void ThreeDS2Service(ExtensionRequest.Builder request, MessageVersion version, List<MessageExtension> list) {
        if (list != null) {
            for (MessageExtension next : list) {
                if (MessageVersion.ThreeDS2Service.equals(version) && (next instanceof SdkMessageExtension)) {
                    int i2 = cleanup + 65;
                    getSDKInfo = i2 % 128;
                    // Extensions with a null state or the ThreeDS2ServiceInstance state are
                    // skipped, so only a concrete state equal to currentState is copied.
                    if (((SdkMessageExtension) next).createTransaction() != null
                            && !((SdkMessageExtension) next).createTransaction().equals(SdkMessageExtension.State.ThreeDS2ServiceInstance)) {
                        int i4 = cleanup + 115;
                        getSDKInfo = i4 % 128;
                        if (((SdkMessageExtension) next).createTransaction().equals(this.currentState)) {
                            // All three builder setters read from the same getWarnings() object,
                            // so the copied values come from one details object.
                            request.getSDKVersion(((SdkMessageExtension) next).getWarnings().ThreeDS2Service());
                            request.cleanup(((SdkMessageExtension) next).getWarnings().initialize());
                            request.ThreeDS2Service(((SdkMessageExtension) next).getWarnings().ThreeDS2ServiceInitializationCallback());
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public List<MessageExtension> getWarnings(ResponseList responses) {
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        while (i2 < responses.ThreeDS2ServiceInstance()) {
            int i3 = getSDKInfo + 41;
            cleanup = i3 % 128;
            // The step depends on the parity of getSDKInfo + 41: an even getSDKInfo such as 0
            // gives 41, odd, and steps one record; an odd getSDKInfo gives an even sum and jumps
            // 43 records.
            if (i3 % 2 == 0) {
                arrayList.add(ThreeDS2ServiceInstance(ResponseRecord.ThreeDS2ServiceInstance(responses.ThreeDS2ServiceInstance(i2))));
                i2 += 43;
            } else {
                arrayList.add(ThreeDS2ServiceInstance(ResponseRecord.ThreeDS2ServiceInstance(responses.ThreeDS2ServiceInstance(i2))));
                i2++;
            }
        }
        int i4 = getSDKInfo + 101;
        cleanup = i4 % 128;
        return arrayList;
    }

    /**
     * Reads four fields from the record, each under a name from decodeString with its own computed
     * offset and an empty byte key, then picks the extension type from the type field.
     */
    public MessageExtension ThreeDS2ServiceInstance(ResponseRecord record) {
        Object[] versionKey = new Object[1];
        decodeString(127 + View.resolveSizeAndState(0, 0, 0), null, null, "", versionKey);
        Boolean getSDKVersion = record.getSDKVersion(((String) versionKey[0]).intern());
        Object[] payloadKey = new Object[1];
        decodeString(127 - (ViewConfiguration.getJumpTapTimeout() >> 16), null, null, "", payloadKey);
        String ThreeDS1Service = record.ThreeDS2Service(((String) payloadKey[0]).intern());
        Object[] typeKey = new Object[1];
        decodeString(127 - (android.os.Process.myPid() >> 22), null, null, "", typeKey);
        String myUid = record.ThreeDS2Service(((String) typeKey[0]).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] idKey = new Object[1];
        decodeString(126 + (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1), null, null, "", idKey);
        String transactionId = record.ThreeDS2Service(((String) idKey[0]).intern());
        Object[] expectedType = new Object[1];
        decodeString(127 + TextUtils.getCapsMode("", 0, 0), null, null, "", expectedType);
        // The type comparison ignores case; a non-matching type falls through to
        // UnknownMessageExtension, which keeps the raw type string.
        if (((String) expectedType[0]).intern().equalsIgnoreCase(myUid)) {
            SdkMessageExtension setscroller = new SdkMessageExtension(getSDKVersion, ThreeDS1Service, transactionId);
            // Nested state and details are read only when the payload passes ParamMatcher.matches;
            // otherwise the SDK extension keeps just the three scalar fields.
            if (ParamMatcher.matches(ThreeDS1Service)) {
                ResponseRecord ThreeDS2Service2 = ResponseRecord.ThreeDS2ServiceInstance(ThreeDS1Service);
                SdkMessageExtension.State ThreeDS2ServiceInstance2 = SdkMessageExtension.State.ThreeDS2ServiceInstance(ThreeDS2Service2.ThreeDS2Service(((ExtensionFieldNames.StateFieldName) null).getSDKVersion));
                // The listener fires when the nested state is ThreeDS2ServiceInstance or differs
                // from currentState; for example, with currentState A, a record in state B
                // notifies once and gets no details.
                if (!ThreeDS2ServiceInstance2.equals(SdkMessageExtension.State.ThreeDS2ServiceInstance)) {
                    if (!ThreeDS2ServiceInstance2.equals(this.currentState)) {
                        this.contract.ThreeDS2Service();
                    }
                } else {
                    this.contract.ThreeDS2Service();
                }
                // Details and state are attached only in the one case that did not notify, a
                // concrete state equal to currentState.
                if (!ThreeDS2ServiceInstance2.equals(SdkMessageExtension.State.ThreeDS2ServiceInstance)
                        && ThreeDS2ServiceInstance2.equals(this.currentState)) {
                    Object[] detailsKey = new Object[1];
                    decodeString(127 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), null, null, "", detailsKey);
                    // This local named cleanup shadows the static counter only inside this block,
                    // so the update after the block still writes the static field.
                    ResponseRecord cleanup = ThreeDS2Service2.cleanup(((String) detailsKey[0]).intern());
                    SdkMessageExtension.Details threeDS2ServiceContractImpl = new SdkMessageExtension.Details();
                    Object[] firstKey = new Object[1];
                    decodeString(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, null, "", firstKey);
                    // The nested record supplies two string fields and one list of
                    // ExtensionListItem, all read under decoded names.
                    threeDS2ServiceContractImpl.getWarnings(cleanup.ThreeDS2Service(((String) firstKey[0]).intern()));
                    Object[] secondKey = new Object[1];
                    decodeString(128 + (byte) KeyEvent.getModifierMetaStateMask(), null, null, "", secondKey);
                    threeDS2ServiceContractImpl.initialize(cleanup.ThreeDS2Service(((String) secondKey[0]).intern()));
                    Object[] listKey = new Object[1];
                    decodeString(127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), null, null, "", listKey);
                    // This initialize overload takes the list read as ExtensionListItem, unlike
                    // the string overload called just above it.
                    threeDS2ServiceContractImpl.initialize(cleanup.initialize(((String) listKey[0]).intern(), ExtensionListItem.class));
                    // Details are attached before the state; both calls share the name
                    // ThreeDS2ServiceInstance and differ only by argument type.
                    setscroller.ThreeDS2ServiceInstance(threeDS2ServiceContractImpl);
                    setscroller.ThreeDS2ServiceInstance(ThreeDS2ServiceInstance2);
                }
            }
            int i4 = cleanup + 7;
            getSDKInfo = i4 % 128;
            return setscroller;
        }
        // The unknown extension also stores myUid, the type string that failed the comparison, so
        // callers can still see it.
        UnknownMessageExtension setmarqueerepeatlimit = new UnknownMessageExtension(getSDKVersion, ThreeDS1Service, myUid, transactionId);
        int i6 = getSDKInfo + 55;
        cleanup = i6 % 128;
        if (i6 % 2 == 0) {
            int length = ((Object[]) null).length;
            return setmarqueerepeatlimit;
        }
        return setmarqueerepeatlimit;
    }

    @Override
    public Object get(Object source) {
        int i2 = getSDKInfo + 111;
        cleanup = i2 % 128;
        MessageExtension ThreeDS2ServiceInstance2 = ThreeDS2ServiceInstance((ResponseRecord) source);
        int i4 = cleanup + 121;
        getSDKInfo = i4 % 128;
        return ThreeDS2ServiceInstance2;
    }

    static void initPackedData() {
        // packedOffset is assigned here and is not read anywhere in this class.
        packedBytes = new byte[]{};
        packedOffset = 251;
    }

    // Decodes an obfuscated string from the byte, char or index source into outResult[0].
    private static void decodeString(int keyOffset, int[] indices, String charKey, String byteKey, Object[] outResult) {
        // Every throwable from the decoding below is caught at the end and passed to rethrow, so
        // checked exceptions leave without being declared.
        try {
            Object byteSource = byteKey;
            Object charSource = charKey;
            if (byteSource != null) {
                int i2 = decodeRound + 125;
                decodeStep = i2 % 128;
                byteSource = ((String) byteSource).getBytes("");
            }
            byte[] bArr = (byte[]) byteSource;
            if (charSource != null) {
                int i5 = decodeStep + 59;
                decodeRound = i5 % 128;
                if (i5 % 2 != 0) {
                    charSource = ((String) charSource).toCharArray();
                    ((Object) null).hashCode();
                } else {
                    charSource = ((String) charSource).toCharArray();
                }
            }
            char[] chars = (char[]) charSource;
            // The cursor holds the output position (ThreeDS2Service) and the length (getWarnings);
            // the byte and char loops never advance the position themselves and rely on the
            // reflective call that receives the cursor to move it.
            ByteTableCursor cursor = new ByteTableCursor();
            char[] table = charTable;
            Throwable failure;
            // Any reflective failure breaks out of this labeled block into the unwrapping code
            // after it, instead of returning a partial string.
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            // Resolved once and stored in ReflectionCache.methodCache under a
                            // fixed key, so later calls skip loadClass and getMethod.
                            Object cached = ReflectionCache.methodCache.get(-263883809);
                            Object method;
                            if (cached != null) {
                                method = cached;
                            } else {
                                Class owner = (Class) ReflectionCache.loadClass(2775 + TextUtils.indexOf("", '0'),
                                        (char) (13716 + AndroidCharacter.getMirror('0')),
                                        73 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameOut = new Object[1];
                                // The method name comes from decodeBytes called with all-zero
                                // seeds.
                                decodeBytes(zero, zeroCopy, zeroCopy, nameOut);
                                Method found = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-263883809, found);
                                method = found;
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                        index++;
                        int i6 = decodeRound + 83;
                        decodeStep = i6 % 128;
                        if (i6 % 2 == 0) {
                        } else {
                        }
                    }
                    // Only the local copy is replaced, so the static table is mapped again on
                    // every call.
                    table = mapped;
                }
                // The key is computed once per call from seed and applied to every output
                // character.
                int seedValue = seed;
                int key;
                try {
                    Object[] args = {seedValue};
                    Object cached = ReflectionCache.methodCache.get(-220629877);
                    Object method;
                    if (cached != null) {
                        method = cached;
                    } else {
                        Method found = ((Class) ReflectionCache.loadClass(6419 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                71 + TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-220629877, found);
                        method = found;
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                // Byte path: output length equals the input byte count.
                if (byteKeyMode) {
                    int i8 = decodeRound + 107;
                    decodeStep = i8 % 128;
                    cursor.getWarnings = bArr.length;
                    char[] result = new char[cursor.getWarnings];
                    cursor.ThreeDS2Service = 0;
                    while (cursor.ThreeDS2Service < cursor.getWarnings) {
                        int i11 = decodeRound + 95;
                        decodeStep = i11 % 128;
                        if (i11 % 2 == 0) {
                            result[cursor.ThreeDS2Service] = (char) (table[bArr[cursor.getWarnings + 0 << cursor.ThreeDS2Service] << keyOffset] - key);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object cached = ReflectionCache.methodCache.get(-815697823);
                                Object method;
                                if (cached != null) {
                                    method = cached;
                                } else {
                                    Method found = ((Class) ReflectionCache.loadClass(8591 + (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) (11345 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            63 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-815697823, found);
                                    method = found;
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                        } else {
                            // Reads the input backward, result[i] = table[bArr[len-1-i] +
                            // keyOffset] - key, so with three bytes result[0] comes from bArr[2].
                            result[cursor.ThreeDS2Service] = (char) (table[bArr[cursor.getWarnings - 1 - cursor.ThreeDS2Service] + keyOffset] - key);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object cached = ReflectionCache.methodCache.get(-815697823);
                                Object method;
                                if (cached != null) {
                                    method = cached;
                                } else {
                                    Method found = ((Class) ReflectionCache.loadClass(8591 - (android.os.Process.myPid() >> 22),
                                            (char) (11344 - TextUtils.lastIndexOf("", '0', 0)),
                                            63 + (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-815697823, found);
                                    method = found;
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                        }
                    }
                    // Returning here skips the failure handling, which runs only after a break
                    // from the labeled block.
                    outResult[0] = new String(result);
                    return;
                }
                // Char path: same backward read, except that keyOffset is subtracted from each
                // char before indexing the table.
                if (charKeyMode) {
                    cursor.getWarnings = chars.length;
                    char[] result = new char[cursor.getWarnings];
                    cursor.ThreeDS2Service = 0;
                    while (cursor.ThreeDS2Service < cursor.getWarnings) {
                        result[cursor.ThreeDS2Service] = (char) (table[chars[cursor.getWarnings - 1 - cursor.ThreeDS2Service] - keyOffset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object cached = ReflectionCache.methodCache.get(-815697823);
                            Object method;
                            if (cached != null) {
                                method = cached;
                            } else {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Method found = ((Class) ReflectionCache.loadClass(8590 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (11345 - KeyEvent.normalizeMetaState(0)),
                                        62 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-815697823, found);
                                method = found;
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    outResult[0] = new String(result);
                    return;
                }
                // Index path, reached only when both mode flags are false; it reads indices, so a
                // null array throws here.
                cursor.getWarnings = indices.length;
                char[] result = new char[cursor.getWarnings];
                cursor.ThreeDS2Service = 0;
                while (cursor.ThreeDS2Service < cursor.getWarnings) {
                    int i12 = decodeStep + 73;
                    decodeRound = i12 % 128;
                    if (i12 % 2 != 0) {
                        result[cursor.ThreeDS2Service] = (char) (table[indices[cursor.getWarnings % 1 + cursor.ThreeDS2Service] / keyOffset] - key);
                        cursor.ThreeDS2Service <<= 0;
                    } else {
                        // Unlike the other two paths, this loop advances its own position.
                        result[cursor.ThreeDS2Service] = (char) (table[indices[cursor.getWarnings - 1 - cursor.ThreeDS2Service] - keyOffset] - key);
                        cursor.ThreeDS2Service++;
                    }
                }
                String decoded = new String(result);
                int i13 = decodeStep + 31;
                decodeRound = i13 % 128;
                outResult[0] = decoded;
                return;
            }
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
            // present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow throws the original throwable itself; its RuntimeException return type only
            // lets this be written as a throw statement.
            throw rethrow(th);
        }
    }

    // Rebuilds a string from the packed byte table into outResult[0].
    private static void decodeBytes(short indexSeed, int lengthSeed, short valueSeed, Object[] outResult) {
        // Derives the first byte as 2*valueSeed+103, the output length as 1-4*lengthSeed and the
        // start index into the table as 3*indexSeed+4; for example, lengthSeed -1 gives a
        // five-byte result.
        int value = 2 * valueSeed;
        value += 103;
        int end = 1 - 4 * lengthSeed;
        int srcIndex = 3 * indexSeed;
        srcIndex += 4;
        byte[] data = packedBytes;
        int destIndex = 0;
        byte[] result = new byte[end];
        end--;
        int base = 0;
        int delta = 0;
        boolean store;
        // With no table the first pass goes straight to the addition step, using end as the base
        // and the start value as the delta.
        if (data == null) {
            base = end;
            delta = value;
            store = false;
        } else {
            store = true;
        }
        // Alternates two steps: store the current value and read the next table byte as a delta,
        // then advance the source index and add, so each byte equals the previous byte plus one
        // table byte.
        while (true) {
            if (store) {
                result[destIndex] = (byte) value;
                if (destIndex == end) {
                    // The deprecated String(byte[], int) constructor turns each byte into a char
                    // with high byte 0, and the method returns once the last slot is filled.
                    outResult[0] = new String(result, 0);
                    return;
                }
                base = value;
                destIndex++;
                delta = data[srcIndex];
                store = false;
                continue;
            }
            srcIndex++;
            value = base + delta;
            store = true;
        }
    }

    /**
     * The unchecked cast to T is erased and never fails, so any throwable, checked or not, passes
     * through without a throws clause at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
