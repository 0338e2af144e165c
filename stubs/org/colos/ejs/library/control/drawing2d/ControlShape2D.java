// Stand-in for the EJS shape element: its properties drive an ElementShape on the parent drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
	public ControlShape2D () { super(new ElementShape()); }
}
