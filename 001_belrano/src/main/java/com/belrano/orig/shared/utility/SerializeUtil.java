package com.belrano.orig.shared.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Deep copies through Java serialization.
 */
public class SerializeUtil {

	/**
	 * Writes the object to bytes and reads it back, so the copy shares no references with the
	 * original. Everything it reaches must be Serializable; null gives null.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Serializable> T clone(T object) throws IOException, ClassNotFoundException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		try {
			out.writeObject(object);
		} finally {
			// Closing flushes the object stream's buffered data, so it must happen before
			// toByteArray reads the bytes.
			out.close();
		}
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		try {
			// The cast is unchecked but cannot fail, because these bytes were just written from a
			// T.
			return (T) in.readObject();
		} finally {
			in.close();
		}
	}
}
