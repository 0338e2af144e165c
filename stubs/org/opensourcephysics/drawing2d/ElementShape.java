// Stand-in for the OSP 2D shape: an ellipse filled in fillColor and outlined in lineColor.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
	@Override public void draw (DrawingPanel2D panel, Graphics2D g) {
		Rectangle2D box = box(panel);
		Ellipse2D ellipse = new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
		g.setColor(color("fillColor", Color.BLUE));
		g.fill(ellipse);
		g.setColor(color("lineColor", Color.BLACK));
		g.draw(ellipse);
	}
}
