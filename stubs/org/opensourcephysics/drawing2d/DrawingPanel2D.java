// Stand-in for the OSP 2D drawing panel: draws its elements between minimumX..maximumX and minimumY..maximumY, y up.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel implements Configurable {
	private final Map<String,Object> properties = new HashMap<String,Object>();
	protected final List<Element> drawables = new ArrayList<Element>();
	protected double xmin, xmax, ymin, ymax;

	public Map<String,Object> properties () { return properties; }

	@Override public void setProperty (String name, Object value) {
		properties.put(name, value);
		scale();
	}

	public void addDrawable (Element element) { drawables.add(element); }

	/** Sets the world range drawn from the properties. */
	protected void scale () {
		xmin = number("minimumX", -1);
		xmax = number("maximumX", 1);
		ymin = number("minimumY", -1);
		ymax = number("maximumY", 1);
	}

	/** The space kept free around the drawing, in pixels. */
	protected Insets gutters () { return new Insets(0, 0, 0, 0); }

	public double toPixelX (double x) {
		Insets g = gutters();
		return g.left + (x - xmin) * (getWidth() - g.left - g.right) / (xmax - xmin);
	}

	public double toPixelY (double y) {
		Insets g = gutters();
		return g.top + (ymax - y) * (getHeight() - g.top - g.bottom) / (ymax - ymin);
	}

	public double toWorldX (int x) {
		Insets g = gutters();
		return xmin + (x - g.left) * (xmax - xmin) / (getWidth() - g.left - g.right);
	}

	public double toWorldY (int y) {
		Insets g = gutters();
		return ymax - (y - g.top) * (ymax - ymin) / (getHeight() - g.top - g.bottom);
	}

	@Override protected void paintComponent (Graphics graphics) {
		super.paintComponent(graphics);
		scale();
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : drawables) {
			if (!element.flag("visible", true)) continue;
			Graphics2D copy = (Graphics2D) g.create();
			element.draw(this, copy);
			copy.dispose();
		}
		g.dispose();
	}
}
