package com.albedor.threeds.sdk.infrastructure;

public final class LengthConstants {

    /**
     * Each length passes its own number as both the argument and the salt. What comes back depends
     * on DisplayUtils, so the value may differ from the number in the name.
     */
    public static final int LENGTH_4 =
            ((Integer) DisplayUtils.dispatch(new  Object[] { 4 }, -71844659 * -9758441, -838595034 * 9758441,  4)).intValue();
    public static final int LENGTH_8 =
            ((Integer) DisplayUtils.dispatch(new  Object[] { 8 }, -71844659 * -9758441, -838595034 * 9758441,  8)).intValue();
    public static final int LENGTH_16 =
            ((Integer) DisplayUtils.dispatch(new  Object[] { 16 }, -71844659 * -9758441, -838595034 * 9758441,  16)).intValue();
    public static final int LENGTH_24 =
            ((Integer) DisplayUtils.dispatch(new  Object[] { 24 }, -71844659 * -9758441, -838595034 * 9758441,  24)).intValue();
    public static final int LENGTH_32 =
            ((Integer) DisplayUtils.dispatch(new  Object[] { 32 }, -71844659 * -9758441, -838595034 * 9758441,  32)).intValue();
    public static final int LENGTH_48 =
            ((Integer) DisplayUtils.dispatch(new  Object[] { 48 }, -71844659 * -9758441, -838595034 * 9758441,  48)).intValue();

    /**
     * This must stay below LENGTH_24. The fields are computed at run time, in declaration order,
     * so it would read zero if declared earlier.
     */
    public static final int LENGTH_SDK_INFO = LENGTH_24;

    /** Paddings and spacings of the challenge header. */
    public static final int HORIZONTAL_PADDING = LENGTH_16;
    public static final int DEFAULT_SPACING = LENGTH_8;
    public static final int BOTTOM_PADDING = LENGTH_16;
    public static final int TITLE_SPACING = LENGTH_4;

    /** Corner radius of the rounded themed view. */
    public static final int cornerRadius = LENGTH_8;

    /** Inner padding, least height and icon spacing of the code entry field. */
    public static final int horizontalPadding = LENGTH_16;
    public static final int minHeight = LENGTH_48;
    public static final int drawablePadding = LENGTH_8;

    /** Top margin of the loading image, in dp (its user scales it to pixels). */
    public static final int margin = 16;
}
