package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/**
 * The content of a container: its values, information and body texts and its two buttons.
 */
final class ContentPart implements Part {

    private final Context context;
    private final ValueSet values;
    private final InfoPart info;
    private final TextPart text;
    private final ButtonPart primaryButton;
    private final ButtonPart secondaryButton;

    private ContentPart(Context context, ValueSet values, InfoPart info, TextPart text, ButtonPart primaryButton,
                        ButtonPart secondaryButton) {
        this.context = context;
        this.values = values;
        this.info = info;
        this.text = text;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * @param args context, values, info part, text part, primary and secondary button; the three
     *             keys do not matter
     * @return the new content part
     */
    static Object invoke(Object[] args, int key1, int key2, int key3) {
        // The arguments must follow the constructor order, with the primary button at index 4 and
        // the secondary at index 5. Swapping the two buttons still compiles and runs. The three
        // ints are not read.
        return new ContentPart((Context) args[0], (ValueSet) args[1], (InfoPart) args[2], (TextPart) args[3],
                (ButtonPart) args[4], (ButtonPart) args[5]);
    }
}
