// Stand-in for the EJS runtime's locale entry: "_default_" or a locale keyword such as "es" or "en_US".
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
	private static final String DEFAULT = "_default_";
	private final String keyword;

	private LocaleItem (String keyword) { this.keyword = keyword; }

	public static LocaleItem getLocaleItem (String keyword) {
		return keyword == null ? null : new LocaleItem(keyword);
	}

	public boolean isDefaultItem () { return DEFAULT.equals(keyword); }

	public Locale getLocale () {
		return isDefaultItem() ? Locale.ROOT : Locale.forLanguageTag(keyword.replace('_', '-'));
	}

	@Override public boolean equals (Object other) {
		return other instanceof LocaleItem && keyword.equals(((LocaleItem) other).keyword);
	}

	@Override public int hashCode () { return keyword.hashCode(); }
}
