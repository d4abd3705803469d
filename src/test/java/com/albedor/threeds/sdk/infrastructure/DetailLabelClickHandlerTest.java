/*
 * Checks that DetailLabelClickHandler, on a label click, passes its part's detail text to the
 * presenter. When there is no part, or the detail is blank, it asks the presenter for the default
 * of kind DEFAULT instead.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailLabelClickHandlerTest {

    /**
     * Collects, in call order, every text or kind the presenter receives, so one equality check
     * covers both what was shown and how often.
     */
    private final List<Object> shown = new ArrayList<>();

    private final DetailLabel.Presenter presenter = new DetailLabel.Presenter() {
        @Override
        public void presentText(String text) {
            shown.add(text);
        }

        @Override
        public void presentDefault(DetailKind kind) {
            shown.add(kind);
        }
    };

    @Test
    public void tapShowsTheDetailOfADetailPart() {
        new DetailLabelClickHandler(detailPart("Why you are asked for a code")).onLabelClick(presenter);

        assertEquals(List.of("Why you are asked for a code"), shown);
    }

    @Test
    public void tapShowsTheDefaultWithoutAPartOrWithABlankDetail() {
        new DetailLabelClickHandler(null).onLabelClick(presenter);
        // A single space counts as blank, so it takes the same default path as a null part and
        // adds a second DEFAULT.
        new DetailLabelClickHandler(detailPart(" ")).onLabelClick(presenter);

        assertEquals(List.of(DetailKind.DEFAULT, DetailKind.DEFAULT), shown);
    }

    private static DetailPart detailPart(String detail) {
        return () -> detail;
    }
}
