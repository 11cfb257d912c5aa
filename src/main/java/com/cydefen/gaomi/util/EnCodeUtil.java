/*
 * Turns a Serializable object graph into a Base64 string with Java serialization and Guava's
 * encoder, and turns such a string back into an object. The output of objectEncode is the input
 * objectDecode expects.
 */
package com.cydefen.gaomi.util;

import android.support.annotation.NonNull;

import com.google.common.io.BaseEncoding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class EnCodeUtil {

    @NonNull
    public static String objectEncode(Object obj) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
        } catch (IOException e) {
            // An object that cannot be serialized raises an IOException, which is rethrown here as
            // an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return BaseEncoding.base64().encode(baos.toByteArray());
    }

    @NonNull
    public static <T> T objectDecode(String value) {
        // Guava throws IllegalArgumentException here if the text is not valid Base64.
        byte[] bytes = BaseEncoding.base64().decode(value);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = null;
        Object obj = null;
        try {
            ois = new ObjectInputStream(bais);
            try {
                obj = ois.readObject();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This returns null when the stream cannot be read or the class is missing. The cast is
        // unchecked, so a wrong T fails only where the caller uses the result.
        return (T) obj;
    }

}
