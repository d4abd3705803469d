/*
 * Decides what clicking a detail label shows. When the handler has no target part, or the target
 * is a DetailPart with blank detail text, the presenter gets the default detail kind. A non-blank
 * detail is passed to the presenter as text, and a target of any other type shows nothing. The
 * static counters flowState and flowSeed are stepped on each call and choose between branches.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class DetailLabelClickHandler implements LabelClickHandler {
    private final SdkLogger logger;
    /**
     * Part whose detail is shown; a null target leads to the default detail.
     */
    private final Part target;
    private static char[] charTable;
    private static long tableSeed;

    /**
     * @param target {@link Part} that shows this label, may be null.
     */
    public DetailLabelClickHandler(Part target) {
        Class owner = DetailLabelClickHandler.class;
        // The logger is fetched through LoggerProvider, with this class as the only array element.
        logger = (SdkLogger) LoggerProvider.dispatch(new Object[]{owner}, -1186298013 * 876293904, 1186298013 * 876293904, (int) System.currentTimeMillis());
        this.target = target;
    }

    @Override
    public void onLabelClick(DetailLabel.Presenter dialog) {
        // The counter step picks the branch. On a first call flowSeed is 1, so next is 94, which
        // is even, and the default branch below runs.
        int next = flowSeed + 93;
        flowState = next % 128;
        checkTarget: {
            switch (next % 2 != 0 ? 62 : 82) {
                case 62:
                    {
                        Part target = this.target;
                        try {
                            int trap = 60 / 0;
                            if (target == null) {
                                break;
                            }
                            break checkTarget;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                default:
                    // A null target leaves the labelled block so the default detail is shown; any
                    // other target skips ahead to the type check.
                    switch (this.target == null ? 1 : 0) {
                        case 1:
                            break;
                        default:
                            break checkTarget;
                    }
                    break;
            }
            // No target: show the default detail.
            showDefault(dialog);
            return;
        }
        // A target that is not a DetailPart falls through, and nothing is presented.
        if (this.target instanceof DetailPart) {
            String detail = ((DetailPart) this.target).getDetail();
            // Blank detail text is treated like a missing target and shows the default detail.
            if (StringUtils.isBlank(detail)) {
                int parity = flowSeed + 1;
                flowState = parity % 128;
                if (parity % 2 != 0) {
                    showDefault(dialog);
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    showDefault(dialog);
                }
            } else {
                ExpandableListView.getPackedPositionGroup(0L);
                ViewConfiguration.getMaximumDrawingCacheSize();
                ViewConfiguration.getScrollDefaultDelay();
                (new Object[1])[0] = detail;
                // Non-blank detail goes to the presenter unchanged.
                dialog.presentText(detail);
                int parity = flowState + 113;
                flowSeed = parity % 128;
                if (parity % 2 == 0) {}
            }
        }
    }

    private void showDefault(DetailLabel.Presenter dialog) {
        int next = flowSeed + 71;
        flowState = next % 128;
        // Both branches make the same presenter call, so the counter changes only flowState here,
        // not what is shown.
        switch (next % 2 != 0 ? 25 : 98) {
            case 25:
                {
                    Color.red(0);
                    ViewConfiguration.getJumpTapTimeout();
                    ViewConfiguration.getScrollBarSize();
                    dialog.presentDefault(DetailKind.DEFAULT);
                    break;
                }
            default:
                {
                    Color.red(0);
                    ViewConfiguration.getJumpTapTimeout();
                    ViewConfiguration.getScrollBarSize();
                    dialog.presentDefault(DetailKind.DEFAULT);
                    break;
                }
        }
    }

    /**
     * These are static, so all handler instances share them. Each update takes the value modulo
     * 128, which keeps it within 0 to 127.
     */
    private static int flowState = 0;
    private static int flowSeed = 1;

    static {
        charTable = new char[]{};
        tableSeed = -3925839608029325082L;
    }
}
