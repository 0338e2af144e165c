// Stand-in for the OSP 2D segment: a line from x,y to x+sizeX,y+sizeY.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
	@Override public void draw (DrawingPanel2D panel, Graphics2D g) {
		double x = number("x", 0), y = number("y", 0);
		g.setColor(color("lineColor", Color.BLACK));
		g.setStroke(new BasicStroke((float) number("lineWidth", 1)));
		g.draw(new Line2D.Double(panel.toPixelX(x), panel.toPixelY(y),
			panel.toPixelX(x + number("sizeX", 1)), panel.toPixelY(y + number("sizeY", 1))));
	}
}
