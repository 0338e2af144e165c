// Stand-in for the EJS runtime's translator: looks keys up in a ResourceBundle of the given base name.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
	private final String bundleName;

	public TranslatorResourceUtil (String bundleName) { this.bundleName = bundleName; }

	/** The translation of key for the item's locale, or null when there is none. */
	public String getTranslation (String key, LocaleItem item) {
		try { return ResourceBundle.getBundle(bundleName, item.getLocale()).getString(key); }
		catch (MissingResourceException exc) { return null; }
	}
}
