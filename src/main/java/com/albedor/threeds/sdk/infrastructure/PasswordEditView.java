/*
 * A password form field built on FormFieldView: it creates a single-line EditText, masks or
 * reveals its text with a transformation method, and can show a trailing icon that flips masking
 * when tapped. Three flags (masked, icon state, toggle enabled) are written to a FlagWriter and
 * read back from a FlagReader under per-instance keys. Those keys, the icon resource names and the
 * format strings come from the static decodeIndexed and decodeChars routines, which read static
 * tables and call helper methods looked up by reflection and cached in
 * ReflectionCache.methodCache. createView must run before onTouch, enableToggle, hidePassword or
 * restoreState, because each of them dereferences the EditText that createView builds.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

/**
 * Acts as its own OnTouchListener for the end icon and as a StateHolder, so one object owns the
 * EditText, the three flags and the keys those flags are saved under.
 */
@SuppressLint("ClickableViewAccessibility")
public class PasswordEditView extends FormFieldView implements View.OnTouchListener, StateHolder {
    /**
     * The six static strings are filled once by the static initializer below, in
     * declaration-independent order, each from a decode call whose result is interned.
     */
    private static final String PASSWORD_HIDDEN_KEY;
    private static final String HIDE_SELECTED_KEY;
    private static final String TOGGLE_ENABLED_KEY;
    private static final String FIELD_KEY;
    private static final String ICON_ERROR_FORMAT;
    private static final String VISIBLE_ICON_NAME;
    /**
     * Style handed to EditTextStyler.style when the field is built; it is stored here and not read
     * anywhere else in this class.
     */
    private final TextBoxStyle constantsProvider;
    /**
     * The four instance keys come from the factory methods; the first three name the saved flags
     * in saveState and restoreState, and fieldKey is passed to bindField.
     */
    private final String passwordHiddenKey;
    private final String hideSelectedKey;
    private final String toggleEnabledKey;
    private final String fieldKey;
    /**
     * Stays null until createEditText runs, so onTouch, enableToggle, hidePassword and
     * restoreState all require the view to have been created first.
     */
    private EditText passwordField;
    /**
     * Either icon can be null when loadIcon fails; setHideSelected then sets a null end drawable,
     * and onTouch sees no icon and ignores taps.
     */
    private Drawable visibleStateIcon;
    private Drawable hiddenStateIcon;
    /**
     * passwordHidden mirrors whether the transformation method masks the text, while hideSelected
     * tracks which icon is showing; setHideSelected keeps them equal but hidePassword changes only
     * passwordHidden.
     */
    private boolean passwordHidden = false;
    private boolean hideSelected = false;
    private boolean toggleEnabled = false;

    /**
     * Shared decoder state read by decodeIndexed, decodeChars and decodeName; it is assigned by
     * initDecoderKeys and initNameTable, and shortData is never assigned here, so it keeps its
     * default.
     */
    private static int indexKey;
    private static int valueKey;
    private static int sequenceKey;
    private static byte[] byteData;
    private static short[] shortData;
    private static char[] charData;
    private static int charKey;
    private static boolean useCharInput;
    private static boolean useByteInput;
    private static byte[] nameTable;
    private static int nameTableSeed;

    static {
        // Both init calls must come first, because every decode call below reads indexKey,
        // valueKey, charData, nameTable and the other statics they set.
        initNameTable();
        initDecoderKeys();
        Object[] os;
        // Each decode call writes its single result into element 0 of a fresh one-slot array; the
        // first argument is a base constant nudged by the sign of a platform value.
        decodeChars(127 + Drawable.resolveOpacity(0, 0), null, null,
                "",
                os = new Object[1]);
        VISIBLE_ICON_NAME = ((String) os[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] os1;
        decodeChars(126 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), null, null,
                "",
                os1 = new Object[1]);
        ICON_ERROR_FORMAT = ((String) os1[0]).intern();
        float length = PointF.length(0.0F, 0.0F);
        Object[] os2;
        decodeChars(127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), null, null,
                "",
                os2 = new Object[1]);
        FIELD_KEY = ((String) os2[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] os3;
        decodeChars(128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), null, null,
                "",
                os3 = new Object[1]);
        TOGGLE_ENABLED_KEY = ((String) os3[0]).intern();
        Object[] os4;
        // decodeIndexed takes an XOR key, a start index, an offset, a length seed and a sequence
        // seed, each formed here from a constant plus a platform-derived term.
        decodeIndexed((byte) (-1 - TextUtils.indexOf("", '0', 0, 0)), 1102414242 - Color.red(0),
                (short) (-41 + TextUtils.getOffsetBefore("", 0)), -64 - Color.red(0),
                1620816116 + (android.os.Process.getThreadPriority(0) + 20 >> 6), os4 = new Object[1]);
        HIDE_SELECTED_KEY = ((String) os4[0]).intern();
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        // The five arguments are split into locals only for readability; the call that follows
        // consumes them in the same order as the call above.
        byte xorKey = (byte) (1 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1));
        int start = 1102414202 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        short offset = (short) (39 + TextUtils.getOffsetBefore("", 0));
        float complexToFloat = TypedValue.complexToFloat(0);
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        Object[] os5;
        decodeIndexed(xorKey, start, offset, -66 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                1620816115 + (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1), os5 = new Object[1]);
        PASSWORD_HIDDEN_KEY = ((String) os5[0]).intern();
    }

    /**
     * Only stores its arguments; the EditText and icons are not built until createView, so a
     * freshly constructed instance has no field to touch or restore into.
     */
    PasswordEditView(Context context, TextBoxStyle constantsProvider,
                     String passwordHiddenKey, String hideSelectedKey, String toggleEnabledKey, String fieldKey) {
        super(context);
        this.constantsProvider = constantsProvider;
        this.passwordHiddenKey = passwordHiddenKey;
        this.hideSelectedKey = hideSelectedKey;
        this.toggleEnabledKey = toggleEnabledKey;
        this.fieldKey = fieldKey;
    }

    /**
     * Decodes four keys in turn, two with decodeIndexed and two with decodeChars, and passes them
     * with the context and style to the constructor; the fourth becomes fieldKey.
     */
    static PasswordEditView newInstance(Context context, TextBoxStyle constantsProvider) {
        byte xorKey = (byte) View.getDefaultSize(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] os;
        decodeIndexed(xorKey, 1102414201 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (short) (38 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                -66 + View.resolveSize(0, 0), 1620816116 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                os = new Object[1]);
        String passwordHiddenKey = ((String) os[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte xorKey1 = (byte) (-1 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int start = 1102414242 - TextUtils.getCapsMode("", 0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] os1;
        decodeIndexed(xorKey1, start, (short) (-41 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                -65 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                1620816116 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), os1 = new Object[1]);
        String hideSelectedKey = ((String) os1[0]).intern();
        Object[] os2;
        decodeChars(175 - AndroidCharacter.getMirror('0'), null, null,
                "",
                os2 = new Object[1]);
        String toggleEnabledKey = ((String) os2[0]).intern();
        Object[] os3;
        decodeChars(126 - TextUtils.lastIndexOf("", '0', 0), null, null,
                "",
                os3 = new Object[1]);
        return new PasswordEditView(context, constantsProvider, passwordHiddenKey, hideSelectedKey,
                toggleEnabledKey, ((String) os3[0]).intern());
    }

    /**
     * Packs the context and style into an argument array and routes through dispatch; dispatch
     * reads only that array, so the selector, mask and timestamp values computed here do not
     * change the result.
     */
    static PasswordEditView create(Context context, TextBoxStyle constantsProvider) {
        return (PasswordEditView) dispatch(new Object[]{context, constantsProvider}, 1891668705 * -1790362501,
                -1891668705 * -1790362501, (int) System.currentTimeMillis());
    }

    /**
     * Field events are ignored; the only interaction this view handles itself is a tap on its end
     * icon.
     */
    @Override
    public void onFieldEvent(FieldEvent eventView) {
    }

    /**
     * FormFieldView hook; returns the same EditText that is kept in passwordField.
     */
    @Override
    View createView(Context context) {
        return createEditText(context);
    }

    /**
     * Loads both toggle icons first, then builds and configures the EditText, binds it under
     * fieldKey and applies the style; the icons are only attached later by setHideSelected.
     */
    EditText createEditText(Context context) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] os;
        decodeChars(128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), null, null,
                "",
                os = new Object[1]);
        visibleStateIcon = loadIcon(context, ((String) os[0]).intern());
        byte xorKey = (byte) View.MeasureSpec.getMode(0);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        Object[] os1;
        decodeIndexed(xorKey, 1102414326 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1),
                (short) (7 + KeyEvent.normalizeMetaState(0)), -82 - Drawable.resolveOpacity(0, 0),
                1620816141 + (ViewConfiguration.getScrollBarSize() >> 8), os1 = new Object[1]);
        hiddenStateIcon = loadIcon(context, ((String) os1[0]).intern());

        passwordField = new EditText(context);
        // Layout parameters come from LayoutParamsFactory.dispatch and are cast to
        // LinearLayout.LayoutParams, so that factory must return that type or this throws
        // ClassCastException.
        passwordField.setLayoutParams((LinearLayout.LayoutParams) LayoutParamsFactory.dispatch(new Object[0],
                -1227373503 * -49572755, 1227373503 * -49572755, (int) System.currentTimeMillis()));
        passwordField.setPadding(LengthConstants.horizontalPadding, 0, LengthConstants.horizontalPadding, 0);
        passwordField.setSingleLine(true);
        // Typing or pasting past 45 characters is cut off by the length filter, so saved or
        // restored text never exceeds that limit through normal input.
        passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(45)});
        passwordField.setMinHeight(LengthConstants.minHeight);
        // The visible-password variation keeps characters readable by default and suppresses
        // suggestions; masking is applied separately through the transformation method, so
        // toggling never has to change the input type.
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Binding happens before styling, so the styler sees the field already registered under
        // its key.
        bindField(passwordField, fieldKey);
        EditTextStyler.style(passwordField, constantsProvider);
        return passwordField;
    }

    /**
     * Toggles the icon state when a finger lifts over the end icon and consumes only that event;
     * every other event returns false so the EditText still handles cursor placement and focus.
     */
    public boolean onTouch(View view, MotionEvent event) {

        // Acting on ACTION_UP only means one tap toggles once, rather than once for the down and
        // again for the up.
        if (event.getAction() != MotionEvent.ACTION_UP) return false;

        // getCompoundDrawables returns start, top, end and bottom in that order, so index 2 is the
        // icon set by setHideSelected.
        final Drawable drawableEnd = passwordField.getCompoundDrawables()[2];
        // There is no icon before the toggle is enabled or when loading it failed, and then
        // touches pass through untouched.
        if (drawableEnd == null) return false;
        int startDrawableStart = drawableEnd.getBounds().width();
        // The hit zone is a strip as wide as the icon at the view's right edge: with a width of
        // 600 and an icon 48 wide, any x from 552 upward toggles.
        if (event.getX() >= (passwordField.getWidth() - startDrawableStart)) {
            setHideSelected(!hideSelected);
            return true;
        }
        return false;
    }

    /**
     * Writes all three flags under the keys given at construction; restoreState reads them back
     * under the same keys, so the keys must not change between the two calls.
     */
    @Override
    public void saveState(FlagWriter initEvent) {
        initEvent.put(passwordHiddenKey, passwordHidden);

        initEvent.put(hideSelectedKey, hideSelected);
        initEvent.put(toggleEnabledKey, toggleEnabled);
    }

    /**
     * Resets through the superclass, reads the three flags with false as the default for any
     * missing key, applies masking, and only re-arms the icon and listener when the toggle was
     * enabled.
     */
    @Override
    public void restoreState(FlagReader valueReader) {
        resetState();

        boolean passwordHidden = valueReader.get(passwordHiddenKey, false);
        boolean hideSelected = valueReader.get(hideSelectedKey, false);

        toggleEnabled = valueReader.get(toggleEnabledKey, false);

        // When the toggle is on, setHideSelected below reapplies masking from hideSelected, so the
        // saved masked flag only decides the outcome while the toggle is off; for example masked
        // false, icon true and toggle true ends masked.
        applyPasswordHidden(passwordHidden);
        if (toggleEnabled) {
            setHideSelected(hideSelected);
            // The listener is attached only on this path, so with the toggle off taps near the
            // edge never change masking.
            passwordField.setOnTouchListener(this);
        }
    }

    /**
     * Masks the text without touching the icon or hideSelected, so when the toggle is on the icon
     * may show the other state until the next tap.
     */
    void hidePassword() {
        applyPasswordHidden(true);
    }

    /**
     * Set custom icons for show/hide (password) into {@link EditText} instance
     */
    public void enableToggle() {
        // Turns the toggle on in the masked state with the masked icon, then attaches this object
        // as the touch listener so taps on the icon call setHideSelected.
        toggleEnabled = true;
        setHideSelected(true);
        passwordField.setOnTouchListener(this);
    }

    /**
     * Set state into the {@link EditText} instance
     */
    private void setHideSelected(boolean isSelected) {
        // Updates the flag, the end icon and the masking together, so after this call the icon and
        // the masking always match.
        this.hideSelected = isSelected;
        Drawable drawableRight = hideSelected
                ? hiddenStateIcon
                : visibleStateIcon;

        // Using intrinsic bounds gives the drawable the bounds whose width onTouch uses as its hit
        // zone; a null icon clears the end drawable.
        passwordField.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        passwordField.setCompoundDrawablePadding(LengthConstants.drawablePadding);

        // Masking follows the icon state, so a tap that shows the visible icon also reveals the
        // text.
        applyPasswordHidden(hideSelected);
    }

    /**
     * Swapping the transformation method can move the cursor, so the end of the selection is
     * captured before the swap and put back afterwards.
     */
    private void applyPasswordHidden(boolean isSelected) {
        passwordHidden = isSelected;

        int position = passwordField.getSelectionEnd();
        // PasswordTransformationMethod masks the text; null shows it as typed, without changing
        // the stored text.
        passwordField.setTransformationMethod(
                passwordHidden
                        ? PasswordTransformationMethod.getInstance()
                        : null
        );
        // getSelectionEnd is negative when the field has no selection, and setSelection with a
        // negative value would throw, hence the guard.
        if (position >= 0) {
            passwordField.setSelection(position);
        }
    }

    /**
     * Looks up a drawable resource by name in this app's package and returns it, or returns null
     * after a debug log when anything in the lookup fails.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "DiscouragedApi"})
    private Drawable loadIcon(Context context, String iconSource) {
        try {
            Resources resources = context.getResources();
            // The resource type passed to getIdentifier is itself decoded here on every call,
            // rather than held in a field.
            byte xorKey = (byte) (1 + MotionEvent.axisFromString(""));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] os;
            decodeIndexed(xorKey, 1102414348 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (short) (74 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), -98 + TextUtils.indexOf("", '0'),
                    1620816136 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), os = new Object[1]);
            // getIdentifier returns 0 for an unknown name, and getDrawable(0) then throws, which
            // the catch below turns into a null icon.
            return context.getDrawable(resources.getIdentifier(
                    iconSource,
                    ((String) os[0]).intern(),
                    context.getPackageName()
            ));
        } catch (Throwable t) {
            // The log message is built with String.format from a decoded format string, the icon
            // name and the exception message, which may be null.
            Object[] os;
            decodeChars(127 + View.MeasureSpec.makeMeasureSpec(0, 0), null, null,
                    "",
                    os = new Object[1]);
            logger.debug(String.format(
                    ((String) os[0]).intern(),
                    iconSource,
                    t.getMessage()
            ));
            return null;
        }
    }

    /**
     * Sets the integer keys and flags used by both decoders; because useByteInput is true,
     * decodeChars takes its byte-input branch first and returns from it.
     */
    static void initDecoderKeys() {
        indexKey = -1714020748;
        valueKey = 664559769;
        sequenceKey = -1191694418;
        byteData = new byte[]{};
        charData = new char[]{};
        charKey = -1565167460;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Builds an instance from args, where args[0] must be a Context and args[1] a TextBoxStyle; a
     * shorter array or other types throw before any decoding happens.
     */
    public static Object dispatch(Object[] args, int selector, int mask, int timestamp) {
        Context context = (Context) args[0];
        TextBoxStyle constantsProvider = (TextBoxStyle) args[1];
        Object[] os;
        decodeChars(127 + TextUtils.indexOf("", ""), null, null,
                "",
                os = new Object[1]);
        // These keys are decoded fresh on each call, so each instance built here gets its own
        // interned strings, not the static ones.
        String passwordHiddenKey = ((String) os[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] os1;
        decodeChars(126 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), null, null,
                "",
                os1 = new Object[1]);
        String hideSelectedKey = ((String) os1[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        Object[] os2;
        decodeChars(127 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, null,
                "",
                os2 = new Object[1]);
        String toggleEnabledKey = ((String) os2[0]).intern();
        // The XOR key is derived from the process id shifted right by 22 bits.
        byte xorKey = (byte) (android.os.Process.myPid() >> 22);
        float minVolume1 = AudioTrack.getMinVolume();
        Object[] os3;
        decodeIndexed(xorKey, 1102414284 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                (short) (-52 + (ViewConfiguration.getEdgeSlop() >> 16)),
                -65 + TextUtils.getCapsMode("", 0, 0), 1620816135 + View.MeasureSpec.getSize(0),
                os3 = new Object[1]);
        return new PasswordEditView(context, constantsProvider, passwordHiddenKey, hideSelectedKey,
                toggleEnabledKey, ((String) os3[0]).intern());
    }

    /**
     * Sets the byte table and seed read by decodeName; the seed is stored but decodeName does not
     * read it.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 85;
    }

    /**
     * Decodes an obfuscated string from the byte or short table into {@code out[0]}.
     */
    private static void decodeIndexed(byte xorKey, int start, short offset, int lengthSeed, int sequenceSeed,
                                      Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // valueKey and indexKey are copied into locals before each reflective call, and the
            // boxed values are what the helper receives.
            int valueSeed = valueKey;
            Throwable failure;
            // Every reflective failure breaks out of this labelled block with the throwable kept
            // in failure; after the block, a wrapped cause is thrown in its place.
            decode: {
                int length;
                boolean useTable;
                try {
                    Object[] args = new Object[2];
                    args[1] = valueSeed;
                    args[0] = lengthSeed;
                    // The helper Method is resolved once and cached under a fixed integer key;
                    // both lookups in this method share that key, so whichever runs first fills
                    // the cache for the other.
                    Object cached = ReflectionCache.methodCache.get(-1850222972);
                    Object method;
                    if (cached != null) {
                        method = cached;
                    } else {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classId = 12457 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Method loaded = ((Class) ReflectionCache.loadClass(classId, classKey,
                                66 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1850222972, loaded);
                        method = loaded;
                    }
                    // The helper turns the length seed and valueKey into a length; a result of -1
                    // switches to reading the length from the tables instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                    useTable = length == -1;
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                if (useTable) {
                    // On the table path, each byteData entry is passed through a second cached
                    // helper to build a converted copy; the copy is kept only for the null check
                    // that follows.
                    byte[] table = byteData;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value;
                            try {
                                Object[] args = {(int) table[index]};
                                Object cached = ReflectionCache.methodCache.get(1320764483);
                                Object method;
                                if (cached != null) {
                                    method = cached;
                                } else {
                                    Class type = (Class) ReflectionCache.loadClass(2440
                                                    + TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) (27779 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            47 + TextUtils.getTrimmedLength(""));
                                    // With nameLengthSeed 0, decodeName builds a one-character
                                    // method name and returns without reading its table.
                                    byte nameLengthSeed = (byte) 0;
                                    byte nameStart = (byte) (nameLengthSeed - 1);
                                    Object[] name;
                                    decodeName(nameLengthSeed, nameStart, (byte) (nameStart + 1), name = new Object[1]);
                                    Method loaded = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1320764483, loaded);
                                    method = loaded;
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            converted[index] = value;
                        }
                        table = converted;
                    }
                    if (table != null) {
                        byte[] original = byteData;
                        // The same helper as above maps start and indexKey to a position, and the
                        // stored length is the byte found there combined with valueKey.
                        int indexSeed = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = start;
                            Object cached = ReflectionCache.methodCache.get(-1850222972);
                            Object method;
                            if (cached != null) {
                                method = cached;
                            } else {
                                Method loaded = ((Class) ReflectionCache.loadClass(12456
                                                - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (1 + TextUtils.indexOf("", '0', 0, 0)),
                                        66 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-1850222972, loaded);
                                method = loaded;
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // Each int key is XORed with a 64-bit constant and cast back to int, which
                        // keeps only the low 32 bits of that XOR.
                        length = (byte) ((byte) (int) (original[position] ^ 0xa7117851279c60f2L)
                                + (int) (valueKey ^ 0xa7117851279c60f2L));
                    } else {
                        // Reached only when byteData is null; the length then comes from shortData
                        // at start shifted by indexKey.
                        length = (short) ((short) (int) (shortData[start
                                + (int) (indexKey ^ 0xa7117851279c60f2L)] ^ 0xa7117851279c60f2L)
                                + (int) (valueKey ^ 0xa7117851279c60f2L));
                    }
                }
                // A length of zero or less skips building, so out[0] ends up as an empty string.
                if (length > 0) {
                    int index = start + length - 2 + (int) (indexKey ^ 0xa7117851279c60f2L);
                    // state.index marks the table position read next; the loop below walks it
                    // downward one entry per character.
                    state.index = index + (useTable ? 1 : 0);
                    int sequence = sequenceKey;
                    Object result;
                    // The sequence helper receives the state, both sequence values and the
                    // builder, and its result is used as a StringBuilder that gets state.current
                    // as the first character.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = sequence;
                        args[1] = sequenceSeed;
                        args[0] = state;
                        Object cached = ReflectionCache.methodCache.get(1587394369);
                        Object method;
                        if (cached != null) {
                            method = cached;
                        } else {
                            int classId = 14273 - KeyEvent.keyCodeFromString("");
                            char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Method loaded = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    65 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1587394369, loaded);
                            method = loaded;
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteData;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            converted[i] = (byte) (int) (table[i] ^ 0xa7117851279c60f2L);
                        }
                        table = converted;
                    }
                    boolean hasTable = table != null;
                    state.count = 1;
                    // Each next character adds ((value + offset) ^ xorKey) to the previous one;
                    // with previous 65, value 3, offset 2 and xorKey 0 the next character is 70.
                    while (state.count < length) {
                        if (hasTable) {
                            byte value = (byte) (int) (byteData[state.index--] ^ 0xa7117851279c60f2L);
                            state.current = (char) (state.previous + ((byte) (value + offset) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortData[state.index--] ^ 0xa7117851279c60f2L);
                            state.current = (char) (state.previous + ((short) (value + offset) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps errors thrown by the target in an exception whose cause is the real
            // error, so the cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes an obfuscated string from the char table into {@code out[0]}.
     */
    private static void decodeChars(int offset, int[] indices, String chars, String bytes, Object[] out) {
        try {
            byte[] byteInput = null;
            // Byte and char inputs are prepared up front; the branch flags below decide which one
            // is read, and the branch that is taken expects its input to be non-null.
            if (bytes != null) {
                byteInput = bytes.getBytes("");
            }
            char[] charInput = null;
            if (chars != null) {
                charInput = chars.toCharArray();
            }
            DecodeCursor cursor = new DecodeCursor();
            // Each charData entry is passed through a cached helper to build the converted table
            // that the lookups below index into.
            char[] table = charData;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] converted = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char value;
                        try {
                            Object[] args = {(int) table[index]};
                            Object cached = ReflectionCache.methodCache.get(-263883809);
                            Object method;
                            if (cached != null) {
                                method = cached;
                            } else {
                                Class type = (Class) ReflectionCache.loadClass(2774 - TextUtils.getTrimmedLength(""),
                                        (char) (13764 - ExpandableListView.getPackedPositionType(0L)),
                                        73 - KeyEvent.keyCodeFromString(""));
                                byte nameLengthSeed = (byte) 0;
                                byte nameStart = (byte) (nameLengthSeed - 1);
                                Object[] name;
                                decodeName(nameLengthSeed, nameStart, (byte) -nameStart, name = new Object[1]);
                                Method loaded = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-263883809, loaded);
                                method = loaded;
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        converted[index] = value;
                    }
                    table = converted;
                }
                // shift comes from a helper applied to charKey and is subtracted from every
                // looked-up character.
                int key = charKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object cached = ReflectionCache.methodCache.get(-220629877);
                    Object method;
                    if (cached != null) {
                        method = cached;
                    } else {
                        Method loaded = ((Class) ReflectionCache.loadClass(6419 - Color.alpha(0),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                71 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-220629877, loaded);
                        method = loaded;
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // Characters are taken from the end of the input backwards, each used with offset
                // added as an index into the converted table.
                if (useByteInput) {
                    cursor.length = byteInput.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        result[cursor.position] = (char) (table[byteInput[cursor.length - 1 - cursor.position] + offset]
                                - shift);
                        // The loop body does not advance cursor.position itself, so the loop ends
                        // only if this helper moves it forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object cached = ReflectionCache.methodCache.get(-815697823);
                            Object method;
                            if (cached != null) {
                                method = cached;
                            } else {
                                Method loaded = ((Class) ReflectionCache.loadClass(8591
                                                - TextUtils.getTrimmedLength(""),
                                        (char) (11345 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        63 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-815697823, loaded);
                                method = loaded;
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Same as the byte branch, except the offset is subtracted from each input
                // character.
                if (useCharInput) {
                    cursor.length = charInput.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        result[cursor.position] = (char) (table[charInput[cursor.length - 1 - cursor.position] - offset]
                                - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object cached = ReflectionCache.methodCache.get(-815697823);
                            Object method;
                            if (cached != null) {
                                method = cached;
                            } else {
                                Method loaded = ((Class) ReflectionCache.loadClass(-16768625
                                                - Color.rgb(0, 0, 0),
                                        (char) (11344 - TextUtils.lastIndexOf("", '0', 0)),
                                        63 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-815697823, loaded);
                                method = loaded;
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Fallback for when neither input flag is set, reading the indices array in
                // reverse; with indices 5 and 7, offset 2 and shift 1, position 0 reads table[5]
                // minus 1 and position 1 reads table[3] minus 1.
                cursor.length = indices.length;
                char[] result = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    result[cursor.position] = (char) (table[indices[cursor.length - 1 - cursor.position] - offset]
                            - shift);
                    cursor.position++;
                }
                out[0] = new String(result);
                return;
            }
            // Same cause unwrapping as decodeIndexed, so callers see the reflective target's own
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a reflective method name from the name table into {@code out[0]}.
     */
    private static void decodeName(int lengthSeed, short start, short valueSeed, Object[] out) {
        // length is 1 - 4 * lengthSeed, so a lengthSeed of 0 gives length 1 and the loop returns
        // after storing the first value.
        int index = start + 4;
        int value = 112 - 9 * valueSeed;
        byte[] table = nameTable;
        int length = 1 - 4 * lengthSeed;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        // Without a table the first value is mirrored against the last index, and any loop past
        // the first character would then fail on the null table.
        if (table == null) {
            value = last + -value;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor with a zero high byte turns each byte into
                // the character with the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // Each following value is the previous one minus the next table byte, with index
            // advanced before the read.
            value = value + -table[index];
            position++;
        }
    }

    /**
     * The unchecked cast to T is erased, so this throws the given throwable unchanged, checked or
     * not; the RuntimeException return type only lets callers write throw rethrow(...), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
