// Stand-in for the EJS text element: its properties drive an ElementText on the parent drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement {
	public ControlText2D () { super(new ElementText()); }
}
