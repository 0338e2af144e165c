// Stand-in for the EJS drawing-panel element: a DrawingPanel2D in world coordinates.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
	public ControlDrawingPanel () { super(new DrawingPanel2D()); }
}
