// Stand-in for the OSP 2D image: the imageFile resource drawn in its box, turned by transformation radians.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import javax.swing.ImageIcon;

import org.opensourcephysics.tools.ResourceLoader;

public class ElementImage extends Element {
	private String loaded;
	private Image image;

	@Override public void draw (DrawingPanel2D panel, Graphics2D g) {
		if (!text("imageFile").equals(loaded)) {
			loaded = text("imageFile");
			URL url = ResourceLoader.getResource(loaded);
			image = url == null ? null : new ImageIcon(url).getImage();
		}
		if (image == null) return;
		Rectangle2D box = box(panel);
		g.rotate(-number("transformation", 0), box.getCenterX(), box.getCenterY());
		g.drawImage(image, (int) box.getX(), (int) box.getY(), (int) box.getWidth(), (int) box.getHeight(), null);
	}
}
