// Stand-in for the OSP 2D drawable element: properties drawn in the world coordinates of a DrawingPanel2D.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

public abstract class Element implements Configurable {
	private final Map<String,Object> properties = new HashMap<String,Object>();

	public Map<String,Object> properties () { return properties; }

	public abstract void draw (DrawingPanel2D panel, Graphics2D g);

	/** The element's box in pixels: centred at x,y and sizeX by sizeY wide in world units. */
	protected Rectangle2D box (DrawingPanel2D panel) {
		double x = number("x", 0), y = number("y", 0), halfX = number("sizeX", 1) / 2, halfY = number("sizeY", 1) / 2;
		double left = panel.toPixelX(x - halfX), right = panel.toPixelX(x + halfX);
		double top = panel.toPixelY(y + halfY), bottom = panel.toPixelY(y - halfY);
		return new Rectangle2D.Double(Math.min(left, right), Math.min(top, bottom), Math.abs(right - left), Math.abs(bottom - top));
	}

	public boolean contains (DrawingPanel2D panel, int x, int y) { return box(panel).contains(x, y); }

	/** A colour by name (RED, black, ...) or as "r,g,b" or "r,g,b,a". */
	public static Color toColor (String text) {
		String[] parts = text.split(",");
		if (parts.length >= 3) {
			int alpha = parts.length > 3 ? Integer.parseInt(parts[3].trim()) : 255;
			return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()), alpha);
		}
		try { return (Color) Color.class.getField(text.trim().toUpperCase()).get(null); }
		catch (ReflectiveOperationException exc) { return Color.BLACK; }
	}
}
