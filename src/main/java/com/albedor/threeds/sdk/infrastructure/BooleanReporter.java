/*
 * Implements Reporter by writing Boolean.TRUE as the value of whatever ValueSink it is given,
 * without setting a title or a name.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.albedor.threeds.sdk.infrastructure.ValueForm.ValueSink;

public class BooleanReporter implements Reporter {

    private final SdkLogger logger = (SdkLogger) LoggerProvider.dispatch(new Object[] { BooleanReporter.class },
            -1186298013 * 876293904, 1186298013 * 876293904, (int) System.currentTimeMillis());

    @Override
    public void report(final ValueSink view) {
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        final Object[] objArray = new Object[] { true };
        // Only the value is set, and no field changes, so every sink passed to report receives the
        // same constant whatever state it was in.
        view.setValue(Boolean.TRUE);
    }
    private static int counter = 0;
    private static int prevCounter = 1;
    private static char[] chars = new char[] {};
    private static long token = 5322940549159261780L;
}
