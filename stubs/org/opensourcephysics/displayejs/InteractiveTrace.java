// Stand-in for the OSP trace: the points it was given, joined by lines of the trace's colour.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveTrace extends Element {
	private final List<double[]> points = new CopyOnWriteArrayList<double[]>();

	/** Adds a point, unless norepeat is on and it repeats the last one. */
	public void addPoint (double x, double y) {
		if (flag("norepeat", false) && !points.isEmpty()) {
			double[] last = points.get(points.size() - 1);
			if (last[0] == x && last[1] == y) return;
		}
		points.add(new double[] { x, y });
	}

	public void clear () { points.clear(); }

	public List<double[]> getPoints () { return points; }

	@Override public void draw (DrawingPanel2D panel, Graphics2D g) {
		g.setColor(color("color", Color.BLACK));
		g.setStroke(new BasicStroke((float) number("stroke", 1)));
		Path2D path = new Path2D.Double();
		for (double[] point : points) {
			double x = panel.toPixelX(point[0]), y = panel.toPixelY(point[1]);
			if (path.getCurrentPoint() == null || !flag("connected", true)) path.moveTo(x, y);
			path.lineTo(x, y);
		}
		g.draw(path);
	}
}
