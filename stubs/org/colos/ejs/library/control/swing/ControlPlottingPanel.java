// Stand-in for the EJS plotting-panel element: a PlottingPanel2D with axes, titles and autoscale.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
	public ControlPlottingPanel () { super(new PlottingPanel2D()); }
}
