/*
 * Stand-in for the kernel's global mode: client-server under the desk, never an applet.
 */
package so.kernel;

public class Global {
	private static boolean client;

	public static boolean isClient() {
		return client;
	}

	public static boolean isApplet() {
		return false;
	}

	public static void setClient(boolean isClient) {
		client = isClient;
	}
}
