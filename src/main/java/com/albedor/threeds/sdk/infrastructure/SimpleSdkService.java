/*
 * Creates a SimpleSdkService for an application context. create passes the context through
 * dispatch, whose switch has only a default branch, to createInstance. That method pairs the
 * context with a new StringCodec and hands both to the BaseService constructor.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class SimpleSdkService extends BaseService {
    private static int flowIndex = 0;
    private static int flowCounter = 1;

    /**
     * Factory method.
     *
     * @param appContext The application context for the service.
     * @return The SDK Service instance.
     */
    public static SimpleSdkService create(final Context appContext) {
        return (SimpleSdkService) dispatch(new Object[]{appContext}, 589304341 * -1626900430, -589304341 * -1626900430,
                (int) System.currentTimeMillis());
    }

    SimpleSdkService(final Context context, StringCodec codec) {
        super(context, codec);
    }

    private static Object createInstance(Object[] args) {
        Context context = (Context) args[0];
        // Every service gets its own codec, and callers of create cannot pass one in.
        StringCodec codec = new StringCodec();
        SimpleSdkService service = new SimpleSdkService(context, codec);
        int counter = flowCounter;
        int negated = -79;
        int addend = -negated;
        int xorPart = ~(counter & addend) & (counter | addend);
        int addendAgain = -negated;
        int carry = (counter & addendAgain) << 1;
        // xorPart and carry split counter plus 79. With flowCounter at 1, xorPart is 78 and carry
        // is 2, so step is 80 and flowIndex becomes 80. Because 80 is even, case 56 returns the
        // service.
        int step = (xorPart ^ carry) + ((xorPart & carry) << 1);
        flowIndex = step % 128;
        switch (step % 2 != 0 ? 36 : 56) {
            case 56:
                return service;
            default:
                try {
                    int length = ((Object[]) null).length;
                    return service;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    public static Object dispatch(Object[] args, int first, int second, int third) {
        switch (-344 * first + -344 * second + 345 * (~(~first | ~second) | ~(~first | third)) + 345 * (~(~first | ~third) | ~(~second | first))
                + 345 * ~(~first | ~second | third)) {
            default:
                return createInstance(args);
        }
    }
}
