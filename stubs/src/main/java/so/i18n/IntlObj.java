/*
 * Stand-in for the kernel's message bundles: no bundle ships, so a message is its key's text.
 */
package so.i18n;

public class IntlObj {
	private final String key;

	public IntlObj(String bundle, String key) {
		this.key = key;
	}

	public static String createMessage(String bundle, String key) {
		return key;
	}

	@Override
	public String toString() {
		return key;
	}
}
