package com.albedor.threeds.sdk.infrastructure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A collection filter, modifying collections in-place and returning filtered copies.
 */
public final class CollectionFilter {

    /**
     * Filter the passed collection with the given condition, and return a list copy of the result.
     *
     * @param collection collection to filter
     * @param condition condition to filter with
     */
    public static <T> List<T> filter(final Collection<T> collection, final Condition<T> condition) {
        // Every call passes the current time as key3, so the branch dispatch takes depends on the
        // clock as well as on the two constant products.
        int time = (int) System.currentTimeMillis();
        return (List) dispatch(new Object[]{collection, condition}, 874433195 * -73922861,
                -874433195 * 1689069264, time);
    }

    /**
     * Filter the passed collection with the given condition, and return the filtered collection.
     *
     * @param collection collection to filter
     * @param condition condition to filter with
     */
    private static <T, U extends Collection<T>> U filterInto(final U collection, final Condition<T> condition) {
        int time = (int) System.currentTimeMillis();
        return (U) dispatch(new Object[]{collection, condition}, 790048195 * -1479319980,
                -790048195 * -1479319980, time);
    }

    /**
     * Filter the passed collection with the given condition, and return the filtered collection.
     *
     * @param args collection to filter and condition to filter with
     */
    private static Object filterImpl(final Object[] args) {
        // Unchecked casts: args must hold a Collection at index 0 and a Condition at index 1,
        // otherwise ClassCastException.
        Collection collection = (Collection) args[0];
        Condition condition = (Condition) args[1];
        int t0 = counterA + 53;
        counterB = t0 % 128;
        // Elements are removed through this iterator, so the collection must support
        // Iterator.remove. Otherwise the iterator throws UnsupportedOperationException. An empty
        // collection skips the loop and comes back unchanged.
        final Iterator iterator = collection.iterator();
        int t1 = counterA + 15;
        counterB = t1 % 128;
        switch ((t1 % 2) == 0 ? 97 : 20) {
            case 20:
                break;
            default:
                break;
        }
        while (iterator.hasNext()) {
            int t4 = counterA + 103;
            counterB = t4 % 128;
            // Only elements for which test returns false are removed. Matching elements keep their
            // original order.
            if (!condition.test(iterator.next())) {
                int t5 = counterA + 7;
                counterB = t5 % 128;
                switch ((t5 % 2) == 0 ? 70 : 32) {
                    case 32:
                        iterator.remove();
                        break;
                    case 70:
                        iterator.remove();
                        int length = ((Object[]) null).length;
                        break;
                }
                int t6 = counterB + 55;
                counterA = t6 % 128;
                switch ((t6 % 2) == 0 ? 41 : 88) {
                    case 88:
                        break;
                    case 41:
                        break;
                }
            }
        }
        int t7 = counterA + 95;
        counterB = t7 % 128;
        switch ((t7 % 2) == 0 ? 1 : 0) {
            case 0:
                // The same instance is returned, not a copy, so callers of filterInto see their
                // own collection modified.
                return collection;
            default:
                int quotient = 23 / 0;
                return collection;
        }
    }

    public static Object dispatch(final Object[] args, final int key1, final int key2, final int key3) {
        Object result;

        switch (key1 * 483 + (key2 * 242) + (-241 * ((~((~key1) | (~key2))) | (~((~key1) | (~key3)))))
                + ((-482) * (key1 | key2))
                + (241 * ((~((~key2) | key1)) | (~((~key1) | (~key3) | key2))))) {
            case 1:
                Collection collection = (Collection) args[0];
                Condition condition = (Condition) args[1];
                // Copying into a new ArrayList first means removal works even on read-only inputs,
                // and the caller's collection is left untouched.
                result = filterInto(new ArrayList(collection), condition);
                int t1 = (((counterB ^ 1) + ((counterB & 1) << 1)) % 128);
                counterA = t1;
                break;
            default:
                result = filterImpl(args);
                break;

        }
        return result;
    }

    /**
     * counterA and counterB are static, unsynchronized and kept within 0..127 by the % 128
     * reductions.
     */
    private static int counterA = 0;

    private static int counterB = 1;

    /**
     * Condition interface to determine whether a target object matches this condition.
     *
     * @param <T> generic type.
     */
    public interface Condition<T> {

        /**
         * Return whether the passed input matches this condition.
         *
         * @param target target object to check for matching the condition
         */
        boolean test(T target);
    }
}
