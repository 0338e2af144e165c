// Stand-in for the EJS image element: its properties drive an ElementImage on the parent drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlElement {
	public ControlImage2D () { super(new ElementImage()); }
}
