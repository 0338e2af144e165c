// Stand-in for the OSP pipe: a polyline through its x and y arrays, stroke pixels wide, in secondaryColor.
package org.opensourcephysics.automaticcontrol;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class Pipe extends Element {
	@Override public void draw (DrawingPanel2D panel, Graphics2D g) {
		double[] x = numbers("x"), y = numbers("y");
		Path2D path = new Path2D.Double();
		path.moveTo(panel.toPixelX(x[0]), panel.toPixelY(y[0]));
		for (int i = 1; i < x.length; i++) path.lineTo(panel.toPixelX(x[i]), panel.toPixelY(y[i]));
		g.setColor(color("secondaryColor", Color.BLACK));
		g.setStroke(new BasicStroke((float) number("stroke", 1)));
		g.draw(path);
	}
}
