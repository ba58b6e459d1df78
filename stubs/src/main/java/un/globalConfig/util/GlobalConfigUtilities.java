/*
 * Stand-in for the kernel's global configuration: reads GlobalConfig.properties on the classpath.
 */
package un.globalConfig.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads GlobalConfig.properties once, on the first lookup; without that file, every key gives
 * null.
 */
public class GlobalConfigUtilities {
	private static Properties properties;

	public static synchronized String getProperty(String key) {
		if (properties == null) {
			properties = new Properties();
			InputStream in = GlobalConfigUtilities.class.getResourceAsStream("/GlobalConfig.properties");
			if (in != null) {
				try {
					properties.load(in);
					in.close();
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return properties.getProperty(key);
	}
}
