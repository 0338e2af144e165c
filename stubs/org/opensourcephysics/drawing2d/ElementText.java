// Stand-in for the OSP 2D text: its text centred at x,y.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
	@Override public void draw (DrawingPanel2D panel, Graphics2D g) {
		FontMetrics metrics = g.getFontMetrics();
		g.setColor(color("fillColor", color("lineColor", Color.BLACK)));
		g.drawString(text("text"), (float) (panel.toPixelX(number("x", 0)) - metrics.stringWidth(text("text")) / 2.0),
			(float) (panel.toPixelY(number("y", 0)) + metrics.getAscent() / 2.0));
	}
}
