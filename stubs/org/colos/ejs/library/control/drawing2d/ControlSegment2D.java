// Stand-in for the EJS segment element: its properties drive an ElementSegment on the parent drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement {
	public ControlSegment2D () { super(new ElementSegment()); }
}
