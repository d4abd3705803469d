/*
 * Deep copies an object by round-tripping it through Java serialization. copy packs the object
 * into a one-element array and calls dispatch, whose switch has only a default label, so every
 * call ends in doClone. doClone writes the object graph to an in-memory byte stream and reads a
 * fresh graph back from those bytes. IO or class-loading failures go to
 * ErrorFactory.instance.create, and the throwable it returns is thrown.
 */
package com.albedor.threeds.sdk.infrastructure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class ObjectCloner {

    // Deep-copies an object via Java serialization
    public static <T> T copy(T obj) throws CopyFailedException {
        Object[] args = new Object[1];
        args[0] = obj;
        // The three int arguments only feed dispatch's switch expression, and no value of it can
        // change the branch taken.
        return (T) dispatch(args, 1025245997 * -2035185307, -1025245997 * -2035185307,
                (int) System.currentTimeMillis());
    }


    private static int counterA = 0;
    private static int counterB = 1;

    private static Object doClone(Object[] params) {
        Object obj = params[0];
        Object result;
        {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                new ObjectOutputStream(bos).writeObject(obj);
                ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
                result = new ObjectInputStream(bis).readObject();
            } catch (IOException | ClassNotFoundException e) {
                // NotSerializableException is an IOException, so an object whose graph holds a
                // class that does not implement Serializable also ends here.
                throw ErrorFactory.instance.create(obj, e);
            }
        }
        int x = counterA;
        int y = -69;
        int z = (x | -y) << 1;
        int negY = -y;
        int w = -(~(x & negY) & (x | negY));
        int sum = ((z | w) << 1) - (z ^ w);
        counterB = sum % 128;
        if (sum % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public static Object dispatch(Object[] args, int op, int p1, int p2) {
        switch (868 * op + 868 * p1 + -867 * (~(~op | ~p2) | ~(~p1 | ~p2))
                + -1734 * (~(~op | ~p1) | ~(~op | p2) | ~(~p1 | p2))
                + 867 * (~(~op | ~p1 | ~p2) | ~(~op | p1 | p2) | ~(~p1 | op | p2))) {
            default:
                return doClone(args);
        }
    }
}
