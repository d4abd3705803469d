package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * Implements the view layout for the challenge view.
 *
 * <p>The layout consists of an icon, a title, a text and an error label.
 */
public abstract class ChallengeLayout extends ViewComponent {

    private static final int iconSize;

    private final LabelStyle cancelHandler;

    private final ResourceDecoder resourceDecoder;

    private final HeaderTextBinder textBinder;

    private boolean showError = true;

    private TextView titleView;

    private TextView detailView;

    private TextView errorView;

    private ImageView iconView;

    ChallengeLayout(Context context, LabelStyle cancelHandler, ResourceDecoder resourceDecoder,
                    HeaderTextBinder textBinder) {
        super(context);
        this.cancelHandler = cancelHandler;
        this.resourceDecoder = resourceDecoder;
        this.textBinder = textBinder;
    }

    final void bindDetail(String text) {
        textBinder.bindText(detailView, text);
    }

    @Override
    public void bind(ChallengeData data) {
        reset();
        titleView.setText(data.titleText());
        bindDetail(data.detailText());
        bindError(data.errorText());
        bindDetail(data.secondaryDetailText());
    }

    final LinearLayout createLayout(Context context) {
        return (LinearLayout) dispatch(new Object[]{this, context}, -656063879 * 943218250,
                656063879 * 943218250, System.identityHashCode(this));
    }

    final void updateIcon(IconVisibility type) {
        if (shouldShowIcon(type)) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageBitmap(resourceDecoder.decodeLogo());
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    private boolean shouldShowIcon(IconVisibility type) {
        return IconVisibility.VISIBLE == type;
    }

    private void bindError(String text) {
        if (!showError) {
            errorView.setVisibility(View.GONE);
        } else if (StringUtils.isEmpty((CharSequence) text)) {
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setText(text);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Configures the display of the error message
     *
     * @param showError If true, error messages are displayed. Otherwise error messages are not displayed.
     */
    public void setShowError(boolean showError) {
        this.showError = showError;
    }

    @Override
    View createView(Context context) {
        final LinearLayout main = createLayout(context);
        return main;
    }

    private static byte[] encodedData;
    private static int encodedOffset;
    private static long keyLong = 0L;
    private static int keyInt = 0;
    private static char keyChar = '\u0000';
    private static int decryptCounter = 0;
    private static int decryptSeed = 1;
    private static int slotValue = 0;
    private static int slotIndex = 1;
    static {
        initEncoded();
        initKeys();
        iconSize = ((Integer) DisplayUtils.dispatch(new Object[]{48}, -9758441 * -71844659, 9758441 * -838595034, 48)).intValue();
        slotValue = (slotIndex + 97) % 128;
    }

    private static void initKeys() {
        keyLong = -8837931070850111798L;
        keyInt = 1783588382;
        keyChar = '\u661e';
    }

    // Builds the root layout; dispatchArg holds the owning layout and the context to inflate with.
    public static Object dispatch(Object[] dispatchArg, int type, int startNum, int hashCode) {
        switch (-381 * type + 192 * startNum + -191 * ~type + 191 * (type | ~(startNum | hashCode))
                + 191 * (~(~type | startNum) | ~(~hashCode | startNum))) {
            default: {
                ChallengeLayout challengeLayout = (ChallengeLayout) dispatchArg[0];
                Context context = (Context) dispatchArg[1];
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                linearLayout.setGravity(1);
                linearLayout.setOrientation(1);
                linearLayout.setPadding(LengthConstants.HORIZONTAL_PADDING, LengthConstants.DEFAULT_SPACING,
                        LengthConstants.HORIZONTAL_PADDING, LengthConstants.BOTTOM_PADDING);
                LinearLayout contentLayout = new LinearLayout(context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
                contentLayout.setFocusable(true);
                contentLayout.setLayoutParams(layoutParams);
                contentLayout.setGravity(1);
                contentLayout.setOrientation(1);
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
                challengeLayout.titleView = new TextView(context);
                challengeLayout.titleView.setLayoutParams(titleParams);
                challengeLayout.titleView.setGravity(8388611);
                challengeLayout.titleView.setPadding(0, LengthConstants.TITLE_SPACING, 0, LengthConstants.TITLE_SPACING);
                challengeLayout.titleView.setTextColor(-16777216);
                TextView title = challengeLayout.titleView;
                int titleShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object[] titleTag = new Object[1];
                decryptChars(titleShift, "",
                        (char) (-1 + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        "", "", titleTag);
                challengeLayout.tagView(title, ((String) titleTag[0]).intern());
                LinearLayout detailLayout = new LinearLayout(context);
                detailLayout.setOrientation(0);
                detailLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                detailLayout.setGravity(48);
                detailLayout.setPadding(0, LengthConstants.DEFAULT_SPACING, 0, LengthConstants.DEFAULT_SPACING);
                challengeLayout.iconView = new ImageView(context);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                iconParams.bottomMargin = LengthConstants.DEFAULT_SPACING;
                iconParams.topMargin = LengthConstants.DEFAULT_SPACING;
                iconParams.rightMargin = LengthConstants.TITLE_SPACING;
                challengeLayout.iconView.setLayoutParams(iconParams);
                challengeLayout.iconView.setVisibility(8);
                ImageView imageView = challengeLayout.iconView;
                Object[] iconTag = new Object[1];
                decryptChars(ViewConfiguration.getKeyRepeatTimeout() >> 16, "",
                        (char) (13360 + KeyEvent.keyCodeFromString("")), "", "", iconTag);
                challengeLayout.tagView(imageView, ((String) iconTag[0]).intern());
                LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(0, -2);
                detailParams.weight = 1.0f;
                challengeLayout.detailView = new TextView(context);
                challengeLayout.detailView.setLayoutParams(detailParams);
                challengeLayout.detailView.setGravity(8388611);
                challengeLayout.detailView.setPadding(0, LengthConstants.DEFAULT_SPACING, 0, LengthConstants.DEFAULT_SPACING);
                challengeLayout.detailView.setTextColor(-16777216);
                TextView detail = challengeLayout.detailView;
                Object[] detailTag = new Object[1];
                decryptChars(View.resolveSizeAndState(0, 0, 0), "",
                        (char) (32911 - TextUtils.indexOf("", "", 0)), "", "", detailTag);
                challengeLayout.tagView(detail, ((String) detailTag[0]).intern());
                detailLayout.addView(challengeLayout.iconView);
                detailLayout.addView(challengeLayout.detailView);
                contentLayout.addView(challengeLayout.titleView);
                contentLayout.addView(detailLayout);
                LinearLayout errorLayout = new LinearLayout(context);
                ViewGroup.LayoutParams errorLayoutParams = new ViewGroup.LayoutParams(-1, -2);
                errorLayout.setFocusable(true);
                errorLayout.setLayoutParams(errorLayoutParams);
                errorLayout.setGravity(1);
                errorLayout.setOrientation(1);
                LinearLayout.LayoutParams errorParams = new LinearLayout.LayoutParams(-1, -2);
                challengeLayout.errorView = new TextView(context);
                challengeLayout.errorView.setLayoutParams(errorParams);
                challengeLayout.errorView.setGravity(8388611);
                challengeLayout.errorView.setVisibility(8);
                challengeLayout.errorView.setPadding(0, LengthConstants.DEFAULT_SPACING, 0, 0);
                challengeLayout.errorView.setImportantForAccessibility(1);
                TextView error = challengeLayout.errorView;
                Object[] errorTag = new Object[1];
                decryptChars(-596425905 - View.MeasureSpec.getSize(0), "",
                        (char) (1 + TextUtils.indexOf("", '0', 0)), "", "", errorTag);
                challengeLayout.tagView(error, ((String) errorTag[0]).intern());
                errorLayout.addView(challengeLayout.errorView);
                linearLayout.addView(contentLayout);
                linearLayout.addView(errorLayout);
                ViewStyler.styleTitle(challengeLayout.titleView, challengeLayout.cancelHandler);
                ViewStyler.styleBody(challengeLayout.detailView, challengeLayout.cancelHandler);
                ViewStyler.styleMessage(challengeLayout.errorView, challengeLayout.cancelHandler, 1);
                slotIndex = (slotValue + 95) % 128;
                return linearLayout;
            }
        }
    }

    private static void initEncoded() {
        encodedData = new byte[]{};
        encodedOffset = 193;
    }

    // Decodes a string from encodedData into target[0].
    private static void decodeString(int index, short start, short count, Object[] target) {
        int size = 2 * count;
        size++;
        byte[] data = encodedData;
        int value = 104 - start;
        int position = 3 - 4 * index;
        int written = 0;
        byte[] bytes = new byte[size];
        int base = 0;
        int delta = 0;
        boolean emit;
        if (data == null) {
            base = position;
            delta = value;
            emit = false;
        } else {
            emit = true;
        }
        while (true) {
            if (emit) {
                position++;
                bytes[written] = (byte) value;
                if (++written == size) {
                    target[0] = new String(bytes, 0);
                    return;
                }
                base = value;
                delta = data[position];
                emit = false;
                continue;
            }
            value = base + -delta;
            emit = true;
        }
    }

    // Decrypts input with the given key and table text and stores the result in result[0].
    private static void decryptChars(int shift, String input, char seed, String keyText, String tableText,
                                     Object[] result) {
        try {
            decryptCounter = (decryptSeed + 91) % 128;
            char[] tableChars = tableText != null ? tableText.toCharArray() : null;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] inputChars = input != null ? input.toCharArray() : null;
            CipherState state = new CipherState();
            char[] key = new char[keyChars.length];
            char[] table = new char[tableChars.length];
            System.arraycopy(keyChars, 0, key, 0, key.length);
            System.arraycopy(tableChars, 0, table, 0, table.length);
            key[0] ^= seed;
            table[2] += (char) shift;
            int length = inputChars.length;
            char[] output = new char[length];
            state.index = 0;
            while (state.index < length) {
                decryptCounter = (decryptSeed + 1) % 128;
                try {
                    Object indexMethod = ReflectionCache.methodCache.get(-1488642729);
                    if (indexMethod == null) {
                        int classId = 12593 + View.MeasureSpec.getSize(0);
                        char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Method method = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                59 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1488642729, method);
                        indexMethod = method;
                    }
                    int tableIndex = (Integer) ((Method) indexMethod).invoke(null, state);
                    Object keyIndexMethod = ReflectionCache.methodCache.get(-1805370285);
                    if (keyIndexMethod == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                2102 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (62097 + View.MeasureSpec.getMode(0)),
                                48 + TextUtils.lastIndexOf("", '0', 0, 0));
                        Object[] name = new Object[1];
                        decodeString((byte) 0, (byte) 5, (byte) 0, name);
                        Method method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1805370285, method);
                        keyIndexMethod = method;
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, state);
                    int keyValue = key[state.index % 4] * 32718;
                    char tableValue = table[tableIndex];
                    Object updateMethod = ReflectionCache.methodCache.get(-1780960315);
                    if (updateMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                654 + (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                62 + (KeyEvent.getMaxKeyCode() >> 16));
                        Object[] name = new Object[1];
                        decodeString((byte) 0, (byte) 0, (byte) 0, name);
                        Method method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1780960315, method);
                        updateMethod = method;
                    }
                    ((Method) updateMethod).invoke(null, state, keyValue, (int) tableValue);
                    int mixedKey = key[keyIndex] * 32718;
                    char mixedTable = table[tableIndex];
                    Object mixMethod = ReflectionCache.methodCache.get(-1260262557);
                    if (mixMethod == null) {
                        int classId = 3173 + android.os.Process.getGidForName("");
                        char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                67 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        Object[] name = new Object[1];
                        decodeString((byte) 0, (byte) 2, (byte) 0, name);
                        Method method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1260262557, method);
                        mixMethod = method;
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, mixedKey, (int) mixedTable);
                    table[keyIndex] = mixed;
                    key[keyIndex] = state.nextKey;
                    output[state.index] = (char) (int) (inputChars[state.index] ^ key[keyIndex]
                            ^ (keyLong ^ 0xa449bb686a4f661eL) ^ (int) (keyInt ^ 0xa449bb686a4f661eL)
                            ^ (char) (int) (keyChar ^ 0xa449bb686a4f661eL));
                    state.index++;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
