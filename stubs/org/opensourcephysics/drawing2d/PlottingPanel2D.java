// Stand-in for the OSP plotting panel: a DrawingPanel2D with a frame, its ranges, titles and autoscaled axes.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends DrawingPanel2D {
	/** With autoscale, a range runs from its minimum, or the data's if lower, to the data's maximum. */
	@Override protected void scale () {
		super.scale();
		double dataXmin = Double.MAX_VALUE, dataXmax = -Double.MAX_VALUE, dataYmin = Double.MAX_VALUE, dataYmax = -Double.MAX_VALUE;
		for (Element element : drawables) {
			if (!(element instanceof InteractiveTrace)) continue;
			for (double[] point : ((InteractiveTrace) element).getPoints()) {
				dataXmin = Math.min(dataXmin, point[0]);
				dataXmax = Math.max(dataXmax, point[0]);
				dataYmin = Math.min(dataYmin, point[1]);
				dataYmax = Math.max(dataYmax, point[1]);
			}
		}
		if (flag("autoscaleX", false)) {
			xmin = Math.min(xmin, dataXmin);
			xmax = dataXmax > xmin ? dataXmax : xmin + 1;
		}
		if (flag("autoscaleY", false)) {
			ymin = Math.min(ymin, dataYmin);
			ymax = dataYmax > ymin ? dataYmax : ymin + 1;
		}
	}

	@Override protected Insets gutters () { return new Insets(30, 55, 40, 15); }

	@Override protected void paintComponent (Graphics g) {
		super.paintComponent(g);
		Insets gutters = gutters();
		int width = getWidth() - gutters.left - gutters.right, height = getHeight() - gutters.top - gutters.bottom;
		FontMetrics metrics = g.getFontMetrics();
		g.setColor(Color.BLACK);
		g.drawRect(gutters.left, gutters.top, width, height);
		g.drawString(text("title"), (getWidth() - metrics.stringWidth(text("title"))) / 2, gutters.top - 10);
		g.drawString(text("titleX"), (getWidth() - metrics.stringWidth(text("titleX"))) / 2, getHeight() - 5);
		g.drawString(label(xmin), gutters.left, gutters.top + height + 15);
		g.drawString(label(xmax), gutters.left + width - metrics.stringWidth(label(xmax)), gutters.top + height + 15);
		g.drawString(label(ymin), gutters.left - metrics.stringWidth(label(ymin)) - 4, gutters.top + height);
		g.drawString(label(ymax), gutters.left - metrics.stringWidth(label(ymax)) - 4, gutters.top + metrics.getAscent());
	}

	private static String label (double value) { return String.format("%.3g", value); }
}
