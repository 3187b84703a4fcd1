// Stand-in for javax.rmi.PortableRemoteObject, gone from the JDK since Java 11: the objects the
// code narrows here are local, so narrow only casts the object to the class.
package javax.rmi;

public class PortableRemoteObject {

	public static Object narrow(Object narrowFrom, Class<?> narrowTo) {
		return narrowFrom == null ? null : narrowTo.cast(narrowFrom);
	}
}
