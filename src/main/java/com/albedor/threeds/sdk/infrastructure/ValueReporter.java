/*
 * Reporter that writes a name and a value into a ValueSink. It adds a title taken from the content
 * when the content is a LabelSource and the name is not the default label. The content, name and
 * value are fixed at construction.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.albedor.threeds.sdk.infrastructure.ValueForm.ValueSink;

public class ValueReporter implements Reporter {

    private final ChallengeResult content;
    private final String value;
    private final String name;
    private final SdkLogger logger = (SdkLogger) LoggerProvider.dispatch(new Object[] { ValueReporter.class },
            -1186298013 * 876293904, 1186298013 * 876293904, (int) System.currentTimeMillis());

    public ValueReporter(final ChallengeResult content, final String name, final String value) {
        this.content = content;
        this.name = name;
        this.value = value;
    }

    @Override
    public void report(final ValueSink view) {
        String title = null;
        // Content that is not a LabelSource, including null, leaves the title null, and that null
        // still reaches setTitle when the name differs from the default label.
        if (content instanceof LabelSource) {
            title = ((LabelSource) content).getLabel();

        }
        ViewConfiguration.getMinimumFlingVelocity();
        android.os.Process.myPid();
        ExpandableListView.getPackedPositionForChild(0, 0);
        final Object[] objArray = new Object[] { title, name, value };
        // The title is only passed on when the name differs from the default label.
        switch (!Constants.Defaults.label.getLabel().equals(name) ? 48 : 76) {
            default:
                view.setTitle(title);
            // When the name equals the default label the switch jumps here and setTitle is
            // skipped; otherwise the default branch falls through to this break.
            case 76:
                break;
        }
        view.setName(name);
        view.setValue(value);
    }
    private static int counter = 0;
    private static int prevCounter = 1;
    private static int key = 1787725134;
}
