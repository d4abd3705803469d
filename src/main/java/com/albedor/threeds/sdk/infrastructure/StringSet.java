package com.albedor.threeds.sdk.infrastructure;

/** A numbered set of five strings. */
interface StringSet {

    int getId();

    String getFirstValue();

    String getSecondValue();

    String getThirdValue();

    String getFourthValue();

    String getFifthValue();
}
