// Stand-in helper of the OSP display library: a bag of named properties, read as numbers, flags, texts and colours.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.util.Map;

public interface Configurable {
	Map<String,Object> properties ();

	default void setProperty (String name, Object value) { properties().put(name, value); }

	default double number (String name, double otherwise) {
		Object value = properties().get(name);
		if (value == null) return otherwise;
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
	}

	default boolean flag (String name, boolean otherwise) {
		Object value = properties().get(name);
		return value == null ? otherwise : Boolean.parseBoolean(value.toString());
	}

	default String text (String name) {
		Object value = properties().get(name);
		return value == null ? "" : value.toString();
	}

	default Color color (String name, Color otherwise) {
		Object value = properties().get(name);
		return value == null ? otherwise : Element.toColor(value.toString());
	}

	/** An array written as Java source, such as "new double[]{1,2}". */
	default double[] numbers (String name) {
		String text = text(name);
		String[] parts = text.substring(text.indexOf('{') + 1, text.lastIndexOf('}')).split(",");
		double[] numbers = new double[parts.length];
		for (int i = 0; i < parts.length; i++) numbers[i] = Double.parseDouble(parts[i].trim());
		return numbers;
	}
}
