/*
 * Builds one descriptive string about the device, the host application and its runtime, and hands
 * it out through an immutable holder. create reads the manufacturer, model and API level from
 * Build and fills them into a pattern that decrypt produces. It then adds the package name, the
 * package's versionName, a decoded framework version and a Kotlin version, and formats all five
 * into the final text. decrypt turns a character array into text one position at a time, using a
 * shared CipherState and three static methods found by reflection and cached in
 * ReflectionCache.methodCache. decodeName supplies two of those method names from dataBytes.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.KotlinVersion;

public class SdkInfo {

    /**
     * Fixed at construction; getInfo returns it unchanged.
     */
    private final String info;

    SdkInfo(String info) {
        this.info = info;
    }

    /**
     * Each decoded string comes back through a fresh one-slot array, so every decrypt call is
     * followed by reading decoded[0].
     */
    public static SdkInfo create(Context context) {
        // Rolls the shared counters: with callCounter at its initial 1, flow is 56, so callFlow
        // becomes 56. The branch body is empty, so parity does not change the result.
        int flow = callCounter + 55;
        callFlow = flow % 128;
        if (flow % 2 != 0) {}
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        int sdkVersion = Build.VERSION.SDK_INT;

        Object[] decoded;
        decrypt(TextUtils.getOffsetAfter("", 0), "",
                (char) (ViewConfiguration.getTouchSlop() >> 8), "", "",
                decoded = new Object[1]);
        // The decoded pattern receives manufacturer, model and the boxed SDK_INT, in that order.
        String userAgent = String.format(((String) decoded[0]).intern(), manufacturer, model, Integer.valueOf(sdkVersion));
        String packageName = context.getPackageName();
        decrypt(1903256892 - (android.os.Process.myTid() >> 22), "",
                (char) (20735 + TextUtils.getCapsMode("", 0, 0)), "", "",
                decoded = new Object[1]);
        // Default kept when the package lookup below fails.
        String applicationVersion = ((String) decoded[0]).intern();
        try {
            // Flags 0 request only the basic PackageInfo; NameNotFoundException is swallowed,
            // leaving the decoded default in place.
            applicationVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {}
        decrypt(View.MeasureSpec.getMode(0), "",
                (char) Gravity.getAbsoluteGravity(0, 0), "", "",
                decoded = new Object[1]);
        String kotlinVersion = ((String) decoded[0]).intern();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The comparison yields -1, 0 or 1, so the key is -2, -1 or 0; for any thread time above
        // -1 it is 0.
        decrypt(-1 + (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), "",
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), "", "",
                decoded = new Object[1]);
        String versionName = ((String) decoded[0]).intern();
        // When the returned Boolean is true, kotlinVersion is replaced by a decoded prefix
        // followed by KotlinVersion.CURRENT; otherwise the decoded default stays.
        if ((Boolean) ClassPresenceChecker.dispatch(new Object[]{versionName}, 2069207865 * -932125230, -2069207865 * -932125230,
                (int) System.currentTimeMillis())) {
            StringBuilder builder = new StringBuilder();
            decrypt(-16777216 - Color.rgb(0, 0, 0), "",
                    (char) KeyEvent.getDeadChar(0, 0), "", "",
                    decoded = new Object[1]);
            kotlinVersion = builder.append(((String) decoded[0]).intern()).append(KotlinVersion.CURRENT).toString();
        }
        decrypt(2072061908 - TextUtils.indexOf("", "", 0), "",
                (char) Gravity.getAbsoluteGravity(0, 0), "", "",
                decoded = new Object[1]);
        String frameworkVersion = ((String) decoded[0]).intern();
        long uptime = SystemClock.uptimeMillis();
        // Uptime above zero gives a key of 0, and an uptime of exactly 0 gives 1.
        decrypt(1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), "",
                (char) (ViewConfiguration.getTouchSlop() >> 8), "", "",
                decoded = new Object[1]);
        // The final pattern takes userAgent, packageName, applicationVersion, frameworkVersion and
        // kotlinVersion in this order, so frameworkVersion comes before kotlinVersion.
        SdkInfo sdkInfo = new SdkInfo(String.format(((String) decoded[0]).intern(),
                userAgent, packageName, applicationVersion, frameworkVersion, kotlinVersion));
        int flow2 = callCounter + 111;
        callFlow = flow2 % 128;
        if (flow2 % 2 != 0) {}
        return sdkInfo;
    }

    /**
     * Also advances both counters: from callCounter 1, flow is 74 and callFlow becomes 74, then 74
     * + 13 = 87 sets callCounter to 87.
     */
    public String getInfo() {
        int flow = callCounter + 73;
        callFlow = flow % 128;
        if (flow % 2 != 0) {}
        String info = this.info;
        int flow2 = callFlow + 13;
        callCounter = flow2 % 128;
        if (flow2 % 2 == 0) {}
        return info;
    }

    // Decodes a reflected method name from dataBytes into out[0].
    private static void decodeName(int offset, byte indexBase, short length, Object[] out) {
        // Output is 2 * length + 1 bytes. The first byte is 104 - offset, and each later byte is
        // the previous byte minus the next table entry. The table is read from index 3 - 2 *
        // indexBase, incremented before each read. With length 0, one byte is written and no entry
        // is read.
        byte[] data = dataBytes;
        int dataIndex = 3 - 2 * indexBase;
        int last = 2 * length;
        last++;
        int current = 104 - offset;
        int written = 0;
        byte[] result = new byte[last];
        last--;
        int previous = 0;
        int delta = 0;
        boolean emit;
        // Without a table, the loop starts in subtract mode, so the first byte becomes last minus
        // the starting value instead.
        if (data == null) {
            previous = last;
            delta = current;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                dataIndex++;
                result[written] = (byte) current;
                if (written == last) {
                    // The high-byte constructor with 0 maps each byte to a char whose upper eight
                    // bits are zero.
                    out[0] = new String(result, 0);
                    return;
                }
                written++;
                previous = current;
                delta = data[dataIndex];
                emit = false;
                continue;
            }
            current = previous + -delta;
            emit = true;
        }
    }

    /**
     * Runs from the static initializer before any decode. dataKey 202 gives 202 & 7 = 2, which
     * decrypt later uses as a name offset of 2 with index 0.
     */
    static void initData() {
        dataBytes = new byte[]{};
        dataKey = 202;
    }

    // Decodes an obfuscated string into out[0].
    private static void decrypt(int key, String keyString, char mask, String specKey, String specIv, Object[] out) {
        try {
            char[] ivChars = null;
            if (specIv != null) {
                ivChars = specIv.toCharArray();
            }
            char[] keyChars = null;
            if (specKey != null) {
                int flow = decodeCounter + 7;
                decodeFlow = flow % 128;
                if (flow % 2 == 0) {}
                keyChars = specKey.toCharArray();
            }
            char[] data = null;
            if (keyString != null) {
                data = keyString.toCharArray();
                int flow = decodeCounter + 111;
                decodeFlow = flow % 128;
                if (flow % 2 == 0) {
                } else {
                }
            }

            // Holds the current position and the latest result, shared by all three reflective
            // calls in each step.
            CipherState textParam = new CipherState();

            // Working copies, changed in place as positions are processed, so each output char
            // depends on every earlier step.
            char[] key2 = new char[keyChars.length];
            char[] decrypted = new char[ivChars.length];
            System.arraycopy(keyChars, 0, key2, 0, key2.length);
            System.arraycopy(ivChars, 0, decrypted, 0, decrypted.length);

            key2[0] ^= mask;
            decrypted[2] += (char) key;
            int length = data.length;
            char[] result = new char[length];
            textParam.position = 0;
            // One output char per input char; position is advanced only at the end of the body.
            while (textParam.position < length) {
                int initializeKey;
                int j;
                try {
                    // Lookups are cached under fixed int keys, so class loading and getMethod run
                    // only on the first call.
                    Object cached = ReflectionCache.methodCache.get(-1488642729);
                    if (cached == null) {
                        Method method = ((Class) ReflectionCache.loadClass(12593
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) TextUtils.indexOf("", ""), 60 + ImageFormat.getBitsPerPixel(0)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1488642729, method);
                        cached = method;
                    }
                    // A null receiver means a static method is called; its Integer result indexes
                    // the decrypted array.
                    initializeKey = (Integer) ((Method) cached).invoke(null, new Object[]{textParam});
                    Object cached2 = ReflectionCache.methodCache.get(-1805370285);
                    if (cached2 == null) {
                        Class type = (Class) ReflectionCache.loadClass(2102
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (62097 - TextUtils.indexOf("", "")),
                                47 - TextUtils.getTrimmedLength(""));
                        byte nameOffset = (byte) 5;
                        byte nameIndex = (byte) (nameOffset - 5);
                        Object[] name;
                        decodeName(nameOffset, nameIndex, nameIndex, name = new Object[1]);
                        Method method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1805370285, method);
                        cached2 = method;
                    }
                    j = (Integer) ((Method) cached2).invoke(null, new Object[]{textParam});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key slots cycle with period four: position 5 uses key2[1].
                int y = key2[textParam.position % 4] * 32718;
                char mixChar = decrypted[initializeKey];
                try {
                    Object cached = ReflectionCache.methodCache.get(-1780960315);
                    if (cached == null) {
                        Class type = (Class) ReflectionCache.loadClass(654
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                61 - TextUtils.lastIndexOf("", '0'));
                        byte nameOffset = (byte) 0;
                        byte nameIndex = nameOffset;
                        Object[] name;
                        decodeName(nameOffset, nameIndex, nameIndex, name = new Object[1]);
                        Method method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1780960315, method);
                        cached = method;
                    }
                    ((Method) cached).invoke(null, new Object[]{textParam, y, (int) mixChar});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int y2 = key2[j] * 32718;
                char mixChar2 = decrypted[initializeKey];
                char key2Var;
                try {
                    Object cached = ReflectionCache.methodCache.get(-1260262557);
                    if (cached == null) {
                        Class type = (Class) ReflectionCache.loadClass(3173
                                + ExpandableListView.getPackedPositionChild(0L),
                                (char) (1 + android.os.Process.getGidForName("")),
                                66 - View.resolveSize(0, 0));
                        byte nameOffset = (byte) (dataKey & 7);
                        byte nameIndex = (byte) (nameOffset - 2);
                        Object[] name;
                        decodeName(nameOffset, nameIndex, nameIndex, name = new Object[1]);
                        Method method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1260262557, method);
                        cached = method;
                    }
                    key2Var = (Character) ((Method) cached).invoke(null, new Object[]{y2, (int) mixChar2});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Feeds this step's values back into the state that later positions use.
                decrypted[j] = key2Var;
                key2[j] = textParam.result;
                // Each static is XORed with the same 64-bit mask before being narrowed. The final
                // char cast keeps only the low 16 bits of the combined value.
                result[textParam.position] = (char) (int) (data[textParam.position] ^ key2[j]
                        ^ (keyLong ^ 0xA449BB686A4F661EL)
                        ^ (int) (keyInt ^ 0xA449BB686A4F661EL)
                        ^ (char) (int) (keyChar ^ 0xA449BB686A4F661EL));
                // Advancing here also moves the key2 slot chosen by position % 4 on the next pass.
                textParam.position++;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Casting to an inferred unchecked type lets a checked throwable leave without being declared.
     * It never returns, and the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Byte table read by decodeName, assigned in initData.
     */
    private static byte[] dataBytes;
    private static int dataKey;
    /**
     * Counters rolled modulo 128 during decrypt.
     */
    private static int decodeCounter;
    private static int decodeFlow;
    /**
     * Counters rolled modulo 128 by create and getInfo.
     */
    private static int callFlow;
    private static int callCounter;
    /**
     * Each is XORed with a 64-bit mask before use, so only the combined values reach the output.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        // Must run before any decrypt call, because decodeName and the name offset in decrypt read
        // dataBytes and dataKey.
        initData();
        decodeCounter = 0;
        decodeFlow = 1;
        callFlow = 0;
        callCounter = 1;
        // Values combined in every output char of decrypt.
        keyLong = -1485930352713717541L;
        keyInt = 1783588382;
        keyChar = '\u661e';
    }
}
