package com.albedor.threeds.sdk.infrastructure;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class DarkViewStyle implements ViewStyle {
    private static long key1 = 0;
    private static int key2 = 0;
    private static char key3 = 0;

    private static int stateA = 0;
    private static int stateB = 1;

    private static int counter;
    private static int phase = 1;

    private static byte[] keyBytes;
    private static int keyOffset;

    static {
        initKeyBytes();
        initKeys();

        int position = 1274603893 + TextUtils.lastIndexOf("", '0', 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        Object result[] = new Object[1];
        decodeString(position, "", (char) (1 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))), "", "\u0000\u0000\u0000\u0000", result);
        serviceInstance = ((String) result[0]).intern();

        phase = ((counter + 5) % 128);
        if ((phase % 2) == 0) {
            int trap = 13 / 0;
        }
    }

    private static final String serviceInstance;

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 253;
    }

    static void initKeys() {
        key1 = -6608544921054910946L;
        key2 = 638332198;
        key3 = '\u661e';
    }

    private static void decodeString(int key, String encoded, char seed, String keyTable, String stateTable, Object[] result) {
        try {
            int check = stateA + 17;
            stateB = check % 128;
            final char[] input = stateTable != null ? stateTable.toCharArray() : null;
            char[] table = null;
            if (keyTable != null) {
                check = stateB + 15;
                stateA = check % 128;
                table = keyTable.toCharArray();
                if (check % 2 != 0) {
                    int trap = 16 / 0;
                }
            }
            final char[] table2 = encoded != null ? encoded.toCharArray() : null;
            int key_local4 = key;
            char[] keyA_local3 = table2;
            char key_local2 = seed;
            char[] keyA_local1 = table;
            char[] keyB_local1 = input;
            CipherState parameters = new CipherState();
            char[] keyState = new char[keyA_local1.length];
            char[] mixState = new char[keyB_local1.length];
            System.arraycopy(keyA_local1, 0, keyState, 0, keyState.length);
            System.arraycopy(keyB_local1, 0, mixState, 0, mixState.length);
            keyState[0] = (char)(keyState[0] ^ key_local2);
            mixState[2] = (char)(mixState[2] + (char)key_local4);
            int length = keyA_local3.length;
            char[] output = new char[length];
            parameters.initialize = 0;

            while (parameters.initialize < length) {
                try {
                    // Reflective helpers are resolved once and cached by id.
                    Object[] indexArgs = new Object[]{parameters};
                    Object cachedIndex = ReflectionCache.methodCache.get(-1488642729);
                    Method indexMethod;
                    if (cachedIndex != null) {
                        indexMethod = (Method) cachedIndex;
                    } else {
                        int classId = 12594 + TextUtils.lastIndexOf("", '0', 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        indexMethod = ((Class<?>) ReflectionCache.loadClass(classId,
                                (char) (-1 + (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))),
                                59 + TextUtils.indexOf("", ""))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1488642729, indexMethod);
                    }
                    int mixIndex = (Integer) indexMethod.invoke(null, indexArgs);

                    Object[] slotArgs = new Object[]{parameters};
                    Object cachedSlot = ReflectionCache.methodCache.get(-1805370285);
                    Method slotMethod;
                    if (cachedSlot != null) {
                        slotMethod = (Method) cachedSlot;
                    } else {
                        int classId = 2102 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char classSeed = (char) (62097 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> slotClass = (Class<?>) ReflectionCache.loadClass(classId, classSeed,
                                48 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)));
                        Object[] name = new Object[1];
                        buildKeyString((short) 0, (short) 0, (byte) 5, name);
                        slotMethod = slotClass.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1805370285, slotMethod);
                    }
                    int keyIndex = (Integer) slotMethod.invoke(null, slotArgs);

                    int scaled = keyState[parameters.initialize % 4] * 32718;
                    char mixChar = mixState[mixIndex];
                    Object[] updateArgs = new Object[]{parameters, scaled, (int) mixChar};
                    Object cachedUpdate = ReflectionCache.methodCache.get(-1780960315);
                    Method updateMethod;
                    if (cachedUpdate != null) {
                        updateMethod = (Method) cachedUpdate;
                    } else {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classId = 654 + (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1));
                        char classSeed = (char) View.resolveSizeAndState(0, 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> updateClass = (Class<?>) ReflectionCache.loadClass(classId, classSeed,
                                63 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)));
                        Object[] name = new Object[1];
                        buildKeyString((short) 0, (short) 0, (byte) 0, name);
                        updateMethod = updateClass.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1780960315, updateMethod);
                    }
                    updateMethod.invoke(null, updateArgs);

                    int mixed = keyState[keyIndex] * 32718;
                    char mixedChar = mixState[mixIndex];
                    Object[] mixArgs = new Object[]{mixed, (int) mixedChar};
                    Object cachedMix = ReflectionCache.methodCache.get(-1260262557);
                    Method mixMethod;
                    if (cachedMix != null) {
                        mixMethod = (Method) cachedMix;
                    } else {
                        Class<?> mixClass = (Class<?>) ReflectionCache.loadClass(3172
                                + (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) TextUtils.indexOf("", "", 0),
                                66 + ExpandableListView.getPackedPositionGroup(0L));
                        Object[] name = new Object[1];
                        buildKeyString((short) 0, (short) 0, (byte) 2, name);
                        mixMethod = mixClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1260262557, mixMethod);
                    }
                    char charValue = (Character) mixMethod.invoke(null, mixArgs);

                    mixState[keyIndex] = charValue;
                    keyState[keyIndex] = parameters.ThreeDS2Service;
                    output[parameters.initialize] = (char) (int) (keyA_local3[parameters.initialize] ^ keyState[keyIndex]
                            ^ (key1 ^ 0xa449bb686a4f661eL) ^ (int) (key2 ^ 0xa449bb686a4f661eL)
                            ^ (char) (int) (key3 ^ 0xa449bb686a4f661eL));

                    parameters.initialize++;
                } catch (Throwable var36) {
                    Throwable var37 = var36.getCause();
                    if (var37 != null) {
                        throw var37;
                    }

                    throw var36;
                }
            }

            check = stateB + 117;
            stateA = check % 128;
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getChallengeViewBackgroundColor() {
        counter = (phase + 79) % 128;
        if (counter % 2 != 0) {
            int position = 1274603892 >>> KeyEvent.keyCodeFromString("");
            long span = SystemClock.currentThreadTimeMillis();
            Object result[] = new Object[1];
            decodeString(position, "", (char) (0 << (span < -1 ? -1 : (span == -1 ? 0 : 1))), "", "\u0000\u0000\u0000\u0000", result);
            return ((String) result[0]).intern();
        } else {
            int position = 1274603892 + KeyEvent.keyCodeFromString("");
            long span = SystemClock.currentThreadTimeMillis();
            Object result[] = new Object[1];
            decodeString(position, "", (char) (1 - (span < -1 ? -1 : (span == -1 ? 0 : 1))), "", "\u0000\u0000\u0000\u0000", result);
            return ((String) result[0]).intern();
        }
    }

    @Override
    public String getProgressViewBackgroundColor() {
        counter = (phase + 87) % 128;
        String value;
        if (counter % 2 != 0) {
            long span = ViewConfiguration.getZoomControlsTimeout();
            int position = 1274603891 >> (span < 0 ? -1 : (span == 0 ? 0 : 1));
            Object result[] = new Object[1];
            decodeString(position, "", (char) Gravity.getAbsoluteGravity(0, 1), "", "\u0000\u0000\u0000\u0000", result);
            value = ((String) result[0]).intern();
        } else {
            long span = ViewConfiguration.getZoomControlsTimeout();
            int position = 1274603891 + (span < 0 ? -1 : (span == 0 ? 0 : 1));
            Object result[] = new Object[1];
            decodeString(position, "", (char) Gravity.getAbsoluteGravity(0, 0), "", "\u0000\u0000\u0000\u0000", result);
            value = ((String) result[0]).intern();
        }
        phase = ((counter + 121) % 128);
        if (phase % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return value;
    }

    // Builds a member name for the reflective lookups from keyBytes.
    private static void buildKeyString(short lengthSeed, short offsetSeed, byte start, Object[] result) {
        byte[] source = keyBytes;
        int length = 1 - lengthSeed * 3;
        int index = 0;
        int value = 104 - start;
        int sourceIndex = 4 - offsetSeed * 2;
        byte[] bytes = new byte[length];
        int previous = 0;
        int delta = 0;
        boolean emit;
        if (source == null) {
            previous = length;
            delta = value;
            emit = false;
        } else {
            emit = true;
        }

        while(true) {
            if (emit) {
                bytes[index++] = (byte) value;
                if (index == length) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                previous = value;
                delta = source[sourceIndex];
                emit = false;
                continue;
            }

            ++sourceIndex;
            value = previous + delta;
            emit = true;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
